/*
 * Robolectric tests of on-demand audio packs. Before each test, the asset.packs.dir property is
 * pointed at a temporary folder holding AES-encrypted tracks for the packs arti and ardas, three
 * pages each. The tests drive the pack list (fetch, delete, offline refusal), the reader's
 * download prompt, and playback. Playback must decrypt the saved page's track into
 * MyEncryptedFiles and load it into the player. Preferences such as autoScrollPref and each bani's
 * saved-page key decide which page plays and whether the play button shows.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import static com.calrodor.Byte.GurbaniSchoolSundarGutka.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.gallery.DrawableIds;
import app.gallery.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class AudioPackTest {
    /**
     * A fresh folder for each test, removed afterwards, so offered packs never carry over between
     * tests.
     */
    @Rule
    public TemporaryFolder store = new TemporaryFolder();

    private static byte[] track(String name) {
        // The plain bytes of a page's track. They are stored encrypted and compared after the app
        // decrypts them, so a match proves the round trip.
        return ("audio of " + name).getBytes(StandardCharsets.UTF_8);
    }

    /** Offers packs as the Play Store would: each a folder of tracks encrypted as the app expects. */
    @Before
    public void offerPacks() throws Exception {
        // Set before each test builds its activities.
        System.setProperty("asset.packs.dir", store.getRoot().getPath());
        // Cipher.getInstance("AES") uses the provider's default mode and padding. The app's
        // decryption must use the same transformation and key to recover the track bytes.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(), "AES"));
        for (String pack : new String[] {"arti", "ardas"}) {
            File folder = store.newFolder(pack);
            for (int page = 0; page < 3; page++) {
                // File names are the pack name plus the page index, for example arti0.mp3 through
                // arti2.mp3.
                Files.write(new File(folder, pack + page + ".mp3").toPath(), cipher.doFinal(track(pack + page)));
            }
        }
    }

    private static int iconOf(ListView list, int row) {
        // Builds the row view through the adapter with no recycled view, then reads the resource
        // id its icon drawable was created from.
        ImageView icon = list.getAdapter().getView(row, null, list).findViewById(ViewIds.rowIcon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void packListFetchesAndRemovesPacks() throws Exception {
        // With sukhmanisahib installed first, row 6 shows the red-tinted icon, while row 4, not
        // yet fetched, shows the white one.
        ReaderTest.installPack("sukhmanisahib");
        ActivityController<onDemandDownload> controller = Robolectric.buildActivity(onDemandDownload.class).setup();
        onDemandDownload screen = controller.get();
        ListView list = screen.findViewById(R.id.baniListView);
        assertEquals(19, list.getAdapter().getCount());
        assertEquals(DrawableIds.redTintedIcon, iconOf(list, 6));
        assertEquals(DrawableIds.whiteTintedIcon, iconOf(list, 4));

        // Tapping row 4 fetches arti from the offered store. After idling, the toast, the red icon
        // and the first track under assetpacks/arti confirm the fetch.
        clickRow(list, 4);
        idle(1000);
        assertEquals("Downloaded!", ShadowToast.getTextOfLatestToast());
        assertEquals(DrawableIds.redTintedIcon, iconOf(list, 4));
        assertTrue(new File(screen.getFilesDir(), "assetpacks/arti/arti0.mp3").exists());

        // Row 15's fetch leaves no lava folder, and the toast count stays at the one "Downloaded!"
        // toast, so this failed fetch shows no toast.
        clickRow(list, 15);
        idle(1000);
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(new File(screen.getFilesDir(), "assetpacks/lava").exists());

        // A long press removes an installed pack's folder. On row 15, never installed, the removal
        // reports failure instead.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 4, 4);
        idle(1000);
        assertEquals("Deleted!", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(screen.getFilesDir(), "assetpacks/arti").exists());
        list.getOnItemLongClickListener().onItemLongClick(list, null, 15, 15);
        idle(1000);
        assertEquals("Failed to delete!", ShadowToast.getTextOfLatestToast());

        // Clearing the active network makes the connectivity check fail, so tapping row 5 shows
        // the toast straight away and fetches nothing.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        clickRow(list, 5);
        assertEquals("Please Connect to Internet", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(screen.getFilesDir(), "assetpacks/ardas").exists());

        // After the screen is destroyed, a fetch of ardas started directly through the asset pack
        // manager still ends with the offline toast while there is no network.
        controller.pause().stop().destroy();
        installOffered("ardas");
        idle(1000);
        assertEquals("Please Connect to Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readerDownloadsTheBanisPack() throws Exception {
        // Opening the reader for a pack not yet installed shows a dialog. Confirming it brings up
        // a second one titled for virtual devices. The download still goes ahead and ends with a
        // success toast and the last page's track on disk.
        bani reader = Robolectric.buildActivity(bani.class, Screens.bani("arti", "arti")).setup().get();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.dialogPositiveButton).performClick();
        assertEquals("Virtual devices detected!",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.dialogTitle)).getText().toString());
        idle(1000);
        assertEquals("Downloaded Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(reader.getFilesDir(), "assetpacks/arti/arti2.mp3").exists());
    }

    /**
     * Opens the arti reader with auto scroll on, unless a test has already set ScrollId. It then
     * waits until all three pages are listed, so play has pages to work with.
     */
    private static bani playingReader() throws Exception {
        if (!prefs("autoScrollPref").contains("ScrollId")) {
            prefs("autoScrollPref").edit().putInt("ScrollId", 1).commit();
        }
        bani reader = Robolectric.buildActivity(bani.class, Screens.bani("arti", "arti")).setup().get();
        ListView pages = reader.findViewById(ViewIds.baniList);
        waitFor(() -> pages.getAdapter().getCount() == 3);
        return reader;
    }

    /**
     * Fetches a pack directly through the asset pack manager, then idles 100 ms.
     */
    private static void installOffered(String pack) throws Exception {
        com.google.android.play.core.assetpacks.AssetPackManagerFactory.getInstance(app())
                .fetch(java.util.Collections.singletonList(pack));
        idle(100);
    }

    @Test
    public void playDecryptsTheSavedPagesTrackAndAdvancesToTheEnd() throws Exception {
        installOffered("arti");
        // The saved page for arti is 1, so play should start with arti1.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("arti", 1).commit();
        bani reader = playingReader();
        FloatingActionButton play = reader.findViewById(ViewIds.playFab);
        assertFalse(play.isOrWillBeHidden());

        // One tap decrypts the saved page's track into MyEncryptedFiles and loads that file's Uri
        // into the private player field, read here by reflection. playIndex moves to 2, one past
        // the page played, while the saved page stays 1.
        play.performClick();
        File decrypted = new File(reader.getFilesDir(), "MyEncryptedFiles/arti1.mp3");
        assertArrayEquals(track("arti1"), Files.readAllBytes(decrypted.toPath()));
        Field field = bani.class.getDeclaredField("player");
        field.setAccessible(true);
        assertEquals(Uri.fromFile(decrypted), ((ExoPlayer) field.get(reader)).getCurrentMediaItem().localConfiguration.uri);
        assertEquals(2, reader.playIndex);
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app()).getInt("arti", -1));

        // The track ends on the last page: back to the start, and the done icon shows.
        reader.autoScrollTick();
        assertEquals(0, reader.playIndex);
        assertEquals(0, reader.scrollIndex);
        assertFalse(reader.isPlaying);
        // The saved page is reset to 0, so the next opening starts from the top.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app()).getInt("arti", -1));
        assertEquals(DrawableIds.doneIcon, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pauseStepsBackAndATapPlaysItsPage() throws Exception {
        installOffered("arti");
        bani reader = playingReader();
        FloatingActionButton play = reader.findViewById(ViewIds.playFab);
        // With no saved page, play starts at page 0 and playIndex becomes 1. A second tap pauses
        // and steps playIndex back to 0.
        play.performClick();
        assertEquals(1, reader.playIndex);
        play.performClick();
        assertFalse(reader.isPlaying);
        assertEquals(0, reader.playIndex);

        ListView pages = reader.findViewById(ViewIds.baniList);
        // Tapping page 2 plays that page and decrypts arti2, even though playback was paused.
        pages.performItemClick(null, 2, 2);
        assertArrayEquals(track("arti2"), Files.readAllBytes(new File(reader.getFilesDir(), "MyEncryptedFiles/arti2.mp3").toPath()));
    }

    @Test
    public void autoScrollOffHidesThePlayButton() throws Exception {
        // The helper writes ScrollId 1 only when the key is missing, so the 0 set here is kept.
        prefs("autoScrollPref").edit().putInt("ScrollId", 0).commit();
        assertTrue(((FloatingActionButton) playingReader().findViewById(ViewIds.playFab)).isOrWillBeHidden());
    }
}
