/*
 * Shows a tappable list of 27 bani titles, in the script picked by a stored language setting, and
 * opens the `bani` reader activity for whichever entry is chosen in the list or in the navigation
 * drawer. `onCreate` builds the screen in a fixed order: it logs an analytics event, then sets up
 * either the ad banner or the no-ad layout, then the toolbar and drawer, the window colours, and
 * last the list adapter, which takes `getBaniNames` and `iconIds`. The list handler and
 * `onNavigationItemSelected` both pass the same two extras, "bani" and "URL", to `bani`. The list
 * is matched by position, so the name arrays, the icon array and the position branches must stay
 * in the same order. The options menu opens a purchase screen.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.gallery.ColorIds;
import app.gallery.DrawableIds;
import app.gallery.FontListAdapter;
import app.gallery.LayoutIds;
import app.gallery.ViewIds;

/**
 * Activity that owns the bani list screen. It also acts as its own navigation drawer listener, and
 * `onCreate` registers it on the `NavigationView`.
 */
public class read_gurbani extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in `onCreate` before the list listener is attached, so every click branch that logs
     * an event finds it already set.
     */
    private FirebaseAnalytics analytics;
    /**
     * Set in `onCreate` from the bani list view. The no-ads branch looks up the same view into a
     * separate local before this field is assigned.
     */
    ListView listView;
    /**
     * Stays null until the purchase menu item is chosen. It is then replaced by a new intent on
     * each such choice.
     */
    Intent pendingIntent= null;
    /**
     * The activity itself. The drawer handler and the later list branches build their intents from
     * this field.
     */
    final Context context = this;

    /**
     * One icon per bani, all the same drawable, in 27 entries that pair one to one with the 27
     * titles `getBaniNames` returns. Adding a bani means growing both arrays together.
     */
    Integer[] iconIds ={
            DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani,
            DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani,
            DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani, DrawableIds.drawableBani };


    /**
     * The last language that `getLanguageName` resolved. It starts as "Gurmukhi" and is the value
     * kept when the stored id matches no case.
     */
    String language = "Gurmukhi";

    /**
     * Reads the stored language id and maps it to a language name. It updates the `language` field
     * as a side effect and returns the same name.
     */
    public String getLanguageName() {
        String languageURL = language;
        // The preferences file is opened in private mode, so only this app reads or writes
        // "LanguageId".
        SharedPreferences languageSp = getApplicationContext().getSharedPreferences("LanguagePreferences", Context.MODE_PRIVATE);

        // The key check separates "never set" from a stored id. The -1 default is never reached
        // once the key exists, and -1 would match no case anyway.
        if (languageSp.contains("LanguageId")) {
            int languageID = languageSp.getInt("LanguageId", -1);

            // Example: a stored 2 gives "Hindi". A stored 5 hits no case, so `languageURL` keeps
            // the field's earlier value, which is "Gurmukhi" on a fresh activity.
            switch (languageID) {
                case 0:
                    languageURL = "Gurmukhi";
                    language = "Gurmukhi";
                    break;
                case 1:
                    languageURL = "English";
                    language = "English";
                    break;
                case 2:
                    languageURL = "Hindi";
                    language = "Hindi";
                    break;
            }
        } else {
            // With no stored id, both the return value and the cached field are reset to
            // "Gurmukhi".
            languageURL = "Gurmukhi";
            language = "Gurmukhi";
        }
        return languageURL;
    }

    /**
     * Picks one of three 27-title arrays by comparing the resolved language name exactly. Any name
     * other than "Gurmukhi" or "Hindi", "English" included, gets the romanized titles. It calls
     * `getLanguageName` each time, so the preferences are reread on every call.
     */
    public String[] getBaniNames() {
        String baniNames[];
        String languageName = getLanguageName();
        if (languageName.equals("Gurmukhi")) {

            // Titles are kept exactly as written. Index 0 to 26 must follow the bani order that
            // the click listener uses for positions 0 to 26.
            baniNames = new String[]{
                    "jpu jI swihb", "jwpu swihb", "qÍPRswid sÍXy", "cOpeI swihb", "AnMdu swihb", "rhrwis swihb", "r`iKAw dy Sbd", "kIrqn soihlw", "Ardws", "Sbd hjwry", "bwrh mwhw mWJ",
                    "Sbd hjwry pw 10", "sÍXy dInn", "AwrqI", "suKmnI swihb", "Awsw dI vwr", "dKxI EAMkwr", "isD gosit", "bwvn AKrI", "jYqsrI dI vwr", "rwmklI kI vwr", "bsMq kI vwr",
                    "bwrh mwhw quKwrI", "lwvW", "slok mhlw 9", "rwgmwlw", "cMfI dI vwr",

            };
        } else if (languageName.equals("Hindi")) {
            // Same length and order as the other two arrays, so a position picks the same bani
            // whatever language is shown.
            baniNames = new String[]{
                    "jpu jI swihb", "jwpu swihb", "qÍPRswid sÍXy", "cOpeI swihb", "AnMdu swihb", "rhrwis swihb", "r~iKAw dy Sbd", "kIrqn soihlw", "Ardwis", "Sbd hjwry", "bwrh mwhw mWJ",
                    "Sbd hjwry pw 10", "sÍXy dInn", "AwrqI", "suKmnI swihb", "Awsw dI vwr", "dKxI EAMkwr", "isD gosit", "bwvn AKrI", "jYqsrI dI vwr", "rwmklI kI vwr", "bsMq kI vwr",
                    "bwrh mwhw quKwrI", "lwvW", "slok mhlw 9", "rwgmwlw", "cMfI dI vwr",

            };
        } else {
            // Romanized titles. For example, index 8 is "Ardas", which position 8 in the click
            // listener opens with the extra "ardas".
            baniNames = new String[]{
                    "Japji Sahib", "Jaap Sahib", "Tav Prasad Savaiye", "Benti Chaupai", "Anand Sahib", "Rehras Sahib", "Rakhya De Shabad", "Kirtan Sohila", "Ardas", "Shabad Hazare", "Baareh Maah Maajh",
                    "Shabad Hazare Patsahi 10", "Svaiye Deenan", "Arti", "Sukhmani Sahib", "Asa Di Vaar", "Dkhnhi Oankar", "Sidh Gost", "Bavan Akhri", "Jaitsri Ki Vaar", "Ramkali Ki Vaar", "Basant Ki Vaar",
                    "Baareh Maah Tukhari", "Laawan", "Salok Mahalla 9", "Raagmala", "Chandi di Vaar",

            };
        }
        // A new array is built on each call, so callers can hold it without it changing under
        // them.
        return baniNames;
    }

    /**
     * Tests the selected item id against each drawer id in turn, and only the first match acts.
     * Each bani branch starts `bani` with a "bani" key and a "URL" key. After any branch, or none,
     * the drawer is closed and true is returned.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Home opens a new `home` activity with no flags, so this screen stays on the back stack
        // beneath it.
        if (id == ViewIds.navHome)
        {
            Intent intent = new Intent(context, home.class);
            startActivity(intent);
        }

        else if (id == ViewIds.navJapjiSahib)
        {
            // The two extras can differ. Here "bani" is "japjisahib" while "URL" is "JapjiSahib",
            // and each is passed exactly as written.
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "japjisahib");
            intent.putExtra("URL", "JapjiSahib");
            // NEW_TASK with CLEAR_TASK discards the current task, this list included, before
            // `bani` starts, so Back from the reader does not return here. Only the eight drawer
            // items from Japji Sahib through Kirtan Sohila set these flags.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }


        else if (id == ViewIds.navJaapSahib)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "jaapsahib");
            intent.putExtra("URL", "jaapsahib");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        else if (id == ViewIds.navTavParsadSwaiye)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "tavparsadswaiye");
            intent.putExtra("URL", "tavparsadswaiye");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        else if (id == ViewIds.navChaupaiSahib)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "chaupesahib");
            // The extras differ for this bani: "bani" is "chaupesahib" while "URL" is
            // "bentichaupai".
            intent.putExtra("URL", "bentichaupai");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        else if (id == ViewIds.navAnandSahib)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "anandsahib");
            intent.putExtra("URL", "anandsahib");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        else if (id == ViewIds.navRehraasSahib)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "rehraassahib");
            // The "URL" value "rahrassahib" is spelled differently from the "bani" value
            // "rehraassahib". Both are passed as they stand.
            intent.putExtra("URL", "rahrassahib");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        else if (id == ViewIds.navRakheyaDeShabad)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "rakheyadeshabad");
            intent.putExtra("URL", "rakheyadeshabad");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        else if (id == ViewIds.navKirtanSohila)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "kirtansohila");
            intent.putExtra("URL", "kirtansohila");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        else if (id == ViewIds.navShabadHazare)
        {
            // From Shabad Hazare on, no flags are added, so the reader is pushed on top of this
            // activity and Back returns to the list.
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "shabadhazare");
            intent.putExtra("URL", "shabadhazare");
            startActivity(intent);
        }

        else if (id == ViewIds.navBarahMahaMaajh)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "barhmahamaaj");
            intent.putExtra("URL", "barhmahamaaj");
            startActivity(intent);
        }

        else if (id == ViewIds.navShabadHazarePatshahi10)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "shabadhazarepatsahi10");
            intent.putExtra("URL", "shabadhazarepatsahi10");
            startActivity(intent);
        }

        else if (id == ViewIds.navSwayayDeenan)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "swayaydeenan");
            intent.putExtra("URL", "swayaydeenan");
            startActivity(intent);
        }

        else if (id == ViewIds.navArti)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "arti");
            intent.putExtra("URL", "arti");
            startActivity(intent);
        }

        else if (id == ViewIds.navArdas)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "ardas");
            intent.putExtra("URL", "ardas");
            startActivity(intent);
        }

        else if (id == ViewIds.navSukhmaniSahib)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "sukhmanisahib");
            intent.putExtra("URL", "sukhmanisahib");
            startActivity(intent);
        }



        else if (id == ViewIds.navAsaDiVaar)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "asadivaar");
            intent.putExtra("URL", "asadivaar");
            startActivity(intent);
        }

        else if (id == ViewIds.navDakhniOankar)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "dakhnionkar");
            intent.putExtra("URL", "dakhnionkar");
            startActivity(intent);
        }

        else if (id == ViewIds.navSidhGosht)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "sidhgost");
            intent.putExtra("URL", "sidhgost");
            startActivity(intent);
        }

        else if (id == ViewIds.navBavanAkhree)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "bavanakhree");
            intent.putExtra("URL", "bavanakhree");
            startActivity(intent);
        }

        else if (id == ViewIds.navJaitsriKiVaar)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "jaitsrikivaar");
            intent.putExtra("URL", "jaitsrikivaar");
            startActivity(intent);
        }

        else if (id == ViewIds.navRamkaliKiVaar)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "ramkalikivaar");
            intent.putExtra("URL", "ramkalikivaar");
            startActivity(intent);
        }

        else if (id == ViewIds.navBasantKiVaar)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "basantkivaar");
            intent.putExtra("URL", "basantkivaar");
            startActivity(intent);
        }

        else if (id == ViewIds.navBarahMahaTukhari)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "barhmahatukhari");
            intent.putExtra("URL", "barhmahatukhari");
            startActivity(intent);
        }

        else if (id == ViewIds.navLavan)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "lava");
            intent.putExtra("URL", "lava");
            startActivity(intent);
        }

        else if (id == ViewIds.navSlokMahalla9)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "slokmahalla9");
            intent.putExtra("URL", "slokmahalla9");
            startActivity(intent);
        }

        else if (id == ViewIds.navRaagmala)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "raagmala");
            intent.putExtra("URL", "raagmala");
            startActivity(intent);
        }

        else if (id == ViewIds.navChandiDiVaar)
        {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "chandidivaar");
            intent.putExtra("URL", "chandidivaar");
            startActivity(intent);
        }


        else if (id == ViewIds.navSettings)
        {
            // Settings opens on top of this screen. The preferences it may change are read by
            // `getLanguageName` only when this activity next runs `onCreate`.
            Intent intent = new Intent(context, settings.class);
            startActivity(intent);
        }

        else if (id == ViewIds.navShare)
        {
            // Builds an implicit send intent with no target component, so the system offers the
            // apps that accept it.
            Intent sharingIntent = new Intent();
            //set action to intent
            sharingIntent.setAction(Intent.ACTION_SEND);
            // The shared message is one string made of concatenated literals: three language
            // versions of the text, followed by the two store links.
            sharingIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "The Gurbani School an interactive learning application now available to download. For more details visit website today: https://sample-app.example\n\n\u0a17\u0a41\u0a30\u0a2c\u0a3e\u0a23\u0a40 \u0a38\u0a15\u0a42\u0a32 \u0a07\u0a71\u0a15 \u0a07\u0a70\u0a1f\u0a30\u0a10\u0a15\u0a1f\u0a3f\u0a35 \u0a38\u0a3f\u0a71\u0a16\u0a3f\u0a06 \u0a10\u0a2a\u0a32\u0a40\u0a15\u0a47\u0a38\u0a3c\u0a28 \u0a39\u0a48 \u0a1c\u0a4b \u0a05\u0a71\u0a1c \u0a21\u0a3e\u0a0a\u0a28\u0a32\u0a4b\u0a21 \u0a15\u0a30\u0a28 \u0a32\u0a08 \u0a09\u0a2a\u0a32\u0a2c\u0a27 \u0a39\u0a48\u0964 \u0a35\u0a71\u0a27 \u0a1c\u0a3e\u0a23\u0a15\u0a3e\u0a30\u0a40 \u0a32\u0a08 \u0a05\u0a71\u0a1c\u0a39\u0a40 \u0a35\u0a48\u0a2c\u0a38\u0a3e\u0a08\u0a1f \u0a24\u0a47 \u0a1c\u0a3e\u0a13: https://sample-app.example\n\n" +
                            "\u0917\u0941\u0930\u092c\u093e\u0923\u0940 \u0938\u094d\u0915\u0942\u0932 \u090f\u0915 \u0907\u0902\u091f\u0930\u0948\u0915\u094d\u091f\u093f\u0935 \u0936\u093f\u0915\u094d\u0937\u093e \u0910\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u0939\u0948 \u091c\u094b \u0905\u092c \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0947 \u0932\u093f\u090f \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0964 \u0905\u0927\u093f\u0915 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u0906\u091c \u0939\u0940 \u0935\u0947\u092c\u0938\u093e\u0907\u091f \u092a\u0930 \u091c\u093e\u090f\u0902: https://sample-app.example\n\n" +
                            "Download from PlayStore:\nhttps://play.google.com/store/apps/developer?id=Sample+Developer\n" +
                            "Download from AppStore:\n https://apps.apple.com/us/developer/sample-developer/id0000000000"

            );
            // The "text/plain" type limits the chooser to apps that accept plain text.
            sharingIntent.setType("text/plain");
            // Wrapping the intent in a chooser shows the app picker on every share, even when a
            // default app exists. The title is a single space.
            startActivity(Intent.createChooser(sharingIntent, " "));



        }

        // Runs for every item, unmatched ones included. `startActivity` does not finish this
        // activity, so the drawer can still be closed here.
        DrawerLayout drawer = (DrawerLayout) findViewById(ViewIds.drawerLayout);
        drawer.closeDrawer(Gravity.START);

        // Returning true marks the item as handled, so the `NavigationView` shows it as the
        // selected item.
        return true;
    }

    /**
     * Builds the screen. `setContentView` comes first because every later `findViewById` needs the
     * inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutReadGurbani);

        // Obtains the analytics instance before the first event, which is logged just below.
        analytics = FirebaseAnalytics.getInstance(this);

        // This bundle is built once and then captured by the click listener. Every selection event
        // therefore carries `item_id` "2" and `item_name` "Bani_List".
        Bundle eventParams = new Bundle();
        eventParams.putString("item_id", "2");
        eventParams.putString("item_name", "Bani_List");
        eventParams.putString("content_type", "screen");

        analytics.logEvent("screen_view", eventParams);

        // The names are resolved once per `onCreate`. A language change only shows after the
        // activity is created again.
        String baniNames[] = getBaniNames();

        // Only the presence of the "adDisableId" key is tested. Its stored value is never read.
        SharedPreferences disableAdsSp = getApplicationContext().getSharedPreferences("disableAds", Context.MODE_PRIVATE);

        if (disableAdsSp.contains("adDisableId"))
        {
            ListView mListView = (ListView) findViewById(ViewIds.baniList);
            // The cast requires the list's parent layout to supply margin layout parameters.
            // Setting the bottom margin to 0 gives the list the space otherwise kept for the
            // banner.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mListView.getLayoutParams();
            params.bottomMargin = 0;
            mListView.setLayoutParams(params);
        }

        else
        {

            // The completion callback is empty and the ad request follows at once, without waiting
            // for initialization to finish.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });

            // The banner view comes from the same layout. It is loaded only on this branch, so
            // with ads disabled it never requests an ad.
            AdView mAdView = (AdView) findViewById(ViewIds.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        }

        // The toolbar becomes the action bar before the toggle is built, because the toggle
        // attaches its drawer icon to this toolbar.
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        // The two string resources are the accessibility descriptions announced when the drawer
        // opens and closes.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        // Registering the toggle as the drawer listener lets its icon animate as the drawer
        // slides.
        drawer.setDrawerListener(toggle);
        // Tints the drawer icon white.
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(android.R.color.white));
        // Matches the icon to the drawer's current open or closed state. This must follow the
        // listener registration above.
        toggle.syncState();

        /// Status bar color change...
        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Drawing system bar backgrounds while the translucent status flag is cleared is what lets
        // the colours set below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Both bars get the same colour resource.
        window.setStatusBarColor(getResources().getColor(ColorIds.colorOnSurface));
        window.setNavigationBarColor(getResources().getColor(ColorIds.colorOnSurface));

        // The screen stays awake for as long as this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        NavigationView navigationView = findViewById(ViewIds.navView);
        // Without this call, drawer item taps would not reach `onNavigationItemSelected`.
        navigationView.setNavigationItemSelectedListener(this);

        // The adapter gets the titles and icons as parallel arrays, so index i shows title i with
        // icon i.
        FontListAdapter adapter = new FontListAdapter(read_gurbani.this, baniNames, iconIds);

        listView = (ListView) findViewById(ViewIds.baniList);

        listView.setAdapter(adapter);

        // Maps the tapped row position to a bani. Positions are the same indices used in the title
        // arrays, 0 to 26.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {

                // Position 0 is the first title. Each branch builds a `bani` intent with no flags,
                // so Back returns to this list.
                if (position == 0)
                {
                    Intent intent = new Intent(read_gurbani.this, bani.class);
                    intent.putExtra("bani", "japjisahib");
                    intent.putExtra("URL", "JapjiSahib");

                    // The event name is the "bani" value with "Selected" appended. For example,
                    // position 0 logs "japjisahibSelected" with the shared bundle.
                    analytics.logEvent("japjisahib" + "Selected", eventParams);

                    startActivity(intent);
                }

                else if (position == 1)
                {
                    Intent intent = new Intent(read_gurbani.this, bani.class);
                    intent.putExtra("bani", "jaapsahib");
                    intent.putExtra("URL", "jaapsahib");

                    analytics.logEvent("jaapsahib" + "Selected", eventParams);

                    startActivity(intent);
                }

                else if (position == 2)
                {
                    Intent intent = new Intent(read_gurbani.this, bani.class);
                    intent.putExtra("bani", "tavparsadswaiye");
                    intent.putExtra("URL", "tavparsadswaiye");

                    analytics.logEvent("tavparsadswaiye" + "Selected", eventParams);

                    startActivity(intent);
                }

                else if (position == 3)
                {
                    Intent intent = new Intent(read_gurbani.this, bani.class);
                    intent.putExtra("bani", "chaupesahib");
                    intent.putExtra("URL", "bentichaupai");

                    analytics.logEvent("chaupesahib" + "Selected", eventParams);

                    startActivity(intent);
                }

                else if (position == 4)
                {
                    Intent intent = new Intent(read_gurbani.this, bani.class);
                    intent.putExtra("bani", "anandsahib");
                    intent.putExtra("URL", "anandsahib");

                    analytics.logEvent("anandsahib" + "Selected", eventParams);

                    startActivity(intent);
                }

                else if (position == 5)
                {
                    Intent intent = new Intent(read_gurbani.this, bani.class);
                    intent.putExtra("bani", "rehraassahib");
                    intent.putExtra("URL", "rahrassahib");

                    analytics.logEvent("rehraassahib" + "Selected", eventParams);

                    startActivity(intent);
                }

                else if (position == 6)
                {
                    Intent intent = new Intent(read_gurbani.this, bani.class);
                    intent.putExtra("bani", "rakheyadeshabad");
                    intent.putExtra("URL", "rakheyadeshabad");

                    analytics.logEvent("rakheyadeshabad" + "Selected", eventParams);

                    startActivity(intent);
                }

                else if (position == 7)
                {
                    Intent intent = new Intent(read_gurbani.this, bani.class);
                    intent.putExtra("bani", "kirtansohila");
                    intent.putExtra("URL", "kirtansohila");

                    analytics.logEvent("kirtansohila" + "Selected", eventParams);

                    startActivity(intent);
                }

                else if (position == 8)
                {
                    Intent intent = new Intent(read_gurbani.this, bani.class);
                    intent.putExtra("bani", "ardas");
                    intent.putExtra("URL", "ardas");

                    analytics.logEvent("ardas" + "Selected", eventParams);

                    startActivity(intent);
                }

                // This test starts a separate if chain. Positions 0 to 8 match none of its tests,
                // so each tap still starts exactly one activity.
                if (position == 9)
                {
                    Intent intent = new Intent(read_gurbani.this, bani.class);
                    intent.putExtra("bani", "shabadhazare");
                    intent.putExtra("URL", "shabadhazare");

                    analytics.logEvent("shabadhazare" + "Selected", eventParams);

                    startActivity(intent);
                }

                else if (position == 10)
                {
                    Intent intent = new Intent(read_gurbani.this, bani.class);
                    intent.putExtra("bani", "barhmahamaaj");
                    intent.putExtra("URL", "barhmahamaaj");

                    analytics.logEvent("barhmahamaaj" + "Selected", eventParams);

                    startActivity(intent);
                }

                else if (position == 11)
                {
                    Intent intent = new Intent(read_gurbani.this, bani.class);
                    intent.putExtra("bani", "shabadhazarepatsahi10");
                    intent.putExtra("URL", "shabadhazarepatsahi10");

                    analytics.logEvent("shabadhazarepatsahi10" + "Selected", eventParams);

                    startActivity(intent);
                }

                else if (position == 12)
                {
                    Intent intent = new Intent(read_gurbani.this, bani.class);
                    intent.putExtra("bani", "swayaydeenan");
                    intent.putExtra("URL", "swayaydeenan");

                    analytics.logEvent("swayaydeenan" + "Selected", eventParams);

                    startActivity(intent);
                }

                else if (position == 13)
                {
                    Intent intent = new Intent(read_gurbani.this, bani.class);
                    intent.putExtra("bani", "arti");
                    intent.putExtra("URL", "arti");

                    analytics.logEvent("arti" + "Selected", eventParams);

                    startActivity(intent);
                }

                else if (position == 14)
                {
                    Intent intent = new Intent(read_gurbani.this, bani.class);
                    intent.putExtra("bani", "sukhmanisahib");
                    intent.putExtra("URL", "sukhmanisahib");

                    analytics.logEvent("sukhmanisahib" + "Selected", eventParams);

                    startActivity(intent);
                }

                else if (position == 15)
                {
                    Intent intent = new Intent(read_gurbani.this, bani.class);
                    intent.putExtra("bani", "asadivaar");
                    intent.putExtra("URL", "asadivaar");

                    analytics.logEvent("asadivaar" + "Selected", eventParams);

                    startActivity(intent);
                }

                else if (position == 16)
                {
                    // From position 16 to 26, the intent is built from the `context` field, which
                    // is the same activity. These branches log no analytics event.
                    Intent intent = new Intent(read_gurbani.this.context, bani.class);
                    intent.putExtra("bani", "dakhnionkar");
                    intent.putExtra("URL", "dakhnionkar");
                    startActivity(intent);
                }

                else if (position == 17)
                {
                    Intent intent = new Intent(read_gurbani.this.context, bani.class);
                    intent.putExtra("bani", "sidhgost");
                    intent.putExtra("URL", "sidhgost");
                    startActivity(intent);
                }

                else if (position == 18)
                {
                    Intent intent = new Intent(read_gurbani.this.context, bani.class);
                    intent.putExtra("bani", "bavanakhree");
                    intent.putExtra("URL", "bavanakhree");
                    startActivity(intent);
                }

                else if (position == 19)
                {
                    Intent intent = new Intent(read_gurbani.this.context, bani.class);
                    intent.putExtra("bani", "jaitsrikivaar");
                    intent.putExtra("URL", "jaitsrikivaar");
                    startActivity(intent);
                }

                else if (position == 20)
                {
                    Intent intent = new Intent(read_gurbani.this.context, bani.class);
                    intent.putExtra("bani", "ramkalikivaar");
                    intent.putExtra("URL", "ramkalikivaar");
                    startActivity(intent);
                }

                else if (position == 21)
                {
                    Intent intent = new Intent(read_gurbani.this.context, bani.class);
                    intent.putExtra("bani", "basantkivaar");
                    intent.putExtra("URL", "basantkivaar");
                    startActivity(intent);
                }

                else if (position == 22)
                {
                    Intent intent = new Intent(read_gurbani.this.context, bani.class);
                    intent.putExtra("bani", "barhmahatukhari");
                    intent.putExtra("URL", "barhmahatukhari");
                    startActivity(intent);
                }

                else if (position == 23)
                {
                    Intent intent = new Intent(read_gurbani.this.context, bani.class);
                    intent.putExtra("bani", "lava");
                    intent.putExtra("URL", "lava");
                    startActivity(intent);
                }

                else if (position == 24)
                {
                    Intent intent = new Intent(read_gurbani.this.context, bani.class);
                    intent.putExtra("bani", "slokmahalla9");
                    intent.putExtra("URL", "slokmahalla9");
                    startActivity(intent);
                }

                else if (position == 25)
                {
                    Intent intent = new Intent(read_gurbani.this.context, bani.class);
                    intent.putExtra("bani", "raagmala");
                    intent.putExtra("URL", "raagmala");
                    startActivity(intent);
                }

                else if (position == 26)
                {
                    Intent intent = new Intent(read_gurbani.this.context, bani.class);
                    intent.putExtra("bani", "chandidivaar");
                    intent.putExtra("URL", "chandidivaar");
                    startActivity(intent);
                }

            }

        });
    }

    /**
     * Inflates the purchase menu into the action bar. Returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.purchase, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Only the purchase item is acted on.
        if (id == R.id.action_purchase)
        {

            // Kept in the `pendingIntent` field, replacing any earlier one, before being started.
            pendingIntent = new Intent(this, NonConsumable.class);
            startActivity(pendingIntent);
        }
        // Returns true for every item, handled or not, and never calls the superclass handler.
        return true;
    }



}
