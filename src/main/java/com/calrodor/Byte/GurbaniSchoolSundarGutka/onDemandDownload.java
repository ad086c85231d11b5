/*
 * Shows a list of nineteen recitations that the user can download on demand through Play Asset
 * Delivery, one asset pack each. Tapping a row stores that pack's name in selectedPack, sets
 * downloadPending and calls startDownloadIfOnline. That calls requestPackFetch, which either
 * starts a fetch and listens through stateListener, or finds the pack already located and goes
 * straight to onPackDownloaded, which rebuilds the list. A long press removes the pack instead.
 * Each row's icon is chosen by checking whether the file "<key>0.mp3" exists inside that pack's
 * location. A navigation drawer and a purchase menu lead to other screens.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.gallery.ColoredImageAdapter;
import app.NetworkUtils;
import util.PathUtils;

/**
 * Activity that owns the pack list and also acts as the drawer's item listener. selectedPack,
 * downloadPending and confirmationShown are fields shared by the click handlers, the asset-pack
 * callbacks and the dialog callback, so the order in which they are set matters.
 */
public class onDemandDownload extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Bound again each time onCreate or loadBaniList installs a fresh adapter.
     */
    ListView baniListView;
    /**
     * Created in onCreate, and created again in startDownloadIfOnline if it is null. getPackPath
     * dereferences it with no null check, so it must exist before any status or path lookup.
     */
    private AssetPackManager assetPackManager;
    /**
     * The pack that requestPackFetch, loadBaniList and the confirmation callback act on. Each row
     * click overwrites it before a download starts, so this initial value is used only until the
     * first tap.
     */
    public String selectedPack = "japjisahib";
    /**
     * Request code sent with the storage permission request in requestStoragePermission.
     */
    private final int permissionRequestCode = 111;
    private final String logTag = "DownloadArdasSetting";
    /**
     * Last state seen by fetchPackState. The listener's onStateUpdate parameter has the same name
     * and hides this field inside that method.
     */
    private AssetPackState assetPackState;
    /**
     * Once true, showLargeDownloadDialog does nothing for the rest of this activity instance,
     * because nothing shown here sets it back to false.
     */
    private boolean confirmationShown = false;
    /**
     * Total bytes reported for a pack that is waiting for Wi-Fi. fetchPackState compares it with
     * the 150 MB threshold.
     */
    private long packSize = 0L;
    /**
     * Alias for this activity, used for toasts and for building intents inside anonymous classes.
     */
    final Context context = this;
    /**
     * Holds the last intent started from the purchase menu item.
     */
    Intent pendingIntent = null;
    private FirebaseAnalytics analytics;
    /**
     * Asset pack names in list order. Index i here is also row position i, and each key is the
     * prefix of the marker file "<key>0.mp3". baniSizes and the arrays in getBaniNames must keep
     * the same order and length of 19.
     */
    String[] baniKeys = {
            "shabadhazare", "barhmahamaaj", "shabadhazarepatsahi10", "swayaydeenan", "arti",
            "ardas", "sukhmanisahib", "asadivaar", "dakhnionkar", "sidhgost", "bavanakhree",
            "jaitsrikivaar", "ramkalikivaar", "basantkivaar", "barhmahatukhari", "lava",
            "slokmahalla9", "raagmala", "chandidivaar"
    };

    Integer[] baniIcons = {
            R.drawable.download_notdone_20, R.drawable.download_notdone_20, R.drawable.download_notdone_20, R.drawable.download_notdone_20,
            R.drawable.download_notdone_20, R.drawable.download_notdone_20, R.drawable.download_notdone_20, R.drawable.download_notdone_20,
            R.drawable.download_notdone_20, R.drawable.download_notdone_20, R.drawable.download_notdone_20, R.drawable.download_notdone_20,
            R.drawable.download_notdone_20, R.drawable.download_notdone_20, R.drawable.download_notdone_20, R.drawable.download_notdone_20,
            R.drawable.download_notdone_20, R.drawable.download_notdone_20, R.drawable.download_notdone_20
    };

    /**
     * Asks the manager to remove the pack. The result arrives asynchronously and is reported only
     * by a toast from onDeleteSuccess or onDeleteFailure. If the manager is null, the user gets a
     * generic error toast and nothing is requested.
     */
    private void deleteAssetPack(String packName) {
        if (assetPackManager != null) {
            assetPackManager.removePack(packName)
                    .addOnSuccessListener(this::onDeleteSuccess)
                    .addOnFailureListener(this::onDeleteFailure);
        } else {
            NetworkUtils.showToast(context, "Error!");
        }
    }

    /**
     * Fixed labels passed to the adapter, in the same order as baniKeys. They are not read from
     * the pack state, so they stay the same whether or not a pack is present.
     */
    String[] baniSizes = {
            "Size: 10 MB", "Size: 13 MB", "Size: 9 MB", "Size: 6 MB", "Size: 6 MB",
            "Size: 7 MB", "Size: 155 MB", "Size: 56 MB", "Size: 33 MB", "Size: 34 MB",
            "Size: 49 MB", "Size: 18 MB", "Size: 9 MB", "Size: 2 MB", "Size: 11 MB",
            "Size: 4 MB", "Size: 17 MB", "Size: 6 MB", "Size: 31 MB"
    };

    /**
     * Returns null when the manager has no location for the pack. Callers treat null as "not on
     * the device". Otherwise it joins the pack's base path with relativePath. Callers here pass ""
     * and add File.separator plus the file name themselves.
     */
    private String getPackPath(String packName, String relativePath) {
        AssetPackLocation assetPackLocation = assetPackManager.getPackLocation(packName);
        if (assetPackLocation == null) {
            return null;
        }
        return PathUtils.joinPath(assetPackLocation.path(), relativePath);
    }

    /**
     * Builds one icon id per key by probing the disk. For example, key "arti" with a located pack
     * becomes a check for "<location>" + File.separator + "arti0.mp3". If the pack has no location
     * or that file is missing, the download icon is used instead.
     */
    private Integer[] getBaniStatuses() {
        Integer[] statuses = new Integer[baniKeys.length];
        // Indices 0 through 18 cover the nineteen entries of baniKeys.
        for (int i = 0; i <= 18; i++) {
            String path = getPackPath(baniKeys[i], "");
            // The null check runs first, so a pack without a location never reaches the File
            // probe.
            if (path != null && new File(path + File.separator + baniKeys[i] + "0.mp3").exists()) {
                statuses[i] = R.drawable.baseline_delete_24; // Downloaded
            } else {
                statuses[i] = R.drawable.baseline_download_24; // Not Downloaded
            }
        }
        return statuses;
    }

    /**
     * Asks Play for the pack's current state asynchronously. The only case that leads to an action
     * is WAITING_FOR_WIFI with a positive size: large packs go to the confirmation dialog and
     * smaller ones are fetched directly. Every non-null state is logged.
     */
    private void fetchPackState(String pack) {
        assetPackManager.getPackStates(Collections.singletonList(pack))
                .addOnCompleteListener(new OnCompleteListener<AssetPackStates>() {
                    @Override
                    public void onComplete(Task<AssetPackStates> task) {
                        try {
                            // getResult throws if the task failed. The catch below logs the
                            // message, so a failed query has no effect beyond that log line.
                            AssetPackStates assetPackStates = task.getResult();
                            assetPackState = assetPackStates.packStates().get(pack);
                            if (assetPackState != null) {
                                if (assetPackState.status() == AssetPackStatus.WAITING_FOR_WIFI) {
                                    packSize = assetPackState.totalBytesToDownload();
                                    if (packSize > 0) {
                                        // This is integer division, so the result is truncated.
                                        // For example, 157,286,400 bytes / 1,048,576 = 150 MB,
                                        // which shows the dialog. But 157,286,399 bytes gives 149
                                        // MB, which fetches directly.
                                        long packSizeInMB = packSize / (1024 * 1024); // Convert bytes to MB
                                        if (packSizeInMB >= 150) {
                                            // Show confirmation dialog for large downloads
                                            showLargeDownloadDialog();
                                        } else {
                                            // Below the threshold no confirmation is asked, and
                                            // requestPackFetch works on selectedPack rather than
                                            // on the pack variable queried here.
                                            requestPackFetch();
                                        }
                                    }
                                }
                                Log.d(logTag, "status: " + assetPackState.status() +
                                        ", name: " + assetPackState.name() +
                                        ", errorCode: " + assetPackState.errorCode() +
                                        ", bytesDownloaded: " + assetPackState.bytesDownloaded() +
                                        ", totalBytesToDownload: " + assetPackState.totalBytesToDownload() +
                                        ", transferProgressPercentage: " + assetPackState.transferProgressPercentage());
                            }
                        } catch (Exception e) {
                            // String.valueOf turns a null exception message into the text "null"
                            // instead of throwing inside the handler.
                            Log.d("Setting", String.valueOf(e.getMessage()));
                        }
                    }
                });
    }


    /**
     * Set by a row click and cleared by onPackDownloaded. Because of this, a COMPLETED update or
     * an already located pack refreshes the list only once per tap.
     */
    public boolean downloadPending = false;

    /**
     * Checks the network before anything else. When offline, it shows a toast and does not touch
     * the manager or downloadPending, so the flag stays set until a later completion consumes it.
     */
    private void startDownloadIfOnline() {
        if (NetworkUtils.isOnline(getApplicationContext())) {
            if (assetPackManager == null) {
                // Creates the manager again if it is null, so requestPackFetch can dereference it
                // safely.
                assetPackManager = AssetPackManagerFactory.getInstance(getApplicationContext());
            }
            requestPackFetch();
        } else {
            NetworkUtils.showToast(context,"Please Connect to Internet");
        }
    }

    /**
     * Runs the list refresh once per pending request: clearing the flag first means later
     * COMPLETED updates are ignored until the next tap.
     */
    private void onPackDownloaded() {
        if (downloadPending) {
            downloadPending = false;
            loadBaniList();
        }
    }
    /**
     * Refreshes the list only when the marker file of selectedPack exists. When the pack has no
     * location, it first queries the pack state, which can lead back into a fetch or the Wi-Fi
     * dialog. In that case nothing is redrawn, because path is still null.
     */
    private void loadBaniList() {
        String path = getPackPath(selectedPack, "");
        if (path == null) {
            fetchPackState(selectedPack);
        }
        // A new adapter is built with statuses probed again from disk, so every row's icon
        // reflects the current files, not just the selected row.
        if (path != null && new File(path + File.separator + selectedPack + "0.mp3").exists()) {
            Toast.makeText(this, "Downloaded!", Toast.LENGTH_SHORT).show();
            ColoredImageAdapter customAdapter = new ColoredImageAdapter(this, getBaniNames(), getBaniStatuses(), baniSizes);
            baniListView = findViewById(R.id.baniListView);
            baniListView.setAdapter(customAdapter);
        }
    }

    /**
     * Registered by requestPackFetch before each fetch. It receives updates for the packs the
     * manager reports. PENDING, DOWNLOADING and FAILED are only logged. COMPLETED and
     * WAITING_FOR_WIFI are passed on to the other methods.
     */
    AssetPackStateUpdateListener stateListener = new AssetPackStateUpdateListener() {
        @Override
        public void onStateUpdate(@NonNull AssetPackState assetPackState) {
            switch (assetPackState.status()) {
                case AssetPackStatus.PENDING:
                    Log.i(logTag, "Pending");
                    break;
                case AssetPackStatus.DOWNLOADING:
                    long downloaded = assetPackState.bytesDownloaded();
                    long totalSize = assetPackState.totalBytesToDownload();
                    // Uses floating-point division. For example, 5,242,880 of 10,485,760 bytes
                    // gives 50.00 in the log.
                    double percent = 100.0 * downloaded / totalSize;
                    Log.i(logTag, "PercentDone=" + String.format("%.2f", percent));
                    break;
                case AssetPackStatus.COMPLETED:
                    // onPackDownloaded checks downloadPending, so a completion that no tap is
                    // waiting for does not redraw the list.
                    onPackDownloaded();
                    break;
                case AssetPackStatus.WAITING_FOR_WIFI:
                    // Goes through the same one-shot guard as fetchPackState, so at most one
                    // confirmation dialog is shown per activity instance.
                    showLargeDownloadDialog();
                    break;
                case AssetPackStatus.FAILED:
                    Log.e(logTag, String.valueOf(assetPackState.errorCode()));
                    break;
            }
        }
    };

    /**
     * When write access is not granted, it asks for both write and read external storage in one
     * request with permissionRequestCode. checkSelfPermission and requestPermissions on Activity
     * need API 23 or higher. onCreate ignores the Boolean returned.
     */
    private Boolean requestStoragePermission() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted, so request it
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);
            return true;
        }
        return true;
    }

    /**
     * Success callback for removePack. It only shows a toast and does not rebuild the list, so the
     * row icon stays as it was until the list is rebuilt.
     */
    private void onDeleteSuccess(Void aVoid) {
        NetworkUtils.showToast(context,"Deleted!");
    }

    /**
     * Failure callback for removePack. The exception is not logged, only a toast is shown.
     */
    private void onDeleteFailure(Exception e) {
        NetworkUtils.showToast(context,  "Failed to delete!");
    }

    /**
     * A null location means the pack is not on the device. In that case the listener is registered
     * and a fetch is started for selectedPack alone, and its progress arrives through
     * stateListener. If the pack is already located, no download is needed and the refresh path
     * runs at once.
     */
    private void requestPackFetch() {
        String path = getPackPath(selectedPack, "");
        if (path == null) {
            assetPackManager.registerListener(stateListener);
            List<String> packs = new ArrayList<>();
            packs.add(selectedPack);
            assetPackManager.fetch(packs);
        } else {
            onPackDownloaded();
        }
    }
    /**
     * Last language chosen by getSavedLanguage. Unknown stored ids return this value unchanged.
     */
    String languageName = "Gurmukhi";
    /**
     * Maps the stored LanguageId: 0 gives Gurmukhi, 1 English and 2 Hindi. Any other stored id
     * returns the current languageName. For example, id 5 after an earlier English lookup still
     * returns "English". If the key is absent, it resets to and returns Gurmukhi.
     */
    public String getSavedLanguage() {
        SharedPreferences sharedPreferences =
                getApplicationContext().getSharedPreferences("LanguagePreferences", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("LanguageId")) {
            int selectedLanguage = sharedPreferences.getInt("LanguageId", -1);
            if (selectedLanguage==0) {
                languageName = "Gurmukhi";
                return languageName;
            } else if (selectedLanguage==1) {
                languageName = "English";
                return languageName;
            } else if (selectedLanguage==2) {
                languageName = "Hindi";
                return languageName;
            } else {
                return languageName;
            }
        }
        languageName = "Gurmukhi";
        return languageName;
    }

    /**
     * Shows Play's own confirmation dialog for downloading without Wi-Fi. confirmationShown is set
     * as soon as the dialog task is started, not when the user answers. So a second
     * WAITING_FOR_WIFI report arriving while the dialog is open does not open another one.
     */
    private void showLargeDownloadDialog() {
        if (!confirmationShown) {
            Task<Integer> confirmationDialogTask = assetPackManager.showConfirmationDialog(this);
            confirmationDialogTask.addOnSuccessListener(new OnSuccessListener<Integer>() {
                @Override
                public void onSuccess(Integer resultCode) {
                    // When the user accepts, the fetch is requested again for selectedPack.
                    if (resultCode == Activity.RESULT_OK) {
                        Log.d(logTag, "Confirmation dialog has been accepted.");

                        requestPackFetch();
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        Log.d(logTag, "Confirmation dialog has been denied by the user.");
                        // When the user declines, nothing is retried. Because confirmationShown is
                        // already true, this screen will not offer the dialog again.
                        NetworkUtils.showToast(context,"Please Connect to Wifi to begin app files to download");
                    }
                }
            });

            confirmationShown = true;
        }
    }

    /**
     * Returns row titles in baniKeys order for the saved language. Gurmukhi returns list2, Hindi
     * returns list3, and English or any other name returns list1.
     */
    public String[] getBaniNames() {
        String lan = getSavedLanguage();
        String[] list1 = {
                "Shabad Hazare",
                "Baareh Maah Maajh",
                "Shabad Hazare Patsahi 10",
                "Svaiye Deenan",
                "Arti",
                "Ardas",
                "Sukhmani Sahib",
                "Asa Di Vaar",
                "Dkhnhi Oankar",
                "Sidh Gost",
                "Bavan Akhri",
                "Jaitsri Ki Vaar",
                "Ramkali Ki Vaar",
                "Basant Ki Vaar",
                "Baareh Maah Tukhari",
                "Laawan",
                "Salok Mahalla 9",
                "Raagmala",
                "Chandi di Vaar"
        };
        // Same order and length as list1. Row i must still match baniKeys[i].
        String[] list2 = {
                "Sbd hjwry",
                "bwrh mwhw mWJ",
                "Sbd hjwry pw 10",
                "s\u00cdXy dInn",
                "AwrqI",
                "Ardws",
                "suKmnI swihb",
                "Awsw dI vwr",
                "dKxI EAMkwr",
                "isD gosit",
                "bwvn AKrI",
                "jYqsrI dI vwr",
                "rwmklI kI vwr",
                "bsMq kI vwr",
                "bwrh mwhw quKwrI",
                "lwvW",
                "slok mhlw 9",
                "rwgmwlw",
                "cMfI dI vwr"
        };
        String[] list3 = {
                "Sbd hjwry",
                "bwrh mwhw mWJ",
                "Sbd hjwry pw 10",
                "s\u00cdXy dInn",
                "AwrqI",
                "Ardws",
                "suKmnI swihb",
                "Awsw dI vwr",
                "dKxI EAMkwr",
                "isD gosit",
                "bwvn AKrI",
                "jYqsrI dI vwr",
                "rwmklI kI vwr",
                "bsMq kI vwr",
                "bwrh mwhw quKwrI",
                "lwvW",
                "slok mhlw 9",
                "rwgmwlw",
                "cMfI dI vwr"
        };
        // Exact, case-sensitive comparison with the names getSavedLanguage returns.
        if (lan.equals("Gurmukhi")) {
            return list2;
        } else if (lan.equals("Hindi")) {
            return list3;
        } else {
            return list1;
        }
    }

    /**
     * Sets up the screen in order: layout, permission request, analytics screen-view event, asset
     * pack manager, ads or bottom margin, toolbar and drawer, window colours, then the list and
     * its click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_asset);
        requestStoragePermission();
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle2 = new Bundle();
        bundle2.putString(FirebaseAnalytics.Param.ITEM_ID, "2");
        bundle2.putString(FirebaseAnalytics.Param.ITEM_NAME, "Bani_List");
        bundle2.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "screen");
        // Must be created before getBaniStatuses runs below, because getPackPath uses the manager
        // without a null check.
        assetPackManager = AssetPackManagerFactory.getInstance(this);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle2);
        String[] baniNames = getBaniNames();
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("disableAds", Context.MODE_PRIVATE);
        // Only the presence of the key is tested, not its value. When it is present, the list's
        // bottom margin is set to 0 and the Mobile Ads SDK is not initialized. Otherwise the SDK
        // is started with an empty completion callback.
        if (sharedPreferences.contains("adDisableId")) {
            ListView baniListView=findViewById(R.id.baniListView);
            ViewGroup.MarginLayoutParams layoutParams= (ViewGroup.MarginLayoutParams) baniListView.getLayoutParams();
            layoutParams.bottomMargin=0;
            baniListView.setLayoutParams(layoutParams);
        } else {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        );
        drawer.setDrawerListener(toggle);
        // Tints the drawer toggle icon white. getColor(int) on Resources ignores the theme.
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(android.R.color.white));
        toggle.syncState();
        Window window = getWindow();
        // The status bar colour set below takes effect only when the window draws system bar
        // backgrounds and the translucent status flag is cleared, so these two lines must come
        // before setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.colorOnSurface));
        window.setNavigationBarColor(getResources().getColor(R.color.colorOnSurface));
        // Keeps the screen on for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The three arrays are parallel. The adapter receives 19 names, 19 status icons and 19
        // size labels, all in baniKeys order.
        ColoredImageAdapter customAdapter = new ColoredImageAdapter(this, baniNames, getBaniStatuses(), baniSizes);
        baniListView = findViewById(R.id.baniListView);
        baniListView.setAdapter(customAdapter);
        // Each position 0 to 18 selects the same pack name as baniKeys[position]. It then marks a
        // download as pending and starts it. A tap on a row whose pack is already present goes
        // through the same path and ends in a list refresh.
        baniListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageView downloadIcon = view.findViewById(R.id.downloadIcon);

                if (position == 0) {
                    selectedPack = "shabadhazare";
                    // downloadPending is set before the download starts, so that a pack already on
                    // the device, found at once in requestPackFetch, still triggers the refresh.
                    downloadPending = true;
                    startDownloadIfOnline();
                } else if (position == 1) {
                    selectedPack = "barhmahamaaj";
                    downloadPending = true;
                    startDownloadIfOnline();
                }
                else if (position == 2) {
                    selectedPack = "shabadhazarepatsahi10";
                    downloadPending = true;
                    startDownloadIfOnline();
                }
                else if (position == 3) {
                    selectedPack = "swayaydeenan";
                    downloadPending = true;
                    startDownloadIfOnline();
                }
                else if (position == 4) {
                    selectedPack = "arti";
                    downloadPending = true;
                    startDownloadIfOnline();
                }
                else if (position == 5) {
                    selectedPack = "ardas";
                    downloadPending = true;
                    startDownloadIfOnline();
                }
                else if (position == 6) {
                    selectedPack = "sukhmanisahib";
                    downloadPending = true;
                    startDownloadIfOnline();
                }
                else if (position == 7) {
                    selectedPack = "asadivaar";
                    downloadPending = true;
                    startDownloadIfOnline();
                }
                else if (position == 8) {
                    selectedPack = "dakhnionkar";
                    downloadPending = true;
                    startDownloadIfOnline();
                }
                else if (position == 9) {
                    selectedPack = "sidhgost";
                    downloadPending = true;
                    startDownloadIfOnline();
                }
                else if (position == 10) {
                    selectedPack = "bavanakhree";
                    downloadPending = true;
                    startDownloadIfOnline();
                }
                else if (position == 11) {
                    selectedPack = "jaitsrikivaar";
                    downloadPending = true;
                    startDownloadIfOnline();
                }
                else if (position == 12) {
                    selectedPack = "ramkalikivaar";
                    downloadPending = true;
                    startDownloadIfOnline();
                }
                else if (position == 13) {
                    selectedPack = "basantkivaar";
                    downloadPending = true;
                    startDownloadIfOnline();
                }
                else if (position == 14) {
                    selectedPack = "barhmahatukhari";
                    downloadPending = true;
                    startDownloadIfOnline();
                }
                else if (position == 15) {
                    selectedPack = "lava";
                    downloadPending = true;
                    startDownloadIfOnline();
                }
                else if (position == 16) {
                    selectedPack = "slokmahalla9";
                    downloadPending = true;
                    startDownloadIfOnline();
                }
                else if (position == 17) {
                    selectedPack = "raagmala";
                    downloadPending = true;
                    startDownloadIfOnline();
                } else if (position == 18) {
                    selectedPack = "chandidivaar";
                    downloadPending = true;
                    startDownloadIfOnline();
                }
            }
        });
        // A long press deletes the pack at that position, using the same position-to-key mapping
        // as the click handler. Returning true consumes the long press, so the row's click handler
        // does not also start a download.
        baniListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                String packName = null;
                switch (position) {
                    case 0: packName = "shabadhazare"; break;
                    case 1: packName = "barhmahamaaj"; break;
                    case 2: packName = "shabadhazarepatsahi10"; break;
                    case 3: packName = "swayaydeenan"; break;
                    case 4: packName = "arti"; break;
                    case 5: packName = "ardas"; break;
                    case 6: packName = "sukhmanisahib"; break;
                    case 7: packName = "asadivaar"; break;
                    case 8: packName = "dakhnionkar"; break;
                    case 9: packName = "sidhgost"; break;
                    case 10: packName = "bavanakhree"; break;
                    case 11: packName = "jaitsrikivaar"; break;
                    case 12: packName = "ramkalikivaar"; break;
                    case 13: packName = "basantkivaar"; break;
                    case 14: packName = "barhmahatukhari"; break;
                    case 15: packName = "lava"; break;
                    case 16: packName = "slokmahalla9"; break;
                    case 17: packName = "raagmala"; break;
                    case 18: packName = "chandidivaar"; break;
                }
                // packName stays null only for a position outside 0 to 18. In that case nothing is
                // removed.
                if (packName != null) {
                    deleteAssetPack(packName);
                }
                return true;
            }
        });

    }

    /**
     * Drawer handler. Each recitation item opens the bani screen with its key passed under both
     * "bani" and "URL". Home and settings open their screens, and share opens a chooser. After any
     * item, including unknown ids, the drawer is closed and true is returned.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.nav_home) {
            final Intent intent = new Intent(context, home.class);
            startActivity(intent);
        }
        else if (id == R.id.nav_shabadhazare) {
            final Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "shabadhazare");
            intent.putExtra(
                "URL", "shabadhazare"
            );
            startActivity(intent);
        }
        else if (id == R.id.nav_barhmahamaaj) {
            final Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "barhmahamaaj");
            intent.putExtra(
                    "URL", "barhmahamaaj"
            );
            startActivity(intent);
        }else if (id == R.id.nav_swayaydeenan) {
            final Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "swayaydeenan");
            intent.putExtra(
                    "URL", "swayaydeenan"
            );
            startActivity(intent);
        }else if (id == R.id.nav_arti) {
            final Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "arti");
            intent.putExtra(
                    "URL", "arti"
            );
            startActivity(intent);
        }else if (id == R.id.nav_ardas) {
            final Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "ardas");
            intent.putExtra(
                    "URL","ardas"
            );
            startActivity(intent);
        }else if (id == R.id.nav_sukhmanisahib) {
            final Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "sukhmanisahib");
            intent.putExtra(
                    "URL", "sukhmanisahib"
            );
            startActivity(intent);
        }else if (id == R.id.nav_asadivaar) {
            final Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "asadivaar");
            intent.putExtra(
                "URL", "asadivaar"
            );
            startActivity(intent);
        }else if (id == R.id.nav_dakhnionkar) {
            final Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "dakhnionkar");
            intent.putExtra(
                    "URL", "dakhnionkar"
            );
            startActivity(intent);
        }else if (id == R.id.nav_sidhgost) {
            final Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "sidhgost");
            intent.putExtra(
                    "URL", "sidhgost"
            );
            startActivity(intent);
        }else if (id == R.id.nav_bavanakhree) {
            final Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "bavanakhree");
            intent.putExtra(
                    "URL", "bavanakhree"
            );
            startActivity(intent);
        }else if (id == R.id.nav_jaitsrikivaar) {
            final Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "jaitsrikivaar");
            intent.putExtra(
                    "URL", "jaitsrikivaar"
            );
            startActivity(intent);
        } else if (id == R.id.nav_ramkalikivaar) {
            final Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "ramkalikivaar");
            intent.putExtra(
                    "URL", "ramkalikivaar"
            );
            startActivity(intent);
        }else if (id == R.id.nav_basantkivaar) {
            final Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "basantkivaar");
            intent.putExtra(
                "URL", "basantkivaar"
            );
            startActivity(intent);
        }else if (id == R.id.nav_barhmahatukhari) {
            final Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "barhmahatukhari");
            intent.putExtra(
                    "URL", "barhmahatukhari"
            );
            startActivity(intent);
        }else if (id == R.id.nav_lava) {
            final Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "lava");
            intent.putExtra(
                    "URL", "lava"
            );
            startActivity(intent);
        }else if (id == R.id.nav_slokmahalla9) {
            final Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "slokmahalla9");
            intent.putExtra(
                    "URL", "slokmahalla9"
            );
            startActivity(intent);
        }else if (id == R.id.nav_raagmala) {
            final Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "raagmala");
            intent.putExtra(
                    "URL", "raagmala"
            );
            startActivity(intent);
        }else if (id == R.id.nav_chandidivaar) {
            final Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "chandidivaar");
            intent.putExtra("URL", "chandidivaar"
            );
            startActivity(intent);
        } else if (id == R.id.nav_settings) {
            final Intent intent = new Intent(context, settings.class);
            startActivity(intent);
        } else if(id == R.id.nav_share){
            // Builds an ACTION_SEND intent with a plain-text message. The chooser lets the user
            // pick the receiving app.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,"The Gurbani School an interactive learning application now available to download. For more details visit website today: https://learning-app.example\n" +
                    "\n" +
                    "\u0a17\u0a41\u0a30\u0a2c\u0a3e\u0a23\u0a40 \u0a38\u0a15\u0a42\u0a32 \u0a07\u0a71\u0a15 \u0a07\u0a70\u0a1f\u0a30\u0a10\u0a15\u0a1f\u0a3f\u0a35 \u0a38\u0a3f\u0a71\u0a16\u0a3f\u0a06 \u0a10\u0a2a\u0a32\u0a40\u0a15\u0a47\u0a38\u0a3c\u0a28 \u0a39\u0a48 \u0a1c\u0a4b \u0a05\u0a71\u0a1c \u0a21\u0a3e\u0a0a\u0a28\u0a32\u0a4b\u0a21 \u0a15\u0a30\u0a28 \u0a32\u0a08 \u0a09\u0a2a\u0a32\u0a2c\u0a27 \u0a39\u0a48\u0964 \u0a35\u0a71\u0a27 \u0a1c\u0a3e\u0a23\u0a15\u0a3e\u0a30\u0a40 \u0a32\u0a08 \u0a05\u0a71\u0a1c\u0a39\u0a40 \u0a35\u0a48\u0a2c\u0a38\u0a3e\u0a08\u0a1f \u0a24\u0a47 \u0a1c\u0a3e\u0a13: https://learning-app.example\n" +
                    "\n" +
                    "\u0917\u0941\u0930\u092c\u093e\u0923\u0940 \u0938\u094d\u0915\u0942\u0932 \u090f\u0915 \u0907\u0902\u091f\u0930\u0948\u0915\u094d\u091f\u093f\u0935 \u0936\u093f\u0915\u094d\u0937\u093e \u0910\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u0939\u0948 \u091c\u094b \u0905\u092c \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0947 \u0932\u093f\u090f \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0964 \u0905\u0927\u093f\u0915 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u0906\u091c \u0939\u0940 \u0935\u0947\u092c\u0938\u093e\u0907\u091f \u092a\u0930 \u091c\u093e\u090f\u0902: https://learning-app.example" +
                    "\n\nDownload from PlayStore:\nhttps://play.google.com/store/apps/developer?id=Example+Developer\nDownload from AppStore:\n https://apps.apple.com/us/developer/example-developer/id0000000000"
            );
            sendIntent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(sendIntent," ");
            startActivity(shareIntent);
        }
        // Runs after every branch, so the drawer also closes when the chosen item opened no
        // screen.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Inflates the purchase menu into the toolbar. Returning true makes the menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.purchase, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the purchase item is handled. Any other item is still reported as handled because
        // true is returned.
        if (id == R.id.action_purchase) {
            Intent intent = new Intent(this, NonConsumable.class);
            pendingIntent = intent;
            startActivity(pendingIntent);
        }
        return true;
    }

    /**
     * Tears down the screen. The state listener is unregistered here even on an instance that
     * never started a fetch.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager outlives this screen, so its listener goes with the screen.
        assetPackManager.unregisterListener(stateListener);
    }
}
