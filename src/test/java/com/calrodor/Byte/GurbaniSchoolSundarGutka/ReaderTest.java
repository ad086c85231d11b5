/*
 * Covers the bani list screen and the reader it opens. The list shows names in the language stored
 * under LanguageId and passes a bani key and a URL to the reader. The reader fills its pages on a
 * background thread, so openReader polls with waitFor until rows appear. Which dialog the reader
 * shows depends on whether installPack has placed the audio pack and whether a bookmark is saved
 * under the bani key in the default preferences, where long presses also write.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import static com.calrodor.Byte.GurbaniSchoolSundarGutka.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.gallery.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * Stores the reading language. In these tests 1 yields the English pages and 2 the Hindi ones.
     */
    private static void language(int id) {
        prefs("LanguagePreferences").edit().putInt("LanguageId", id).commit();
    }

    private static bani openReader() throws Exception {
        return openReader("japjisahib", "JapjiSahib");
    }

    /**
     * name goes in the bani extra and keys the bookmark. url goes in the URL extra, and the saved
     * text file is named after it, for example JapjiSahib.json.
     */
    private static bani openReader(String name, String url) throws Exception {
        bani reader = Robolectric.buildActivity(bani.class, Screens.bani(name, url)).setup().get();
        ListView pages = reader.findViewById(ViewIds.baniList);
        // If rows never arrive, waitFor gives up without an error and the empty reader is
        // returned, so the caller's count or text checks fail instead.
        waitFor(() -> pages.getAdapter().getCount() > 0);
        return reader;
    }

    private static String pageText(ListView pages, int position) {
        return ((TextView) pages.getAdapter().getView(position, null, pages).findViewById(ViewIds.pageText)).getText().toString();
    }

    /** Puts the bani's audio pack, with its first track, where the pack manager finds it installed. */
    static void installPack(String name) throws Exception {
        File pack = new File(app().getFilesDir(), "assetpacks/" + name);
        pack.mkdirs();
        new File(pack, name + "0.mp3").createNewFile();
    }

    private static Button dialogButton(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void listShowsNamesInTheSavedLanguageAndOpensTheReader() {
        language(1);
        read_gurbani list = Robolectric.buildActivity(read_gurbani.class).setup().get();
        ListView names = list.findViewById(ViewIds.baniList);
        // Row 3 shows Benti Chaupai, yet the reader gets the key chaupesahib and the URL
        // bentichaupai. The shown name, the key and the URL all differ.
        assertEquals(27, names.getAdapter().getCount());
        assertEquals("Benti Chaupai", names.getAdapter().getItem(3));
        names.performItemClick(null, 3, 3);
        Intent reader = nextStarted();
        assertEquals("chaupesahib", reader.getStringExtra("bani"));
        assertEquals("bentichaupai", reader.getStringExtra("URL"));
        // No adDisableId is stored here, so the list keeps a bottom margin for the banner.
        assertTrue(((ViewGroup.MarginLayoutParams) names.getLayoutParams()).bottomMargin > 0);
        shadowOf(list).clickMenuItem(R.id.action_purchase);
        assertEquals(NonConsumable.class.getName(), nextStarted().getComponent().getClassName());

        language(0);
        assertEquals("Ardws", ((ListView) Robolectric.buildActivity(read_gurbani.class).setup().get()
                .findViewById(ViewIds.baniList)).getAdapter().getItem(8));
        language(2);
        assertEquals("Ardwis", ((ListView) Robolectric.buildActivity(read_gurbani.class).setup().get()
                .findViewById(ViewIds.baniList)).getAdapter().getItem(8));
    }

    @Test
    public void readerDecryptsTheTextOnceAndShowsThePagesOfTheLanguage() throws Exception {
        language(1);
        // The size is in sp, so the row's pixel size must be 20 times scaledDensity, for example
        // 40 px at a scaledDensity of 2.
        prefs("MytextPref").edit().putInt("textsize", 20).commit();
        bani reader = openReader();
        ListView pages = reader.findViewById(ViewIds.baniList);
        assertEquals(3, pages.getAdapter().getCount());
        assertTrue(pageText(pages, 0).contains("English placeholder, page 1"));
        TextView row = pages.getAdapter().getView(0, null, pages).findViewById(ViewIds.pageText);
        assertEquals(20 * reader.getResources().getDisplayMetrics().scaledDensity, row.getTextSize(), 0.01);
        assertTrue(new File(reader.getFilesDir(), "JapjiSahib.json").exists());

        // Each openReader builds a new reader, which applies the new language. Index 2 is the last
        // of the three pages.
        language(2);
        assertTrue(pageText(openReader().findViewById(ViewIds.baniList), 2).contains("Hindi placeholder, page 3"));
        assertTrue(pageText(openReader("chaupesahib", "bentichaupai").findViewById(ViewIds.baniList), 0).contains("Benti Chaupai"));
        assertTrue(pageText(openReader("rehraassahib", "rahrassahib").findViewById(ViewIds.baniList), 0).contains("Rehras Sahib"));
    }

    @Test
    public void readerWithoutExtrasSendsBackToTheList() {
        Robolectric.buildActivity(bani.class).setup();
        // Intents without a component are skipped until the explicit one is reached. If the queue
        // runs out first, nextStarted gives null and the loop throws.
        Intent started = nextStarted();
        // The storage permission request is started after the list.
        while (started.getComponent() == null) {
            started = nextStarted();
        }
        assertEquals(read_gurbani.class.getName(), started.getComponent().getClassName());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadDialogShowsWithoutThePackAndReadClosesIt() throws Exception {
        language(1);
        // No pack was installed, so the first-visit dialog appears. Its negative button reads
        // Read! and dismisses it.
        openReader();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Welcome", ((TextView) dialog.findViewById(ViewIds.dialogTitle)).getText().toString());
        Button read = dialogButton(ViewIds.dialogNegativeButton);
        assertEquals("Read!", read.getText().toString());
        read.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void resumeDialogStartsOverOrContinues() throws Exception {
        language(1);
        installPack("japjisahib");
        // Bookmark 2 under the bani key, together with the installed pack, makes the reader offer
        // to resume.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("japjisahib", 2).commit();
        openReader();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Welcome Back", ((TextView) dialog.findViewById(ViewIds.dialogTitle)).getText().toString());
        // The negative button continues and leaves the bookmark at 2. The positive button below
        // starts over and resets it to 0.
        dialogButton(ViewIds.dialogNegativeButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app()).getInt("japjisahib", -1));

        openReader();
        dialogButton(ViewIds.dialogPositiveButton).performClick();
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app()).getInt("japjisahib", -1));
    }

    @Test
    public void longPressBookmarksAPageUnlessPlaying() throws Exception {
        bani reader = openReader();
        ListView pages = reader.findViewById(ViewIds.baniList);
        // The listener is called directly with position 2, which is stored as the bookmark under
        // japjisahib.
        pages.getOnItemLongClickListener().onItemLongClick(pages, null, 2, 2);
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app()).getInt("japjisahib", -1));
        assertEquals("Bookmarked!", ShadowToast.getTextOfLatestToast());

        // With isPlaying set, a long press returns false, stores nothing and asks the user to
        // pause first.
        reader.isPlaying = true;
        assertFalse(pages.getOnItemLongClickListener().onItemLongClick(pages, null, 1, 1));
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app()).getInt("japjisahib", -1));
        assertEquals("Pause and then Long hold", ShadowToast.getTextOfLatestToast());
    }
}
