/*
 * Runs the settings screen. It keeps five spinner choices (text size, home page, language, font
 * and auto scroll), each in its own SharedPreferences file, and restores each saved choice when
 * the screen is built. The drawer sends the user to the home screen, to a bani screen with two
 * string extras, to a new settings screen or to a share chooser. When ads are not disabled it also
 * loads a banner ad, and it logs a screen view to Firebase Analytics. The Play Asset Delivery
 * methods form one chain: a status request, a confirmation for large downloads, a fetch, listener
 * updates and finally playback of an mp3 from the installed pack. They share the fields
 * playPending, confirmationShown, assetPackState and packSize.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.gallery.AttrIds;
import app.gallery.ColorIds;
import app.gallery.LayoutIds;
import app.NetworkUtils;
import app.gallery.ViewIds;
import util.PathUtils;

/**
 * The activity is its own drawer listener, so onCreate passes this to the NavigationView and each
 * drawer tap arrives in onNavigationItemSelected.
 */
public class settings extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * resumePendingDownload tests this flag. Only when it is true does it clear the flag and try
     * playback, so the pack can finish installing without anything playing.
     */
    private boolean playPending = false;
    /**
     * The pack name passed to getPackLocation, getPackStates and fetch. The mp3 file name inside
     * the pack is a separate literal in playArdasIfInstalled.
     */
    private final String packName = "ardas";
    /**
     * Holds the state from the most recent getPackStates reply. It stays null until
     * requestPackStatus gets an answer that contains this pack.
     */
    private AssetPackState assetPackState;
    /**
     * Tag for the asset pack log lines from requestPackStatus, confirmLargeDownload and the status
     * listener.
     */
    private final String logTag = "DownloadArdasSetting";
    /**
     * Set once the confirmation dialog has been requested. It stops the dialog from being
     * requested again while this activity instance lives.
     */
    private boolean confirmationShown = false;
    /**
     * Total bytes to download, copied from the pack state only when the status is
     * WAITING_FOR_WIFI.
     */
    private long packSize = 0;
    /**
     * The same value, 111, is written as a literal in requestStoragePermission. Change both
     * together.
     */
    private final int permissionRequestCode = 111;
    private AssetPackManager assetPackManager;
    int count = 0;
    int statusCode = 0;
    /**
     * Holds the last intent started from the options menu, which is the purchase screen.
     */
    Intent lastIntent = null;
    /**
     * Refers to this activity, so the anonymous listeners below can pass it as a Context without
     * writing settings.this.
     */
    final Context context = this;
    private FirebaseAnalytics firebaseAnalytics;


    /**
     * Compares the tapped item's ID against each drawer entry in turn. Each bani entry starts the
     * bani screen with two extras, "bani" and "URL". The first seven bani entries also add
     * NEW_TASK and CLEAR_TASK, so the new screen replaces every activity in the task. The later
     * entries open on top, and back returns here. An ID that matches no branch starts nothing but
     * still closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Looked up before the branches because the drawer is closed after whichever branch runs.
        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);

        if (menuItem.getItemId() == ViewIds.navHome) {
            startActivity(new Intent(context, home.class));
        } else if (menuItem.getItemId() == ViewIds.navJapjiSahib) {
            // The two extras are not always equal. For example, the Chaupai entry sends
            // "chaupesahib" and "bentichaupai", and Japji Sahib differs only in letter case. A new
            // entry must set both values as the bani screen expects them.
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "japjisahib");
            userIntent.putExtra("URL", "JapjiSahib");
            // With CLEAR_TASK the task's existing activities are removed, including this settings
            // screen. Pressing back from the bani screen therefore does not come back here.
            userIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navJaapSahib) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "jaapsahib");
            userIntent.putExtra("URL", "jaapsahib");
            userIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navTavParsadSwaiye) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "tavparsadswaiye");
            userIntent.putExtra("URL", "tavparsadswaiye");
            userIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navChaupaiSahib) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "chaupesahib");
            userIntent.putExtra("URL", "bentichaupai");
            userIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navAnandSahib) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "anandsahib");
            userIntent.putExtra("URL", "anandsahib");
            userIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navRehraasSahib) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "rehraassahib");
            userIntent.putExtra("URL", "rahrassahib");
            userIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navRakheyaDeShabad) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "rakheyadeshabad");
            userIntent.putExtra("URL", "rakheyadeshabad");
            userIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navKirtanSohila) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "kirtansohila");
            userIntent.putExtra("URL", "kirtansohila");
            userIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navShabadHazare) {
            // From this entry onward no flags are added. The bani screen goes on top of this
            // activity, and back returns to settings.
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "shabadhazare");
            userIntent.putExtra("URL", "shabadhazare");
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navBarahMahaMaajh) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "barhmahamaaj");
            userIntent.putExtra("URL", "barhmahamaaj");
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navShabadHazarePatshahi10) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "shabadhazarepatsahi10");
            userIntent.putExtra("URL", "shabadhazarepatsahi10");
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navSwayayDeenan) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "swayaydeenan");
            userIntent.putExtra("URL", "swayaydeenan");
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navArti) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "arti");
            userIntent.putExtra("URL", "arti");
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navArdas) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "ardas");
            userIntent.putExtra("URL", "ardas");
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navSukhmaniSahib) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "sukhmanisahib");
            userIntent.putExtra("URL", "sukhmanisahib");
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navAsaDiVaar) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "asadivaar");
            userIntent.putExtra("URL", "asadivaar");
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navDakhniOankar) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "dakhnionkar");
            userIntent.putExtra("URL", "dakhnionkar");
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navSidhGosht) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "sidhgost");
            userIntent.putExtra("URL", "sidhgost");
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navBavanAkhree) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "bavanakhree");
            userIntent.putExtra("URL", "bavanakhree");
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navJaitsriKiVaar) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "jaitsrikivaar");
            userIntent.putExtra("URL", "jaitsrikivaar");
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navRamkaliKiVaar) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "ramkalikivaar");
            userIntent.putExtra("URL", "ramkalikivaar");
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navBasantKiVaar) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "basantkivaar");
            userIntent.putExtra("URL", "basantkivaar");
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navBarahMahaTukhari) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "barhmahatukhari");
            userIntent.putExtra("URL", "barhmahatukhari");
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navLavan) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "lava");
            userIntent.putExtra("URL", "lava");
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navSlokMahalla9) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "slokmahalla9");
            userIntent.putExtra("URL", "slokmahalla9");
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navRaagmala) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "raagmala");
            userIntent.putExtra("URL", "raagmala");
            startActivity(userIntent);
        } else if (menuItem.getItemId() == ViewIds.navChandiDiVaar) {
            Intent userIntent = new Intent(context, bani.class);
            userIntent.putExtra("bani", "chandidivaar");
            userIntent.putExtra("URL", "chandidivaar");
            startActivity(userIntent);

        } else if (menuItem.getItemId() == ViewIds.navSettings) {
            // Starts a fresh settings instance on top of the current one, even though the user is
            // already on this screen.
            startActivity(new Intent(context, settings.class));
        } else if (menuItem.getItemId() == ViewIds.navShare) {

            // An ACTION_SEND intent with a plain text extra lets the user pick any app that
            // accepts shared text. The chooser title is a single space.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "The Gurbani School an interactive learning application now available to download. For more details visit website today: https://learn-app.example\n\n\u0a17\u0a41\u0a30\u0a2c\u0a3e\u0a23\u0a40 \u0a38\u0a15\u0a42\u0a32 \u0a07\u0a71\u0a15 \u0a07\u0a70\u0a1f\u0a30\u0a10\u0a15\u0a1f\u0a3f\u0a35 \u0a38\u0a3f\u0a71\u0a16\u0a3f\u0a06 \u0a10\u0a2a\u0a32\u0a40\u0a15\u0a47\u0a38\u0a3c\u0a28 \u0a39\u0a48 \u0a1c\u0a4b \u0a05\u0a71\u0a1c \u0a21\u0a3e\u0a0a\u0a28\u0a32\u0a4b\u0a21 \u0a15\u0a30\u0a28 \u0a32\u0a08 \u0a09\u0a2a\u0a32\u0a2c\u0a27 \u0a39\u0a48\u0964 \u0a35\u0a71\u0a27 \u0a1c\u0a3e\u0a23\u0a15\u0a3e\u0a30\u0a40 \u0a32\u0a08 \u0a05\u0a71\u0a1c\u0a39\u0a40 \u0a35\u0a48\u0a2c\u0a38\u0a3e\u0a08\u0a1f \u0a24\u0a47 \u0a1c\u0a3e\u0a13: https://learn-app.example\n\n\u0917\u0941\u0930\u092c\u093e\u0923\u0940 \u0938\u094d\u0915\u0942\u0932 \u090f\u0915 \u0907\u0902\u091f\u0930\u0948\u0915\u094d\u091f\u093f\u0935 \u0936\u093f\u0915\u094d\u0937\u093e \u0910\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u0939\u0948 \u091c\u094b \u0905\u092c \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0947 \u0932\u093f\u090f \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0964 \u0905\u0927\u093f\u0915 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u0906\u091c \u0939\u0940 \u0935\u0947\u092c\u0938\u093e\u0907\u091f \u092a\u0930 \u091c\u093e\u090f\u0902: https://learn-app.example\n\nDownload from PlayStore:\nhttps://play.google.com/store/apps/developer?id=Example+Developer\nDownload from AppStore:\n https://apps.apple.com/us/developer/example-developer/id0000000000");
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, " "));
        }
        // Runs after every branch, including the share and settings branches, so the drawer never
        // stays open behind a newly started screen.
        drawer.closeDrawer(Gravity.START);
        // Returning true marks the tap as handled and lets the navigation view show the item as
        // selected.
        return true;
    }


    /**
     * Builds the screen in this order: storage permission request, toolbar and drawer, the
     * analytics event, an optional ad, system bar colors, and then the five preference spinners.
     * The spinners are wired last because they need the layout from setContentView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.settings);

        // Only asks for the permission; it does not wait for the answer. The rest of onCreate runs
        // while the system dialog may still be showing.
        requestStoragePermission();
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout draw = findViewById(ViewIds.drawerLayout);
        // Links the drawer to the toolbar's navigation icon. The two string resources are the
        // accessibility descriptions for the open and closed states.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, draw, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        draw.setDrawerListener(toggle);
        // The arrow drawable is tinted white.
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(android.R.color.white));
        // Sets the icon to match the drawer's current open or closed state, which matters after a
        // recreate with the drawer open.
        toggle.syncState();

        NavigationView navigationView = findViewById(ViewIds.navView);
        navigationView.setNavigationItemSelectedListener(this);

        // Logs a SCREEN_VIEW event with item ID "3" and name "Settings" each time onCreate runs,
        // including recreations such as rotation.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "3");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Settings");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "screen");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);


        // Ads are skipped whenever the key "adDisableId" exists in the "disableAds" file. Only the
        // key's presence is checked, not its value. Mode 0 is MODE_PRIVATE.
        final SharedPreferences adDisable = getApplicationContext().getSharedPreferences("disableAds", 0);
        final boolean AdshowTVal = adDisable.contains("adDisableId");
        if (AdshowTVal == false) {
            // The completion callback is empty, and the ad request below is made right away
            // without waiting for initialization to finish.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            AdView adView = findViewById(ViewIds.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        // A solid status bar color only takes effect when the window draws the system bar
        // backgrounds and the translucent status flag is cleared. That is why both flag calls come
        // before setStatusBarColor.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(ColorIds.colorOnSurface));
        window.setNavigationBarColor(this.getResources().getColor(ColorIds.colorOnSurface));


        // Text size spinner. Its entries come from the text size array and it uses the shared
        // spinner item layout.
        Spinner prefSpinner = findViewById(ViewIds.textSizeSpinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, AttrIds.textSizeArray, LayoutIds.spinnerItem);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        prefSpinner.setAdapter(adapter);

        // The saved position is stored under "id" in "MytextPref". Checking contains() first means
        // the -1 default is never used and a fresh install shows a toast instead.
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("MytextPref", 0);
        boolean showTVal = sharedPref.contains("id");
        if (showTVal == true) {
            int value = sharedPref.getInt("id", -1);
            // The selection is restored before the listener is attached below. A selection that
            // reaches the listener later writes the same position back.
            prefSpinner.setSelection(value);
        } else {
            Toast.makeText(getApplicationContext(), "Set Text Size Preferences", Toast.LENGTH_SHORT).show();
        }

        // Each pick stores the numeric size under "textsize" and the position under "id" in the
        // same file, so the text size and the restored position stay in step.
        prefSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                String[] getTextArray = getResources().getStringArray(AttrIds.textSizeArray);
                // The chosen entry must be an integer string, because it goes through
                // Integer.parseInt. For example, an entry "20" at position 2 stores textsize 20
                // and id 2.
                String textName = getTextArray[position];

                SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("MytextPref", 0);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("textsize", Integer.parseInt(textName));
                editor.putInt("id", position);
                // commit() writes synchronously on the UI thread. Its boolean result is ignored.
                editor.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Home page spinner. Unlike the text size spinner, its listener is attached before the
        // saved position is restored further down.
        Spinner homeSpin = findViewById(ViewIds.homePageSpinner);
        ArrayAdapter<CharSequence> Arrayhomepage = ArrayAdapter.createFromResource(this, AttrIds.homePageArray, LayoutIds.spinnerItem);
        Arrayhomepage.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        homeSpin.setAdapter(Arrayhomepage);

        homeSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                String[] homeChoice = getResources().getStringArray(AttrIds.homePageArray);
                String homeChoiceVal = homeChoice[position];


                SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("HomePagePref", 0);
                SharedPreferences.Editor editor = sharedPref.edit();
                // Stores both the displayed label and its index. The label is what another screen
                // can read, and the index lets this screen restore the spinner.
                editor.putString("HomePage", homeChoiceVal);
                editor.putInt("HomePageid", position);

                editor.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The restore runs after the listener is in place, so setSelection here can also trigger a
        // write of the same values.
        SharedPreferences homePref = getApplicationContext().getSharedPreferences("HomePagePref", 0);
        boolean showDefCol = homePref.contains("HomePageid");
        if (showDefCol == true) {
            int value = homePref.getInt("HomePageid", -1);
            homeSpin.setSelection(value);
        } else {
            Toast.makeText(getApplicationContext(), "Set homepage Preferences", Toast.LENGTH_SHORT).show();
        }

        // Language spinner. The label and index are kept as "LanguageName" and "LanguageId" in
        // "LanguagePreferences".
        Spinner langPref = findViewById(ViewIds.languageSpinner);
        ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this, AttrIds.languageArray, LayoutIds.spinnerItem);
        langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        langPref.setAdapter(langAdapter);

        langPref.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                String[] languagePref = getResources().getStringArray(AttrIds.languageArray);
                String langChoice = languagePref[position];
                SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("LanguagePreferences", 0);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("LanguageName", langChoice);
                editor.putInt("LanguageId", position);
                editor.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // As with the home page spinner, a missing "LanguageId" key leaves the first entry
        // selected and shows a prompt toast.
        SharedPreferences langPreferences = getApplicationContext().getSharedPreferences("LanguagePreferences", 0);
        boolean showLang = langPreferences.contains("LanguageId");
        if (showLang == true) {
            int value = langPreferences.getInt("LanguageId", -1);
            langPref.setSelection(value);
        } else {
            Toast.makeText(getApplicationContext(), "Set Language Preferences", Toast.LENGTH_SHORT).show();
        }


        // Font spinner. It stores "fontstyle" and "fontId" in "gurbanifontpref".
        Spinner fontPref = findViewById(ViewIds.fontSpinner);
        ArrayAdapter<CharSequence> fontAdapter = ArrayAdapter.createFromResource(this, AttrIds.fontArray, LayoutIds.spinnerItem);
        fontAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fontPref.setAdapter(fontAdapter);

        fontPref.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Inside the listener this local array shadows the spinner variable of the same
                // name in onCreate. Here fontPref means the string array.
                String[] fontPref = getResources().getStringArray(AttrIds.fontArray);
                String fontChoice = fontPref[position];
                SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("gurbanifontpref", 0);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("fontstyle", fontChoice);
                editor.putInt("fontId", position);
                editor.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Restores the font index. If it is missing, a prompt toast asks the user to set it.
        SharedPreferences fontPrefs = getApplicationContext().getSharedPreferences("gurbanifontpref", 0);
        boolean showFontPref = fontPrefs.contains("fontId");
        if (showFontPref == true) {
            int value = fontPrefs.getInt("fontId", -1);
            fontPref.setSelection(value);
        } else {
            Toast.makeText(getApplicationContext(), "Set your font Preferences", Toast.LENGTH_SHORT).show();
        }


        // Auto scroll spinner. The label is stored under the key "autoScrollPref", which is also
        // the name of the preferences file, and the index under "ScrollId".
        Spinner ScrollPref = findViewById(ViewIds.autoScrollSpinner);
        ArrayAdapter<CharSequence> autoScrollAdapter = ArrayAdapter.createFromResource(this, AttrIds.autoScrollArray, LayoutIds.spinnerItem);
        autoScrollAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ScrollPref.setAdapter(autoScrollAdapter);

        ScrollPref.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                String[] autoScrollArray = getResources().getStringArray(AttrIds.autoScrollArray);
                String scrollChoice = autoScrollArray[position];
                SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("autoScrollPref", 0);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("autoScrollPref", scrollChoice);
                editor.putInt("ScrollId", position);
                editor.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // This is the last of the five restores. A first launch with no saved values can queue up
        // to five toasts.
        SharedPreferences autoScrollPrefs = getApplicationContext().getSharedPreferences("autoScrollPref", 0);
        boolean showScrollSpeed = autoScrollPrefs.contains("ScrollId");
        if (showScrollSpeed == true) {
            int value = autoScrollPrefs.getInt("ScrollId", -1);
            ScrollPref.setSelection(value);
        } else {
            Toast.makeText(getApplicationContext(), "Set your Auto Scroll Preferences", Toast.LENGTH_SHORT).show();
        }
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

        // Records the intent in lastIntent and starts it in the same expression. Every item ID is
        // reported as handled because the method returns true in all cases.
        if (id == R.id.action_purchase) {
            startActivity(lastIntent = new Intent(this, NonConsumable.class));
        }
        return true;
    }

    /**
     * Returns null while the pack has no install location, which is how the download methods tell
     * an installed pack from a missing one. Otherwise it returns location.path() joined with
     * resourceName through PathUtils.joinPath. The callers pass an empty resourceName to get the
     * pack's own path.
     */
    private String getAssetPackPath(String assetPackName, String resourceName) {
        AssetPackLocation location = assetPackManager.getPackLocation(assetPackName);
        if (location == null) return null;
        return PathUtils.joinPath(location.path(), resourceName);
    }

    /**
     * Asks Play for this pack's state and handles the reply later on the task's callback. Only a
     * WAITING_FOR_WIFI state with a known size leads to action. Every other status is only logged.
     */
    private void requestPackStatus(String name) {
        assetPackManager.getPackStates(Collections.singletonList(name)).addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                try {
                    // getResult() throws if the task failed. The catch below logs the message and
                    // leaves assetPackState unchanged.
                    AssetPackStates packStates = (AssetPackStates) task.getResult();
                    // get(name) gives null when the reply has no entry for this pack, and that
                    // case skips both the action and the log line.
                    assetPackState = packStates.packStates().get(name);
                    if (assetPackState != null) {
                        if (assetPackState.status() == AssetPackStatus.WAITING_FOR_WIFI)
                        {
                            packSize = assetPackState.totalBytesToDownload();
                            // A size of zero or less is treated as unknown and starts nothing.
                            if (packSize > 0) {

                                // Integer division rounds down to whole megabytes. For example,
                                // 209,715,200 bytes gives 200 MB and asks for confirmation, and
                                // 104,857,600 bytes gives 100 MB and fetches directly. 157,286,399
                                // bytes gives 149 MB and skips the dialog.
                                long mbsize = packSize / (1024 * 1024);
                                if (mbsize >= 150) {
                                    // Ask user for confirmation for large download.
                                    confirmLargeDownload();
                                } else {
                                    // Start download of asset pack
                                    startPackDownload();
                                }
                            }
                        }
                        // Logs the full state for every reply that contains the pack, whatever its
                        // status.
                        Log.d(logTag, "status: " + assetPackState.status()
                                + ", name: " + assetPackState.name()
                                + ", errorCode: " + assetPackState.errorCode()
                                + ", bytesDownloaded: " + assetPackState.bytesDownloaded()
                                + ", totalBytesToDownload: " + assetPackState.totalBytesToDownload()
                                + ", transferProgressPercentage: " + assetPackState.transferProgressPercentage());
                    }
                } catch (Exception e) {
                    Log.d("Setting", e.getMessage());
                }
            }
        });
    }

    /**
     * Clears the flag before calling playback. A second call, such as a repeated COMPLETED update,
     * then finds the flag false and does not play the file again.
     */
    private void resumePendingDownload() {


        if (playPending) {
            playPending = false;
            playArdasIfInstalled();
        }
    }

    /**
     * If the pack is not installed, it only starts a status request, and that request may lead on
     * to a confirmation or a fetch. If the pack is installed, it plays ardas.mp3 from the pack
     * folder when that file exists and otherwise does nothing.
     */
    private void playArdasIfInstalled() {

        String assetsPath = getAssetPackPath(packName, "");
        // request status if pack is not installed.
        if (assetsPath == null) {
            requestPackStatus(packName);
        }
        if (assetsPath != null) {
            File ardasE = new File(assetsPath + File.separator + "ardas" + ".mp3");
            if (ardasE.exists()) {
                // The toast appears before playback starts. Playback itself can still fail inside
                // playAudio, which logs the failure and goes on.
                Toast.makeText(this, "ardasE found", Toast.LENGTH_SHORT).show();
                // Pack is installed, start playing the ardas.
                if (ardasE.exists()) {
                    playAudio(ardasE.getAbsolutePath());
                }
            }
        }
    }

    /**
     * When write access is not yet granted, it requests both write and read storage permissions
     * with code 111. It returns true in both branches, so the return value does not show whether
     * access was granted.
     */
    private Boolean requestStoragePermission() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // requesting permission to read/write storage
            requestPermissions( new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 111);
            return true;
        }else{
            return true;
        }
    }

    /**
     * Plays a local file path with a new MediaPlayer each call, so two calls play at the same
     * time. Any exception from the data source, prepare or start is printed and then swallowed.
     */
    private void playAudio(String url) {
        // Play the audio file at the given path
        try {
            MediaPlayer mp = new MediaPlayer();
            mp.setDataSource(url);
            // prepare() blocks the calling thread until the file is ready. That is acceptable here
            // only because the source is a local file.
            mp.prepare();
            // Start your MediaPlayer
            mp.start();
            // Finally, setup a listener for when audio completes to release the MediaPlayer
            // from using any resources
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                // Releases the player after playback finishes, since nothing else keeps a
                // reference to it.
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Clean up the MediaPlayer, no longer needed
                    mediaPlayer.release();
                }
            });
        }
        catch(Exception e) {e.printStackTrace();

        }
    }

    /**
     * If the pack is not installed, it registers the status listener and then requests the fetch.
     * Registering first ensures the fetch's progress and COMPLETED updates reach statusListener.
     * If the pack is already installed, it goes straight to resumePendingDownload.
     */
    private void startPackDownload() {
        // check if asset pack is available. If available play sound file.
        String assetsPath = getAssetPackPath(packName, "");
        if (assetsPath == null) {

            // Register the status listener.
            assetPackManager.registerListener(statusListener);

            // Request (on-demand download) of asset pack.
            List<String> required = new ArrayList<>();
            required.add(packName);
            // fetch() returns a task that is ignored here. Progress and the outcome arrive only
            // through statusListener.
            assetPackManager.fetch(required);
        } else { // Pack is available, start playing ardas file.
            resumePendingDownload();
        }
    }

    /**
     * Requests Play's confirmation dialog at most once per activity instance. On OK it calls
     * startPackDownload, and on cancel it shows a toast asking for Wi-Fi.
     */
    private void confirmLargeDownload() {
        if (!confirmationShown) {
            assetPackManager.showConfirmationDialog(this).addOnSuccessListener(new OnSuccessListener() {
                // The Integer code is unboxed for comparison with the int result constants. Any
                // code other than OK or CANCELED does nothing.
                public void onResult(Integer code) {
                    if (code == Activity.RESULT_OK) {
                        Log.d(logTag, "Confirmation dialog has been accepted.");
                        startPackDownload();
                    } else if (code == Activity.RESULT_CANCELED) {
                        Log.d(logTag, "Confirmation dialog has been denied by the user.");
                        NetworkUtils.showToast(context, "Please Connect to Wifi to begin app files to download");
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    // The success value is cast to Integer before it is handed to onResult.
                    onResult((Integer) result);
                }
            });
            // Set as soon as the dialog is requested, before the user answers. A WAITING_FOR_WIFI
            // update that arrives while the dialog is open will not open a second one.
            confirmationShown = true;
        }
    }

    // Listener that receives updates on download status.
    AssetPackStateUpdateListener statusListener = new AssetPackStateUpdateListener() {

        // Every update from the asset pack manager is passed on to handleState.
        @Override
        public void onStateUpdate(AssetPackState state) {
            handleState(state);
        }

        // Acts on five statuses: it logs PENDING, DOWNLOADING and FAILED, resumes playback on
        // COMPLETED and asks for confirmation on WAITING_FOR_WIFI. All other statuses fall through
        // the switch without doing anything.
        public void handleState(AssetPackState state) {
            switch (state.status()) {
                case AssetPackStatus.PENDING:
                    Log.i(logTag,"Pending");
                    break;
                case AssetPackStatus.DOWNLOADING:
                    // The percentage is computed in double arithmetic with two decimals. For
                    // example, 52,428,800 of 209,715,200 bytes gives "25.00". A total of zero
                    // gives "NaN" rather than an exception.
                    String value = String.format("%.2f", state.bytesDownloaded() * 100.0 / state.totalBytesToDownload());
                    Log.i(logTag,"PercentDone=" + value);
                    break;
                case AssetPackStatus.COMPLETED:
                    // Playback starts here only if playPending was already true.
                    resumePendingDownload();
                    break;
                case AssetPackStatus.FAILED:
                    // Only the numeric error code is logged. No retry or user message follows.
                    Log.e(logTag,String.valueOf(state.errorCode()));
                    break;
                case AssetPackStatus.WAITING_FOR_WIFI:
                    // After the first dialog in this activity, confirmationShown makes this call
                    // do nothing.
                    confirmLargeDownload();
                    break;
            }
        }
    };

}
