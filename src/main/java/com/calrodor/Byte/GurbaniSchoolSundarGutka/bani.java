/*
 * Shows one text as a scrolling list of HTML pages and plays an audio track per page, with an
 * auto-play mode that moves the list on as each track ends. The text comes from an encrypted APK
 * asset named by the URL extra. It is decrypted once into a JSON cache in filesDir on a worker
 * thread and parsed on the main thread. The audio comes from a Play asset pack named by the bani
 * extra, and each track is decrypted into filesDir/MyEncryptedFiles before ExoPlayer plays it.
 * When the pack is absent, a dialog can start its download, whose progress flows through
 * packStateListener into onPackReady or the Wi-Fi confirmation. The FAB, autoScrollTick and the
 * player listeners share playIndex, scrollIndex, isPlaying and player, and the position for each
 * text is stored in default SharedPreferences under its bani name.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.gallery.ColorIds;
import app.NetworkUtils;
import common.DeviceChecks;
import util.PathUtils;
import app.gallery.DrawableIds;
import app.gallery.GurbaniFontAdapter;
import app.gallery.LayoutIds;
import app.gallery.SpannedHolder;
import app.gallery.TextItem;
import app.gallery.ViewIds;

public class bani extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set to true when the user taps the download button. onPackReady acts only while it is true
     * and clears it, so the success check and its toast run once per request.
     */
    public boolean pendingDownload = false;
    /**
     * Holds the intent built when the purchase menu item is chosen; nothing else reads it.
     */
    Intent launchIntent = null;
    /**
     * Created lazily in startDownloadIfOnline. startDownload, getPackPath, fetchPackState and
     * confirmLargeDownload dereference it, so they must run after that method has set it.
     * getAssetPackPath looks up its own instance instead.
     */
    private AssetPackManager assetPackManager;
    /**
     * Total bytes of the pack, copied from a WAITING_FOR_WIFI state in fetchPackState to pick
     * between a confirmation dialog and a direct fetch.
     */
    private long packSize;
    private AssetPackState downloadState;
    private final int permissionRequestCode = 111;
    final Context context = this;
    /**
     * Its getBytes() result becomes the AES key for the text asset. Cipher.init rejects keys that
     * are not 16, 24 or 32 bytes long with InvalidKeyException, which loadJsonOnBackground
     * catches.
     */
    private static String EncryptKey = "YOUR_AES_KEY_16B";
    private ListView listView;
    /**
     * Raw list of SpannedHolder rows, one per page. It is filled on the main thread by
     * addPageItem, and both the adapter made in onCreate and the one made in bindPageList wrap
     * this same list.
     */
    private ArrayList pageItems = new ArrayList<>();

    /**
     * Holds only the most recently parsed page; each addPageItem call overwrites it.
     */
    private Spanned parsedText;

    private ExoPlayer player;

    /**
     * Index of the next track that auto-play will start. It is used as the numeric suffix of the
     * track name, so playIndex 3 of "arti" plays "arti3".
     */
    int playIndex = 0;
    /**
     * Number of pages in the parsed JSON array. autoScrollTick uses it to stop auto-play on the
     * last page, and it is 0 until parsing succeeds, so no tick plays anything before then.
     */
    int trackCount = 0;
    /**
     * List row that auto-play scrolls to next. It moves in step with playIndex, and its value
     * (before the increment) is what savePosition stores.
     */
    int scrollIndex = 0;
    /**
     * True while auto-play is on. The FAB toggles it, and it decides whether the end of a track
     * advances to the next page and whether taps and long-presses on rows are handled.
     */
    boolean isPlaying = false;

    /**
     * Filled from the "URL" extra. It is the stem of the encrypted asset (bookUrl + ".enc") and of
     * the decrypted cache in filesDir (bookUrl + ".json").
     */
    String bookUrl = "";

    /**
     * Filled from the "bani" extra. It is used as the asset pack name, the track name prefix, the
     * SharedPreferences key for the saved position and the prefix of the JSON array key.
     */
    String baniName = "";

    FloatingActionButton playFab;
    private ConsentInformation consentManager;
    /**
     * Makes confirmLargeDownload show the Play confirmation dialog at most once per activity
     * instance, even when several WAITING_FOR_WIFI updates arrive.
     */
    private boolean downloadPrompted = false;
    /**
     * Pack that startDownload fetches. It is empty until the download dialog's positive button
     * copies baniName into it.
     */
    public String packName = "";
    /**
     * Keeps the last language getLanguage resolved. An unknown stored id leaves this value
     * unchanged.
     */
    String language = "Gurmukhi";

    /**
     * Receives state updates for packs fetched through assetPackManager. It is registered in
     * startDownload and unregistered in onDestroy, and only the five statuses below lead to any
     * action.
     */
    AssetPackStateUpdateListener packStateListener = new AssetPackStateUpdateListener() {
        @Override
        public void onStateUpdate(AssetPackState state) {
            handleStateUpdate(state);
        }

        public void handleStateUpdate(AssetPackState state) {
            int status = state.status();
            switch (status) {
                case AssetPackStatus.PENDING:
                    Log.i("log", "Pending");
                    break;
                case AssetPackStatus.DOWNLOADING:
                    // The long is cast to double before the division, so 5,000,000 of 20,000,000
                    // bytes gives 25.00. A zero total gives NaN or Infinity in the log line
                    // instead of an exception.
                    double percentDone = (double) state.bytesDownloaded() * 100 / state.totalBytesToDownload();
                    Log.i("log", "PercentDone=" + String.format("%.2f", percentDone));
                    break;
                case AssetPackStatus.COMPLETED:
                    // A finished download goes through onPackReady, which does nothing unless the
                    // user asked for this download.
                    onPackReady();
                    break;
                case AssetPackStatus.FAILED:
                    Log.e("log", String.valueOf(state.errorCode()));
                    break;
                case AssetPackStatus.WAITING_FOR_WIFI:
                    // Play holds large downloads until Wi-Fi is available; the user is asked
                    // whether to download over mobile data instead.
                    confirmLargeDownload();
                    break;
            }
        }
    };



    /**
     * Runs on the executor thread started by loadTextInBackground. It reads the cached decrypted
     * JSON, creating it from the asset on the first open, and hands the whole text to
     * parseJsonPages on the main thread through the handler.
     */
    private void loadJsonOnBackground(Handler handler) {
        StringBuilder jsonString = new StringBuilder();
        // Despite the variable name, this is the name of the decrypted JSON cache, e.g.
        // "arti.json" for bookUrl "arti".
        String encryptedFileName = bookUrl + ".json";
        File decryptedFile = new File(getFilesDir(), encryptedFileName);
        boolean fileExists = decryptedFile.exists();
        try {
            // Once the cache exists it is read as is and the asset is not decrypted again, so a
            // changed asset is not picked up until the cache file is removed.
            if (!fileExists) {
                decryptAssetToFile(bookUrl + ".enc", encryptedFileName);
            }

            InputStream encryptedInputStream = new FileInputStream(decryptedFile);
            BufferedReader reader = new BufferedReader(new InputStreamReader(encryptedInputStream, StandardCharsets.UTF_8));

            String line;
            // Lines are joined without their line breaks, which JSON tolerates because raw line
            // breaks may only appear between tokens.
            while ((line = reader.readLine()) != null) {
                jsonString.append(line);
            }
            reader.close();
            encryptedInputStream.close();
        } catch (IOException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException ex) {
            Log.e("Error", "loadJsonOnBackground", ex);
            // A partial copy would be taken as the cache on the next open.
            decryptedFile.delete();
        }
        // After a failure this is empty or partial; parseJsonPages then throws JSONException,
        // which it ignores, so the list stays empty.
        String json = jsonString.toString();
        // Parsing is posted to the main looper because it ends in bindPageList, which touches
        // views that may only be changed on the UI thread.
        handler.post(() -> parseJsonPages(json));
    }


    // Callback after the consent form has been handled
    private void onConsentUpdated(FormError formError) {
        // Resetting clears the stored consent state, so the next requestConsentInfoUpdate starts
        // over rather than keeping a half-finished result.
        if (formError != null) {
            consentManager.reset();
        }
    }

    // Request the consent form
    private void requestConsentForm() {
        // Called when the consent info update succeeds. The library shows the form only when its
        // stored status says one is needed, then reports back to onConsentUpdated.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, this::onConsentUpdated);
    }

    // Callback for failed consent update
    private void onConsentError(FormError formError) {
        // Failure callback of requestConsentInfoUpdate; the stored consent information is reset so
        // a later launch asks again.
        consentManager.reset();
    }

    /**
     * Shows the Play dialog that lets a pack held for Wi-Fi download over mobile data. Accepting
     * restarts the fetch through startDownload; declining only shows a toast, and the pack stays
     * in its waiting state.
     */
    private void confirmLargeDownload() {
        if(!downloadPrompted) {
            // The listener is a raw OnSuccessListener, so onSuccess receives Object and casts it
            // to the Integer result code the dialog task delivers.
            assetPackManager.showConfirmationDialog(this).addOnSuccessListener(new OnSuccessListener() {
                public void handleConfirmationResult(Integer confirmationResult) {
                    if (confirmationResult == Activity.RESULT_OK) {
                        Log.d("log", "Confirmation dialog has been accepted.");
                        startDownload();
                    } else if (confirmationResult == Activity.RESULT_CANCELED) {
                        Log.d("log",
                                "Confirmation dialog has been denied by the user.");
                        NetworkUtils.showToast(context , "Please Connect to Wifi to begin app files to download");

                    }
                }

                @Override
                public void onSuccess(Object result) {
                    handleConfirmationResult((Integer) result);
                }
            });
            // Set as soon as the dialog is requested, not when the user answers, so a second
            // WAITING_FOR_WIFI update during the dialog does not open another one.
            downloadPrompted = true;
        }
    }
    private void loadTextInBackground() {
        // One worker thread per activity start. shutdown right after execute lets the queued task
        // finish and then ends the thread, without accepting more work.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> loadJsonOnBackground(handler));
        executor.shutdown();
    }

    /**
     * Decrypts an APK asset in one pass into filesDir. The "AES" transformation leaves mode and
     * padding to the provider's default for AES, so the asset must have been encrypted with the
     * same defaults.
     */
    private void decryptAssetToFile(String encryptedFileName, String decryptedFileName) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Key key = new SecretKeySpec(EncryptKey.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, key);

        // This reads from the APK assets as bookUrl + ".enc". A missing asset throws IOException,
        // which the caller logs.
        File decryptedFile = new File(getFilesDir(), decryptedFileName);
        // Resources open in order, so a missing asset throws before the output file is created,
        // and the caller's delete then has nothing to remove.
        try (InputStream inputStream = getAssets().open(encryptedFileName);
             CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher);
             FileOutputStream outputStream = new FileOutputStream(decryptedFile)) {
            byte[] buffer = new byte[1024];
            int bytesRead;
            // CipherInputStream returns plaintext as it decrypts, and the final block with its
            // padding is handled when the stream reaches end of input.
            while ((bytesRead = cipherInputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
        }
    }

    /**
     * Turns one page's HTML into a Spanned and appends it as a row; the adapter shows it only
     * after it is rebound or notified.
     */
    private void addPageItem(String pageText) {
        parsedText = fromHtmlCompat(pageText);
        pageItems.add(new SpannedHolder(parsedText));
    }

    /**
     * On API 24 and later, FROM_HTML_MODE_LEGACY keeps the older layout, with block elements
     * separated by blank lines. Earlier releases take the deprecated one-argument overload, which
     * behaves that way by default.
     */
    public static Spanned fromHtmlCompat(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * Returns null while the pack has no location on the device, which startDownload and
     * checkDownloadedAndToast treat as "not downloaded". Passing "" as assetName gives the pack
     * folder itself.
     */
    private String getPackPath(String packName, String assetName) {
        AssetPackLocation location = assetPackManager.getPackLocation(packName);
        if (location == null) {
            return null;
        }
        return PathUtils.joinPath(location.path(), assetName);
    }

    private void startDownload() {
            // A null location means the pack is not yet on the device, so it is fetched and the
            // listener will report progress. Otherwise the pack is treated as already complete.
            if (getPackPath(packName, "") == null) {
                // Each call registers the listener again before fetching, including the re-fetch
                // after a Wi-Fi confirmation.
                assetPackManager.registerListener(packStateListener);
                List packNames = new ArrayList<>();
                packNames.add(packName);
                assetPackManager.fetch(packNames);
            } else {
                onPackReady();
            }
    }

    /**
     * Entry point from the download dialog. Without a network it only shows a toast and leaves
     * pendingDownload set, so a later completion of this pack would still produce the success
     * check.
     */
    private void startDownloadIfOnline() {
        if (NetworkUtils.isOnline(getApplicationContext())) {
            if (assetPackManager == null) {
                assetPackManager = AssetPackManagerFactory.getInstance(getApplicationContext());
            }
            startDownload();
        } else {
            NetworkUtils.showToast(context, "Please Connect to Internet");
        }
    }

    /**
     * Common end point for a finished download, whether it came from the listener or from
     * startDownload finding the pack already present.
     */
    private void onPackReady() {
        if (pendingDownload) {
            pendingDownload = false;
            checkDownloadedAndToast();
        }
    }

    /**
     * Confirms a download by looking for the pack's first track. For pack "arti" that is
     * "<packdir>/arti0.mp3", and a toast appears only when that file exists.
     */
    private void checkDownloadedAndToast() {
        String assetPackDirPath = getPackPath(packName, "");
        if (assetPackDirPath == null) {
            // With no location yet, the pack state is queried, which can lead to a Wi-Fi
            // confirmation or a new fetch in fetchPackState.
            fetchPackState(packName);
        }
        if (assetPackDirPath != null) {
            File downloadedFile = new File(assetPackDirPath + File.separator + packName+"0"+  ".mp3");
            if (downloadedFile.exists()) {
                CharSequence text = "Downloaded Successfully";
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(this, text, duration);
                toast.show();
            }
        }
    }

    /**
     * Asks Play for one pack's state and reacts only to WAITING_FOR_WIFI, choosing by size between
     * the confirmation dialog and a direct fetch. Every other state is only logged.
     */
    private void fetchPackState(String packName) {
        assetPackManager.getPackStates(Collections.singletonList(packName)).addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                try {
                    // getResult throws when the task failed, and the catch below only logs the
                    // message.
                    AssetPackStates packStates = (AssetPackStates) task.getResult();
                    downloadState = packStates.packStates().get(packName);
                    if (downloadState != null) {
                        if (downloadState.status() == AssetPackStatus.WAITING_FOR_WIFI) {
                            packSize = downloadState.totalBytesToDownload();
                            if (packSize > 0) {
                                // Integer division truncates to whole megabytes. 157,286,400 bytes
                                // gives 150 and opens the confirmation dialog, while 157,286,399
                                // bytes gives 149 and starts the fetch directly.
                                long packSize_mb = packSize / (1024 * 1024);
                                // If filesize is 150 MB or more
                                if (packSize_mb >= 150) {
                                    confirmLargeDownload();
                                } else {
                                    startDownload();
                                }
                            }
                        }
                        Log.d("log", "status: " + downloadState.status()
                                + ", name: " + downloadState.name()
                                + ", errorCode: " + downloadState.errorCode()
                                + ", bytesDownloaded: " + downloadState.bytesDownloaded()
                                + ", totalBytesToDownload: " + downloadState.totalBytesToDownload()
                                + ", transferProgressPercentage: " + downloadState.transferProgressPercentage());
                    }
                } catch (Exception e) {
                    Log.d("Setting", String.valueOf(e.getMessage()));
                }
            }
        });
    }

    /**
     * Asks for external storage read and write permissions when write is not granted. It returns
     * true in both branches, so the result does not reflect the grant, and onCreate does not use
     * it.
     */
    private Boolean requestStoragePermissions() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            String[] permissions;
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };

            requestPermissions(permissions, permissionRequestCode);
            return true;
        } else {
            return true;
        }
    }

    /**
     * Returns false when the PowerManager service is unavailable, which autoScrollTick treats like
     * a screen that is off.
     */
    public static boolean isScreenInteractive(Context context) {
        boolean screenInteractive = false;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        if(powerManager!=null) {
            screenInteractive = powerManager.isInteractive();
        }

        return screenInteractive;
    }

    /**
     * Expects a top-level object holding an array under baniName + language, such as
     * "artiEnglish", whose elements each hold the page HTML under the language name, such as
     * "English". Any JSONException stops the loop silently and skips bindPageList.
     */
    private void parseJsonPages(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray pagesArray = jsonObject.getJSONArray(baniName + getLanguage());
            // Set before the loop, so after a failure part-way through, trackCount counts pages
            // that were never added.
            trackCount = pagesArray.length();
            for (int i = 0; i < pagesArray.length(); i++) {
                JSONObject pageObject = pagesArray.getJSONObject(i);
                // getLanguage reads SharedPreferences again for each page; a stored language id 0
                // resolves to "Gurmukhi" here and for the array key above.
                TextItem tempSpanned = new TextItem(pageObject.getString(getLanguage()));
                addPageItem(tempSpanned.getText());
            }
            // A new adapter is set instead of notifying the one from onCreate, so the rows appear
            // with the text size read at this moment.
            bindPageList();
        } catch (JSONException ignored) {
        }
    }

    /**
     * Starts the consent flow used before banner ads load. The info update runs first; on success
     * requestConsentForm shows the form if one is needed, and on failure onConsentError resets the
     * stored state.
     */
    public void setupConsent() {
        // The debug settings are built with no test device and no geography override, so they
        // leave the library's normal behaviour unchanged.
        ConsentDebugSettings debugSettings =
                new ConsentDebugSettings.Builder(this)
                        .build();

        ConsentRequestParameters params =
                new ConsentRequestParameters.Builder()
                        .setConsentDebugSettings(debugSettings)
                        .setTagForUnderAgeOfConsent(false)
                        .build();

        consentManager = UserMessagingPlatform.getConsentInformation(this);
        consentManager.requestConsentInfoUpdate(
                this,
                params,
                this::requestConsentForm,
                this::onConsentError);
    }

    /**
     * Called on the main thread after parsing; it replaces the empty adapter that onCreate set.
     */
    public void bindPageList() {
        listView = findViewById(ViewIds.baniList);

        GurbaniFontAdapter adapter = new GurbaniFontAdapter(this, LayoutIds.pageRow, pageItems, getTextSize());
        listView.setAdapter(adapter);
    }

    /**
     * Returns the stored "textsize" from "MytextPref", or 30 when none is stored. The -1 default
     * of getInt is never returned because contains is checked first.
     */
    public int getTextSize() {
        int textSize = 30;

        // Initializing a SharedPreferences Object to access files created in the user's device.
        SharedPreferences sharedPref = getApplicationContext().
                getSharedPreferences("MytextPref", 0);

        if (sharedPref.contains("textsize")) {
            int rate = sharedPref.getInt("textsize", -1);
            textSize = rate;
        }
        return textSize;
    }

    /**
     * Auto-play path for one track. It releases the previous player, decrypts
     * "<packdir>/<file_id>.mp3" into filesDir/MyEncryptedFiles and plays the copy. When the track
     * ends while isPlaying is still set, the listener advances through autoScrollTick. Every
     * failure is caught and logged, and the player is then left unchanged.
     */
    public void playDecryptedTrack(final String assetName, final String file_id, Context context) {
        try {
            // The old player is released before a new one is built, so one player is active at a
            // time and its listener can no longer fire.
            if (player != null) {
                player.stop();
                player.release();
            }
            String modifiedFilePath = getAssetPackPath(assetName, context);
            File modifiedFile = new File(modifiedFilePath, file_id + ".mp3");
            String modifiedFilePathAns = modifiedFile.getAbsolutePath();
            Log.d("File Path", modifiedFilePathAns);

            File folder = new File(context.getFilesDir(), "MyEncryptedFiles");
            // mkdir returns false when the folder already exists, which is ignored.
            folder.mkdir();

            // The encrypted track is read from the pack folder. If the pack has no location the
            // path is null, the open fails, and the catch below logs it and nothing plays.
            // The decrypted copy goes to filesDir/MyEncryptedFiles under the same file name,
            // replacing any earlier copy of that track.
            try (FileInputStream fis = new FileInputStream(new File(modifiedFile.toString()));
                 FileOutputStream fos = new FileOutputStream(new File(folder, file_id + ".mp3"))) {
                String password = "YOUR_AES_KEY_16B";
                Key key = new SecretKeySpec(password.getBytes(), "AES");
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, key);

                // The AES decryption happens on write: bytes read from the pack pass through the
                // cipher into the output file.
                CipherOutputStream cipherOutputStream = new CipherOutputStream(fos, cipher);

                byte[] inBuff = new byte[1024];
                int nread = 0;
                while ((nread = fis.read(inBuff)) != -1) {
                    cipherOutputStream.write(inBuff, 0, nread);
                }
                // Closing the cipher stream runs the final decryption step and writes the last
                // block before the player opens the file. The try block closing fos afterwards has
                // no further effect.
                cipherOutputStream.close();
            }

            Uri myUri = Uri.fromFile(new File(folder, file_id + ".mp3"));

            // A new player is built for each track, so per-track listeners do not pile up on one
            // instance.
            final ExoPlayer exoPlayer = new ExoPlayer.Builder(context).build();
            player = exoPlayer;

            exoPlayer.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    // The player only moves to the next page while auto-play is on. It empties the
                    // whole decrypted folder before starting the next track.
                    if (playbackState == ExoPlayer.STATE_ENDED && (isPlaying)) {
                        try {
                            clearEncryptedCache();
                            autoScrollTick();


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            MediaItem mediaItem = MediaItem.fromUri(myUri);

            exoPlayer.setMediaItem(mediaItem);
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
        } catch (Exception e) {
            Log.e("Error", "decryptResourceAndStoreInInternalFolder", e);
        }

    }

    /**
     * Moves auto-play one page forward and starts that page's track. Starting from saved position
     * 0 with 3 pages: tick 1 scrolls to row 0, sets both indices to 1 and plays track 0. Tick 2
     * scrolls to row 1, sets them to 2 and plays track 1. Tick 3 finds scrollIndex + 1 == 3,
     * resets both indices and the saved position to 0, clears isPlaying, shows the done icon and
     * still plays track 2, after which nothing advances.
     */
    public void autoScrollTick() {
        // With the screen off, playback stops, isPlaying is cleared and no further track starts.
        if(!isScreenInteractive(getApplicationContext())){
            player.stop();
            isPlaying = false;
            playFab.setImageResource(DrawableIds.playIcon);
            return;
        }

        // Once playIndex reaches trackCount nothing is played, and an empty list (trackCount 0)
        // plays nothing.
        if (playIndex <trackCount) {
            Log.w("TROUBESHOT - AUTOSCROLLHANDLER CALLED WITH START  :", String.valueOf(playIndex));
            // The track name is taken before the indices change, so the track played matches the
            // row scrolled to in this tick.
            String id = baniName + playIndex;
            // A negative scrollIndex is stepped up by one without scrolling or saving, while the
            // track for playIndex still plays.
            if (scrollIndex<0) {
                scrollIndex +=1;

            } else if ((scrollIndex +1) == trackCount) {
                // The last page ends auto-play. Because 0 is saved, the next FAB press starts
                // again from page 0.
                scrollIndex = 0;
                playIndex = 0;
                savePosition(0);
                isPlaying = false;
                playFab.setImageResource(DrawableIds.doneIcon);
            } else {
                // Scrolls so that row scrollIndex sits 1 pixel below the top, over 400 ms, and
                // stores the row, which lets a later resume start here.
                listView.smoothScrollToPositionFromTop(scrollIndex, 1, 400);
                savePosition(scrollIndex);

                try {
                    // Removes a decrypted copy left from an earlier play of this track when the
                    // player is idle, before playDecryptedTrack writes it again.
                    if (!player.isPlaying()) {
                        player.stop();
                        File folder = new File(context.getFilesDir(), "MyEncryptedFiles/" + id + ".mp3");
                        if (folder.exists()) {
                            folder.delete();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                scrollIndex +=1;

                playIndex += 1;
                Log.w("TROUBESHOT - start incremented  :", String.valueOf(playIndex));

            }
            try {
                playDecryptedTrack(baniName, id, context);
                // Pauses the calling thread for 100 ms after starting the track; when called from
                // the FAB or a player listener, that is the main thread.
                Thread.sleep(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps the stored "LanguageId" to the language name used both as a JSON key and to pick dialog
     * strings: 0 is Gurmukhi, 1 is English, 2 is Hindi. A missing key gives Gurmukhi, and any
     * other id keeps the previous value of the language field.
     */
    public String getLanguage() {

        // Initializing a SharedPreferences Object to access files created in the user's device.
        SharedPreferences sharedPref = getApplicationContext().
                getSharedPreferences("LanguagePreferences", 0);

        if (sharedPref.contains("LanguageId")) {
            int id = sharedPref.getInt("LanguageId", -1);
            if (id == 0) {
                language = "Gurmukhi";
            } else if (id == 1) {
                language = "English";
            } else if (id == 2) {
                language = "Hindi";
            }
        } else {
            language = "Gurmukhi";
        }
        return language;
    }

    /**
     * Each text entry relaunches this activity with a "bani" extra for the asset pack, track names
     * and saved position, and a "URL" extra for the text asset. The two can differ, as
     * "chaupesahib" with "bentichaupai" does. The drawer is closed for every item.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == ViewIds.navHome) { startActivity(new Intent(context, home.class)); }
        else if (id == ViewIds.navJapjiSahib) {
            // The first eight text entries add NEW_TASK and CLEAR_TASK, so the new screen replaces
            // the whole task stack. The entries from here on omit these flags and stack on top of
            // the current screen.
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "japjisahib");
            i.putExtra("URL", "JapjiSahib");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }else if (id == ViewIds.navJaapSahib) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "jaapsahib");
            i.putExtra("URL", "jaapsahib");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }else if (id == ViewIds.navTavParsadSwaiye) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "tavparsadswaiye");
            i.putExtra("URL", "tavparsadswaiye");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }else if (id == ViewIds.navChaupaiSahib) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "chaupesahib");
            i.putExtra("URL", "bentichaupai");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }else if (id == ViewIds.navAnandSahib) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "anandsahib");
            i.putExtra("URL", "anandsahib");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }else if (id == ViewIds.navRehraasSahib) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "rehraassahib");
            i.putExtra("URL", "rahrassahib");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }else if (id == ViewIds.navRakheyaDeShabad) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "rakheyadeshabad");
            i.putExtra("URL", "rakheyadeshabad");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }else if (id == ViewIds.navKirtanSohila) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "kirtansohila");
            i.putExtra("URL", "kirtansohila");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }else if (id == ViewIds.navShabadHazare) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "shabadhazare");
            i.putExtra("URL", "shabadhazare");
            startActivity(i);
        }else if (id == ViewIds.navBarahMahaMaajh) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "barhmahamaaj");
            i.putExtra("URL", "barhmahamaaj");
            startActivity(i);
        }else if (id == ViewIds.navShabadHazarePatshahi10) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "shabadhazarepatsahi10");
            i.putExtra("URL", "shabadhazarepatsahi10");
            startActivity(i);
        }else if (id == ViewIds.navSwayayDeenan) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "swayaydeenan");
            i.putExtra("URL", "swayaydeenan");
            startActivity(i);
        }else if (id == ViewIds.navArti) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "arti");
            i.putExtra("URL", "arti");
            startActivity(i);
        }else if (id == ViewIds.navArdas) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "ardas");
            i.putExtra("URL", "ardas");
            startActivity(i);
        }else if (id == ViewIds.navSukhmaniSahib) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "sukhmanisahib");
            i.putExtra("URL", "sukhmanisahib");
            startActivity(i);
        }else if (id == ViewIds.navAsaDiVaar) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "asadivaar");
            i.putExtra("URL", "asadivaar");
            startActivity(i);
        }else if (id == ViewIds.navDakhniOankar) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "dakhnionkar");
            i.putExtra("URL", "dakhnionkar");
            startActivity(i);
        }else if (id == ViewIds.navSidhGosht) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "sidhgost");
            i.putExtra("URL", "sidhgost");
            startActivity(i);
        }else if (id == ViewIds.navBavanAkhree) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "bavanakhree");
            i.putExtra("URL", "bavanakhree");
            startActivity(i);
        }else if (id == ViewIds.navJaitsriKiVaar) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "jaitsrikivaar");
            i.putExtra("URL", "jaitsrikivaar");
            startActivity(i);
        }else if (id == ViewIds.navRamkaliKiVaar) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "ramkalikivaar");
            i.putExtra("URL", "ramkalikivaar");
            startActivity(i);
        }else if (id == ViewIds.navBasantKiVaar) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "basantkivaar");
            i.putExtra("URL", "basantkivaar");
            startActivity(i);
        }else if (id == ViewIds.navBarahMahaTukhari) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "barhmahatukhari");
            i.putExtra("URL", "barhmahatukhari");
            startActivity(i);
        }else if (id == ViewIds.navLavan) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "lava");
            i.putExtra("URL", "lava");
            startActivity(i);
        }else if (id == ViewIds.navSlokMahalla9) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "slokmahalla9");
            i.putExtra("URL", "slokmahalla9");
            startActivity(i);
        }else if (id == ViewIds.navRaagmala) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "raagmala");
            i.putExtra("URL", "raagmala");
            startActivity(i);
        }else if (id == ViewIds.navChandiDiVaar) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "chandidivaar");
            i.putExtra("URL", "chandidivaar");
            startActivity(i);
        }else if (id == ViewIds.navSettings) {
            startActivity(new Intent(context, settings.class));
        }else if (id == ViewIds.navShare) {
            // Sends a plain-text message built from the three URL variables through the system
            // chooser. The chooser title is a single space.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String appUrl = "https://app-website.example";
            String playStoreUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
            String appStoreUrl = "https://apps.apple.com/us/developer/example-developer/id0000000000";
            String messageToSend = "The Gurbani School an interactive learning application now available to download. For more details visit website today: " + appUrl + "\n\n" +
                    "\u0a17\u0a41\u0a30\u0a2c\u0a3e\u0a23\u0a40 \u0a38\u0a15\u0a42\u0a32 \u0a07\u0a71\u0a15 \u0a07\u0a70\u0a1f\u0a30\u0a10\u0a15\u0a1f\u0a3f\u0a35 \u0a38\u0a3f\u0a71\u0a16\u0a3f\u0a06 \u0a10\u0a2a\u0a32\u0a40\u0a15\u0a47\u0a38\u0a3c\u0a28 \u0a39\u0a48 \u0a1c\u0a4b \u0a05\u0a71\u0a1c \u0a21\u0a3e\u0a0a\u0a28\u0a32\u0a4b\u0a21 \u0a15\u0a30\u0a28 \u0a32\u0a08 \u0a09\u0a2a\u0a32\u0a2c\u0a27 \u0a39\u0a48\u0964 \u0a35\u0a71\u0a27 \u0a1c\u0a3e\u0a23\u0a15\u0a3e\u0a30\u0a40 \u0a32\u0a08 \u0a05\u0a71\u0a1c\u0a39\u0a40 \u0a35\u0a48\u0a2c\u0a38\u0a3e\u0a08\u0a1f \u0a24\u0a47 \u0a1c\u0a3e\u0a13: " + appUrl + "\n\n" +
                    "\u0917\u0941\u0930\u092c\u093e\u0923\u0940 \u0938\u094d\u0915\u0942\u0932 \u090f\u0915 \u0907\u0902\u091f\u0930\u0948\u0915\u094d\u091f\u093f\u0935 \u0936\u093f\u0915\u094d\u0937\u093e \u0910\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u0939\u0948 \u091c\u094b \u0905\u092c \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0947 \u0932\u093f\u090f \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0964 \u0905\u0927\u093f\u0915 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u0906\u091c \u0939\u0940 \u0935\u0947\u092c\u0938\u093e\u0907\u091f \u092a\u0930 \u091c\u093e\u090f\u0902: " + appUrl + "\n\n" +
                    "Download from PlayStore:\n" + playStoreUrl + "\n" +
                    "Download from AppStore:\n " + appStoreUrl;

            sendIntent.putExtra(Intent.EXTRA_TEXT, messageToSend);
            sendIntent.setType("text/plain");

            Intent shareIntent = Intent.createChooser(sendIntent, " ");
            startActivity(shareIntent);
        }

        // Reached for every item, including ones that match no branch, and returning true marks
        // the item as selected.
        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Deletes every file in filesDir/MyEncryptedFiles, keeping the folder. If listFiles returns
     * null, the resulting exception is caught and printed.
     */
    public void clearEncryptedCache() {
        try {
            Log.w("TROUBESHOT - cleaner() called :", String.valueOf(playIndex));
            File encryptedFolder = new File(context.getFilesDir(), "MyEncryptedFiles");
            if (encryptedFolder.exists()) {
                for (File file : encryptedFolder.listFiles()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tap-to-play path for one row, used while auto-play is off. It decrypts and plays the track
     * the same way playDecryptedTrack does, but when the track ends it only empties the decrypted
     * folder and does not advance.
     */
    public void playOnDemandTrack(final String assetName, final String file_id, Context context) {
        try {
            if (player != null) {
                player.stop();
                player.release();
            }
            // For baniName "arti" and a tap on row 4, file_id is "arti4", so the encrypted file
            // read is "<packdir>/arti4.mp3".
            String modifiedFilePath = getAssetPackPath(assetName, context);
            File modifiedFile = new File(modifiedFilePath, file_id + ".mp3");
            String modifiedFilePathAns = modifiedFile.getAbsolutePath();
            Log.d("File Path", modifiedFilePathAns);

            File folder = new File(context.getFilesDir(), "MyEncryptedFiles");
            folder.mkdir();

            try (FileInputStream fis = new FileInputStream(new File(modifiedFile.toString()));
                 FileOutputStream fos = new FileOutputStream(new File(folder, file_id + ".mp3"))) {
                String password = "YOUR_AES_KEY_16B";
                Key key = new SecretKeySpec(password.getBytes(), "AES");
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, key);

                CipherOutputStream cipherOutputStream = new CipherOutputStream(fos, cipher);

                byte[] inBuff = new byte[1024];
                int nread = 0;
                while ((nread = fis.read(inBuff)) != -1) {
                    cipherOutputStream.write(inBuff, 0, nread);
                }
                cipherOutputStream.close();
            }

            Uri myUri = Uri.fromFile(new File(folder, file_id + ".mp3"));

            final ExoPlayer exoPlayer = new ExoPlayer.Builder(context).build();
            player = exoPlayer;

            exoPlayer.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    // This listener ignores isPlaying, so the decrypted folder is emptied at the
                    // end of every tapped track.
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        File encryptedFolder = new File(context.getFilesDir(), "MyEncryptedFiles");
                        if (encryptedFolder.exists()) {
                            for (File file : encryptedFolder.listFiles()) {
                                file.delete();
                            }
                        }
                    }
                }
            });

            MediaItem mediaItem = MediaItem.fromUri(myUri);

            exoPlayer.setMediaItem(mediaItem);
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
        } catch (Exception e) {
            Log.e("Error", "decryptResourceAndStoreInInternalFolder", e);
        }
    }

    /**
     * Stops a player that is not idle before leaving, so audio does not outlive the screen. The
     * player is released later in onDestroy.
     */
    @Override
    public void onBackPressed() {
        if (player != null) {
            if (player.getPlaybackState() != Player.STATE_IDLE) {
                player.stop();
            }
        }
        finish();
        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees the decoder and other resources. Without it they would stay held after
        // the activity is gone.
        if (player != null) {
            player.release();
        }
        // The manager exists only if a download was attempted, so the null check skips
        // unregistering when it was never created.
        if (assetPackManager != null) {
            assetPackManager.unregisterListener(packStateListener);
        }
    }

    /**
     * Order matters here. The extras must be read before the pack lookup and dialogs, the layout
     * must be set before any findViewById, and the FAB must be found before restoreAutoScrollState
     * shows or hides it. Text loading starts after the first adapter exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String messageText, titleText, neuPositiveText, neuNegativeText;
        String downloadMessageText, downloadTitleText, downloadButtonText, readButtonText;
        String selectedLanguage = getLanguage();
        // The resume dialog's strings are chosen by the stored language; any value other than
        // English or Hindi falls to the default branch.
        switch (selectedLanguage) {
            case "English":
                titleText = "Welcome Back";
                messageText = "Do you want to start over or continue where you left off?";
                neuPositiveText = "Start Over";
                neuNegativeText = "Continue";
                break;
            case "Hindi":
                titleText = "\u0938\u094d\u0935\u093e\u0917\u0924 \u0939\u0948!";
                messageText = "\u0915\u094d\u092f\u093e \u0906\u092a \u092a\u093e\u0920 \u0915\u094b \u092b\u093f\u0930 \u0938\u0947 \u0936\u0941\u0930\u0942 \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902 \u092f\u093e \u091c\u0939\u093e\u0901 \u0930\u0941\u0915\u0947 \u0925\u0947 \u0935\u0939\u0940\u0902 \u0938\u0947 \u091c\u093e\u0930\u0940 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902?";
                neuPositiveText = "\u092b\u093f\u0930 \u0938\u0947 \u0936\u0941\u0930\u0942 \u0915\u0930\u0947\u0902";
                neuNegativeText = "\u091c\u093e\u0930\u0940 \u0930\u0916\u0947\u0902";
                break;
            default:
                titleText = "\u0a38\u0a35\u0a3e\u0a17\u0a24 \u0a39\u0a48!";
                messageText = "\u0a15\u0a40 \u0a24\u0a41\u0a38\u0a40\u0a02 \u0a2a\u0a3e\u0a20 \u0a26\u0a41\u0a2c\u0a3e\u0a30\u0a3e \u0a38\u0a3c\u0a41\u0a30\u0a42 \u0a15\u0a30\u0a28\u0a3e \u0a1a\u0a3e\u0a39\u0a41\u0a70\u0a26\u0a47 \u0a39\u0a4b \u0a1c\u0a3e\u0a02 \u0a1c\u0a3f\u0a71\u0a25\u0a47 \u0a30\u0a41\u0a15\u0a47 \u0a38\u0a40 \u0a09\u0a25\u0a4b\u0a02 \u0a1c\u0a3e\u0a30\u0a40 \u0a30\u0a71\u0a16\u0a23\u0a3e \u0a1a\u0a3e\u0a39\u0a41\u0a70\u0a26\u0a47 \u0a39\u0a4b\u0964";
                neuPositiveText = "\u0a26\u0a41\u0a2c\u0a3e\u0a30\u0a3e \u0a38\u0a3c\u0a41\u0a30\u0a42 \u0a15\u0a30\u0a4b";
                neuNegativeText =   "\u0a1c\u0a3e\u0a30\u0a40 \u0a30\u0a71\u0a16\u0a4b";
                break;
        }
        // Same choice of language for the download dialog's strings.
        switch (selectedLanguage) {
            case "English":
                downloadTitleText = "Welcome";
                downloadMessageText = "Would you like to download the audio or proceed with reading the path?";
                downloadButtonText = "Download!";
                readButtonText = "Read!";
                break;
            case "Hindi":
                downloadTitleText = "\u0938\u094d\u0935\u093e\u0917\u0924 \u0939\u0948!";
                downloadMessageText = "\u0915\u094d\u092f\u093e \u0906\u092a \u0911\u0921\u093f\u092f\u094b \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902 \u092f\u093e \u092a\u093e\u0920 \u092a\u0922\u093c\u0928\u093e \u091c\u093e\u0930\u0940 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902?";
                downloadButtonText = "\u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902";
                readButtonText = "\u092a\u093e\u0920 \u092a\u0922\u093c\u0947\u0902";
                break;
            default:
                downloadTitleText = "\u0a38\u0a35\u0a3e\u0a17\u0a24 \u0a39\u0a48!";
                downloadMessageText = "\u0a15\u0a40 \u0a24\u0a41\u0a38\u0a40\u0a02 \u0a06\u0a21\u0a40\u0a13 \u0a21\u0a3e\u0a0a\u0a28\u0a32\u0a4b\u0a21 \u0a15\u0a30\u0a28\u0a3e \u0a1a\u0a3e\u0a39\u0a41\u0a70\u0a26\u0a47 \u0a39\u0a4b \u0a1c\u0a3e\u0a02 \u0a2a\u0a3e\u0a20 \u0a2a\u0a5c\u0a4d\u0a39\u0a28\u0a3e \u0a1c\u0a3e\u0a30\u0a40 \u0a30\u0a71\u0a16\u0a23\u0a3e \u0a1a\u0a3e\u0a39\u0a41\u0a70\u0a26\u0a47 \u0a39\u0a4b?";
                downloadButtonText = "\u0a21\u0a3e\u0a0a\u0a28\u0a32\u0a4b\u0a21 \u0a15\u0a30\u0a4b";
                readButtonText = "\u0a2a\u0a5c\u0a4d\u0a39\u0a4b!";
                break;
        }


        // Get the intent extras
        Bundle extras = getIntent().getExtras();

        // Both values come from the intent that opened this screen; the drawer items and other
        // screens set them as "URL" and "bani".
        if (extras != null) {
            bookUrl = extras.getString("URL");
            baniName = extras.getString("bani");
        }else{
            // Without extras, another screen is started and a toast shown, but this method keeps
            // running with empty bookUrl and baniName.
            Intent intent = new Intent(this, read_gurbani.class);
            startActivity(intent);
            Toast toast = Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT);
            toast.show();
        }
        // Three outcomes: with no pack location the download dialog opens; with a location that
        // holds track 0 the resume dialog opens; with a location but no track 0 no dialog opens.
        String path = getAssetPackPath(baniName, context);
        if (path != null) {
            // Check if the specific file exists in the asset pack directory
            File musicFile = new File(path + File.separator + baniName + "0.mp3");
            if (musicFile.exists()) {
                showResumeDialog(titleText, messageText, neuPositiveText, neuNegativeText);
            }
        } else {
            showDownloadDialog(downloadTitleText, downloadMessageText, downloadButtonText, readButtonText);
        }

        // The returned value is not used.
        requestStoragePermissions();

        Log.w("TROUBESHOT - ON CREATE FUNCTION CALLED START IS :", String.valueOf(playIndex));

        Window window = getWindow();

        // draw system bar backgrounds and clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // finally change the color
        window.setStatusBarColor(getResources().getColor(ColorIds.colorOnSurface));
        window.setNavigationBarColor(getResources().getColor(ColorIds.colorOnSurface));

        // Keeps the screen from timing out while this activity is visible, so during auto-play the
        // screen-off check in autoScrollTick stops playback only when the user turns the screen
        // off.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityBani);

        // Toolbar setup
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        // Check whether ads have been disabled
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("disableAds", 0);
        // Any stored "adDisableId" hides the banner and skips both consent and ad SDK setup.
        if (prefs.contains("adDisableId")) {
            AdView adView = findViewById(ViewIds.adView);
            adView.setVisibility(View.GONE);
        } else {
            // Ads are enabled; set up consent and load the banner
            setupConsent();

            // Initialize the Mobile Ads SDK.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Load the banner ad.
            AdView adView = findViewById(ViewIds.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }



        // Must be assigned before restoreAutoScrollState below, which shows or hides it.
        playFab = findViewById(ViewIds.playFab);

        playFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting reloads both indices from the saved position, so auto-play resumes at
                // the last saved row rather than at the in-memory indices.
                if(!isPlaying){
                    isPlaying = true;
                    playIndex = getSavedPosition();
                    scrollIndex = getSavedPosition();
                    try {
                        Log.w("TROUBESHOT - fab pressed play is false :", String.valueOf(playIndex));
                        autoScrollTick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    playFab.setImageResource(DrawableIds.pauseIcon);

                } else if (isPlaying) {
                    // Pausing steps both indices back one, because autoScrollTick advanced them
                    // past the playing track. The next start overwrites them with the saved
                    // position anyway, e.g. while track 4 plays, 4 is saved and 4 is what resumes.
                    isPlaying = false;
                    playFab.setImageResource(DrawableIds.playIcon);
                    if(playIndex!=0){
                        playIndex=playIndex-1;
                        scrollIndex=scrollIndex-1;
                    }
                    if (player != null) {
                        player.stop();
                    }

                }
            }
        });

        // Shows the FAB only when the stored "ScrollId" exists and is not 0.
        restoreAutoScrollState();

        listView = (ListView) findViewById(ViewIds.baniList);

        // The list is empty at this point; bindPageList puts in a filled adapter once parsing
        // finishes.
        GurbaniFontAdapter adapter = new GurbaniFontAdapter(this, LayoutIds.pageRow, pageItems, getTextSize());
        listView.setAdapter(adapter);
        loadTextInBackground();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View arg1, int position, long id) {
                if (!(isPlaying)) {
                    // Rows map one-to-one onto tracks: tapping row 4 of "arti" plays track
                    // "arti4".
                    String slot = baniName + position;
                    Log.w("OnDemandDownload: File name", String.valueOf(slot));
                    playOnDemandTrack(baniName, slot, context);
                }
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Bookmarking is allowed only while auto-play is off. It writes the row both under
                // "position" and under baniName, and only the baniName key is what the FAB and the
                // resume dialog read back.
                if (!(isPlaying)) {
                    Context context = getApplicationContext();
                    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
                    SharedPreferences.Editor positionEditor = sharedPref.edit();
                    int scrollPosition = 0;
                    positionEditor.putInt("position", position);
                    scrollPosition = position;
                    savePosition(scrollPosition);
                    positionEditor.apply();
                    Context contextBookmarked = bani.this;
                    CharSequence text = "Bookmarked!";
                    int duration = Toast.LENGTH_SHORT;
                    Toast toast = Toast.makeText(contextBookmarked, text, duration);
                    toast.show();
                    // Returning true consumes the long-press, so no ordinary click follows it.
                    return true;
                } else {
                    Context contextTimeLapse = bani.this;
                    CharSequence text = "Pause and then Long hold";
                    int duration = Toast.LENGTH_LONG;
                    Toast toast = Toast.makeText(contextTimeLapse, text, duration);
                    toast.show();
                    // Returning false leaves the long-press unconsumed; a click may follow, but
                    // the click handler ignores it while auto-play is on.
                    return false;
                }
            }
        });

        // Nav drawer stuff
        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(android.R.color.white));
        toggle.syncState();
        NavigationView navigationView = findViewById(ViewIds.navView);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar, if it is present.
        getMenuInflater().inflate(R.menu.purchase, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Stops any non-idle playback when the purchase screen opens, so audio does not keep
        // playing behind it.
        if (id == R.id.action_purchase) {
            launchIntent = new Intent(this, NonConsumable.class);
            startActivity(launchIntent);
            if (player != null) {
                if (player.getPlaybackState() != Player.STATE_IDLE) {
                    player.stop();
                }
            }
        }
        return true;
    }

    /**
     * This looks the manager up itself, independent of the field. It returns null when the pack
     * has no location or the lookup throws.
     */
    public String getAssetPackPath(String baniName, Context context) {
        String assetPackPath = null;
        try {
            AssetPackManager assetPackManager = AssetPackManagerFactory.getInstance(context);
            if (assetPackManager != null) {
                // The bani name doubles as the asset pack name, so each text needs a pack of the
                // same name.
                AssetPackLocation assetPackLocation = assetPackManager.getPackLocation(baniName);
                if (assetPackLocation != null) {
                    assetPackPath = assetPackLocation.path();
                } else {
                    Log.e("Error", "OnDemandDownload: Asset pack location is null for Bani: " + baniName);
                }
            } else {
                Log.e("Error", "OnDemandDownload: AssetPackManager is null");
            }
        } catch (Exception e) {
            Log.e("Error", "OnDemandDownload: Error in getAbsoluteAssetPath", e);
        }
        return assetPackPath;
    }

    public void restoreAutoScrollState() {
        // Initializing a SharedPreferences Object to access files created in the user's device.
        SharedPreferences sharedPref = getApplicationContext().
                getSharedPreferences("autoScrollPref", 0);

        if (sharedPref.contains("ScrollId")) {
            int id = sharedPref.getInt("ScrollId", -1);
            if (id == 0) {
                playFab.hide();
            } else {
                playFab.show();
            }
        } else {
            playFab.hide();
        }
    }

    /**
     * Stores the row under the bani name in default SharedPreferences, so each text keeps its own
     * position. Both branches write the same value.
     */
    private void savePosition(int scrollPosition) {
        // Save the scroll position for the current bani
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPref.edit();

        if(scrollPosition == 0){
            editor.putInt(baniName, scrollPosition);
            editor.apply();
        }else{
            editor.putInt(baniName, scrollPosition);
            editor.apply();
        }
    }

    private int getSavedPosition() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A text that has never been saved starts at row 0.
        int savedScrollPosition = sharedPref.getInt(baniName, 0);
        Log.d("log", "Retrieved position: " + savedScrollPosition);
        return savedScrollPosition;
    }

    /**
     * Asks whether to download the audio pack. The positive button starts the download and the
     * negative one only closes the dialog. The two texts come from the language switch in
     * onCreate.
     */
    private void showDownloadDialog(String Title ,String Message ,String positiveButt, String nagetiveButt) {

        int layoutResId;
        int titleTextViewId = ViewIds.dialogTitle;

        layoutResId = LayoutIds.customDialog;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(layoutResId, null);

        TextView titleTextView = dialogView.findViewById(titleTextViewId);
        titleTextView.setText(Title);
        TextView textView = dialogView.findViewById(ViewIds.dialogMessage);
        textView.setText(Message);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();

        // The buttons belong to the inflated custom layout and are looked up in onShow, once the
        // dialog's content exists.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button btnPositive = dialog.findViewById(ViewIds.dialogPositiveButton);
                Button btnNegative = dialog.findViewById(ViewIds.dialogNegativeButton);
                btnPositive.setText(positiveButt);
                btnNegative.setText(nagetiveButt);

                btnPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The download targets the pack named after the current text, and
                        // pendingDownload makes its completion run the success check.
                        packName = baniName;
                        pendingDownload = true;
                        startDownloadIfOnline();
                        dialog.dismiss();
                        // On a virtual device the resume dialog is reused as a notice. Its buttons
                        // keep their resume behaviour: the first resets the saved position to 0
                        // and the second scrolls to the saved row.
                        if(!DeviceChecks.isPhysicalDevice(context.getPackageManager())){
                            showResumeDialog("Virtual devices detected!","Download option is not available on virtual device. \nPlease try this feature on pyhsical device","I Understand","I Agree");

                        }

                    }
                });

                btnNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss(); // Dismiss the dialog when cancel button is clicked
                    }
                });
            }
        });
        // With cancel disabled, back and outside taps do not close the dialog; only its buttons
        // do.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Offers to start over or continue. Start over saves 0, so the next FAB press begins at page
     * 0. Continue loads the saved row into both indices and scrolls there.
     */
    private void showResumeDialog(String Title ,String Message ,String positiveButt, String nagetiveButt) {

        int layoutResId;
        int titleTextViewId = ViewIds.dialogTitle;

        layoutResId = LayoutIds.customDialog;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(layoutResId, null);

        TextView titleTextView = dialogView.findViewById(titleTextViewId);
        titleTextView.setText(Title);
        TextView textView = dialogView.findViewById(ViewIds.dialogMessage);
        textView.setText(Message);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button btnPositive = dialog.findViewById(ViewIds.dialogPositiveButton);
                Button btnNegative = dialog.findViewById(ViewIds.dialogNegativeButton);
                btnPositive.setText(positiveButt);
                btnNegative.setText(nagetiveButt);

                btnPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the saved position is reset; the in-memory indices are left as they
                        // are, since the FAB reloads them from the saved value.
                        savePosition(0);
                        dialog.dismiss();
                    }
                });

                btnNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // For a saved row of 7, both indices become 7, so the next tick scrolls to
                        // row 7 and plays its track.
                        playIndex = getSavedPosition();
                        scrollIndex = getSavedPosition();
                        try {
                            // Scrolls row scrollIndex to 1 pixel below the top over 400 ms; any
                            // exception is logged and the dialog still closes.
                            listView.smoothScrollToPositionFromTop(scrollIndex, 1, 400);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("DialogError", "Error in smooth scrolling: " + e.getMessage());
                        }
                        dialog.dismiss();
                    }
                });
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

}
