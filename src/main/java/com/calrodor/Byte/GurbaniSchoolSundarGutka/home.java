/*
 * The app's home screen. It reads the saved language choice to pick the five labels of the home
 * list, pairs them with five icons through ImageTextAdapter, and maps each list position to
 * another screen, an email draft or a share sheet. The navigation drawer opens the settings
 * screen, a share sheet, another home screen, or the bani screen with the chosen bani's key.
 * Unless a stored flag turns ads off, onCreate also starts the Google Mobile Ads SDK, loads a
 * banner and loads an interstitial ad into a field. onCreate must set the layout before it looks
 * up any view.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.gallery.ImageTextAdapter;

public class home extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{   
    
    /**
     * Filled in later by the asynchronous load callback in onCreate. It stays null until an ad
     * arrives, is reset to null when loading fails, and is never assigned when ads are disabled.
     */
    private InterstitialAd interstitialAd;
    /**
     * The activity itself, used as the source context for the intents built in the drawer handler.
     */
    final Context context = this;
    // Icons for the entries of the home list
    Integer[] iconIds =
        { R.drawable.ic_read_gurbani, R.drawable.ic_language, R.drawable.ic_about, R.drawable.ic_feedback, R.drawable.ic_share };
    
    //firebase 
        private FirebaseAnalytics analytics;
    /**
     * The last language name this activity worked out, defaulting to Gurmukhi. getLanguageName
     * writes it and returns it when the stored id is not 0, 1 or 2.
     */
    String language = "Gurmukhi";

    /**
     * Reads the int "LanguageId" from the "LanguagePreferences" file and also updates the field as
     * a side effect. 0 gives Gurmukhi, 1 English, 2 Hindi, and a missing key gives Gurmukhi. Any
     * other id, say 5, changes nothing and returns the field's current value, which is Gurmukhi
     * unless an earlier call stored another name.
     */
    public String getLanguageName(){
        SharedPreferences sharedPreferences = 
            getApplicationContext().getSharedPreferences("LanguagePreferences", MODE_PRIVATE);
            if (sharedPreferences.contains("LanguageId")) {
            // The -1 default is never used, because the key was just checked with contains.
            int languageId = sharedPreferences.getInt("LanguageId", -1);
            
            if (languageId == 0) {
                language = "Gurmukhi";
            return "Gurmukhi";
            } else if (languageId == 1) {
                language = "English";
            return "English";
            } else if (languageId == 2) {
                language = "Hindi";
            return "Hindi";
            } else{
                return language;
            }          
            } else {
                language = "Gurmukhi";
            return "Gurmukhi";
            }
            
    }

    
    /**
     * Returns the five home-list labels for the current language. The local variable hides the
     * field of the same name. Any name that matches none of the three branches falls through to
     * the last array.
     */
    public String[] getBaniNames(){        
        String language = getLanguageName();
        
        if (language.equals("Gurmukhi")) {          
            // The order of each array matters: label i is drawn with iconIds[i] and is handled by
            // click position i in onCreate, so all three must change together.
            return new String[]
            {
                 "gurbwxI pVHo","BwSw Aqy psMd","swfy bwry",
                "PIfbYk", "AYp SyAr kro"
            };
        } else if (language.equals("English")) {            
            return new String[]
            {
               "Read Gurbani","Language & Preferences",
                "About Us", "Feedback", "Share App"
            };
        } else if (language.equals("Hindi")) {            
            return new String[]
            {               
               "gurbwxI pVHo","BwSw Aqy psMd","swfy bwry",
                "PIfbYk", "AYp SyAr kro"
            };
        }
        
        return new String[]
            {               
               "Read Gurbani","Language & Preferences",
                "About Us", "Feedback", "Share App"
            };
    }
    
    
    /**
     * Each bani entry opens the bani screen with its key under "bani" and its text asset name under
     * "URL". Ids that match no branch start nothing, but the drawer still closes and true is
     * returned.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The branches compare the menu id one at a time. Adding a drawer entry needs its own
        // branch here, or the entry only closes the drawer.
        if (id == R.id.nav_home) {
            // Starts a new home activity rather than returning to this one.
            Intent i = new Intent(context, home.class);
            startActivity(i);
        }
        else if(id == R.id.nav_shabadhazare){
            // The bani screen receives the bani key twice: under "bani" and again under "URL" with
            // the same value. The same pattern repeats for each bani branch below.
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "shabadhazare");
        	i.putExtra("URL", "shabadhazare");
            startActivity(i);
        }
        else if(id == R.id.nav_barhmahamaaj){
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "barhmahamaaj");
        	i.putExtra("URL", "barhmahamaaj");
            startActivity(i);
        }
        else if(id == R.id.nav_swayaydeenan){
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "swayaydeenan");
        	i.putExtra("URL", "swayaydeenan");
            startActivity(i);
        }
        else if(id == R.id.nav_arti){
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "arti");
        	i.putExtra("URL", "arti");
            startActivity(i);
        }
        else if(id == R.id.nav_ardas){
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "ardas");
        	i.putExtra("URL", "ardas");
            startActivity(i);
        }
        else if(id == R.id.nav_sukhmanisahib){
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "sukhmanisahib");
        	i.putExtra("URL", "sukhmanisahib");
            startActivity(i);
        }
        else if(id == R.id.nav_asadivaar){
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "asadivaar");
        	i.putExtra("URL", "asadivaar");
            startActivity(i);
        }
        else if(id == R.id.nav_dakhnionkar){
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "dakhnionkar");
        	i.putExtra("URL", "dakhnionkar");
            startActivity(i);
        }
        else if(id == R.id.nav_sidhgost) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "sidhgost");
        	i.putExtra("URL", "sidhgost");
            startActivity(i);
        }
        else if(id == R.id.nav_bavanakhree) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "bavanakhree");
        	i.putExtra("URL", "bavanakhree");
            startActivity(i);
        }
        else if(id == R.id.nav_jaitsrikivaar) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "jaitsrikivaar");
        	i.putExtra("URL", "jaitsrikivaar");
            startActivity(i);
        }
        else if(id == R.id.nav_ramkalikivaar) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "ramkalikivaar");
        	i.putExtra("URL", "ramkalikivaar");
            startActivity(i);
        }
        else if(id == R.id.nav_basantkivaar) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "basantkivaar");
        	i.putExtra("URL", "basantkivaar");
            startActivity(i);
        }
        else if(id == R.id.nav_barhmahatukhari) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "barhmahatukhari");
        	i.putExtra("URL", "barhmahatukhari");
            startActivity(i);
        }
        else if(id == R.id.nav_lava) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "lava");
        	i.putExtra("URL", "lava");
            startActivity(i);
        }
        else if(id == R.id.nav_slokmahalla9) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "slokmahalla9");
        	i.putExtra("URL", "slokmahalla9");
            startActivity(i);
        }
        else if(id == R.id.nav_raagmala) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "raagmala");
        	i.putExtra("URL", "raagmala");
            startActivity(i);
        }
        else if(id == R.id.nav_chandidivaar) {
            Intent i = new Intent(context, bani.class);
            i.putExtra("bani", "chandidivaar");
        	i.putExtra("URL", "chandidivaar");
            startActivity(i);
        }
        else if(id == R.id.nav_settings) {
            // Opens the same settings screen as position 1 of the home list.
            Intent i = new Intent(context, settings.class);
            startActivity(i);
        }
        else if(id == R.id.nav_share){
            // An implicit ACTION_SEND of plain text carrying the three-language promotional
            // message. A chooser lets the user pick the app that sends it.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT,
             "The Gurbani School an interactive learning application now available to download. For more details visit website today: https://www.app-site.example"         +"\n\nਗੁਰਬਾਣੀ ਸਕੂਲ ਇੱਕ ਇੰਟਰਐਕਟਿਵ ਸਿੱਖਿਆ ਐਪਲੀਕੇਸ਼ਨ ਹੈ ਜੋ ਅੱਜ ਡਾਊਨਲੋਡ ਕਰਨ ਲਈ ਉਪਲਬਧ ਹੈ। ਵੱਧ ਜਾਣਕਾਰੀ ਲਈ ਅੱਜਹੀ ਵੈਬਸਾਈਟ ਤੇ ਜਾਓ: https://www.app-site.example"
            +"\n\nगुरबाणी स्कूल एक इंटरैक्टिव शिक्षा ऐप्लिकेशन है जो अब डाउनलोड के लिए उपलब्ध है। अधिक जानकारी के लिए आज ही वेबसाइट पर जाएं: https://www.app-site.example"
            +"\n\nDownload from PlayStore:\nhttps://play.google.com/store/apps/developer?id=Sample+Studio\nDownload from AppStore:\n"
           + " https://apps.apple.com/us/developer/sample-studio/id0000000000");
            // The chooser title is a single space, so the sheet shows no visible heading.
            startActivity(Intent.createChooser(sendIntent, " "));
        }
        // Runs after every branch, including ids that started nothing, so the drawer always closes
        // once the handler returns.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled, so the drawer shows it as selected.
        return true;
    }
    
    ListView listView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, or the lookups return null.
        setContentView(R.layout.activity_home);
        
        //firebase
        analytics = FirebaseAnalytics.getInstance(this);
        // A screen_view event with id "1" and name "Home" is logged on every onCreate, so
        // recreating the activity (for example on rotation) logs it again.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Home");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "screen");
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        
        //get name
        final String[] title = getBaniNames();
        
        //ads
        SharedPreferences sharedPreferences = 
                    getApplicationContext().getSharedPreferences("disableAds", MODE_PRIVATE);
        
        // Only the presence of "adDisableId" in the "disableAds" file is checked; its value is
        // never read. When the key exists, no ad request is made and the banner view stays in the
        // layout without an ad.
        if (!sharedPreferences.contains("adDisableId")){
            // The completion callback is empty, and the loads below start right away without
            // waiting for initialization to finish.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
            });
            
            // Banner Ad
            AdView adView = (AdView) findViewById(R.id.adView);
    		// Each load gets its own freshly built request.
    		AdRequest adRequest = new AdRequest.Builder().build();
    		adView.loadAd(adRequest);
    
            AdRequest adRequest1 = new AdRequest.Builder().build();
    		// The load is asynchronous. One of the two callbacks below later writes
    		// interstitialAd, so the field can still be null for some time after onCreate returns.
    		InterstitialAd.load(home.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest1,
                new InterstitialAdLoadCallback() {
                  @Override
                  public void onAdFailedToLoad(LoadAdError e) {
                    // The failure message goes to the log under the "Ads" tag, and the activity
                    // carries on without an interstitial.
                    Log.e("Ads", "interstitial Ad failed to load: " + e.getMessage());
                    interstitialAd = null;
                  }
                  

                  @Override
                  public void onAdLoaded(InterstitialAd ad) { 
                    interstitialAd = ad;
                  }
                });
            
        }
         
        // Toolbar    
            Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            	
            // Navigation Drawer 
            DrawerLayout drawer = (DrawerLayout)findViewById(R.id.drawer_layout);
            // The toggle links the toolbar's drawer button to the DrawerLayout, using the two
            // strings as accessibility descriptions for the open and closed states.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,
                drawer,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
            drawer.setDrawerListener(toggle);
            // Called after the listener is set so the toolbar icon matches the drawer's current
            // open or closed state.
            toggle.syncState();
            
                //set status bar  
            Window window = this.getWindow();
            // setStatusBarColor only takes effect while the window draws the system bar
            // backgrounds and translucent status is cleared, so these two flags come first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS );
            window.setStatusBarColor(getResources().getColor(R.color.colorOnSurface));
            window.setNavigationBarColor(getResources().getColor(R.color.colorOnSurface));
            // keep screen on
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // Navigation View 
            NavigationView navigationView = (NavigationView)findViewById(R.id.nav_view);
            // Routes drawer item clicks to onNavigationItemSelected above.
            navigationView.setNavigationItemSelectedListener(this);   
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        
        
        // Both arrays have five entries: titles come from getBaniNames and icons from the field,
        // matched by index.
        final ImageTextAdapter adapter = new ImageTextAdapter(home.this,
                title, iconIds);
        // Locate the ListView
        listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
        public void onItemClick(AdapterView<?> parent, View view,
                int position, long id)
        {
            // Positions follow the label order in getBaniNames: 0 read gurbani, 1 language and
            // preferences (the settings screen), 2 about, 3 feedback email, 4 share.
            if (position == 0){
                Intent i = new Intent(home.this, read_gurbani.class);
                startActivity(i);
            }
            else if(position == 1){
                Intent i = new Intent(home.this, settings.class);
                startActivity(i); 
            }
            else if(position == 2){
                Intent i = new Intent(home.this, about.class);
                startActivity(i); 
            }
           else if(position == 3){
                String recipient = "feedback@mail.example";
                String subject = "The Gurbani School | Sundar Gutka | Feedback | Android";                
                // Each part is percent-encoded before it goes into the mailto URI, so the spaces
                // and "|" in the subject become %20 and %7C and the subject parses as a single
                // query value.
                String uriText =
                "mailto:" + android.net.Uri.encode(recipient) +
                "?subject=" + android.net.Uri.encode(subject);
                
                Uri uri = Uri.parse(uriText);
                
                // ACTION_SENDTO with mailto data limits the choice to email apps, with the
                // recipient and subject filled in.
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(uri);
                // If no app can take the intent, ActivityNotFoundException is caught, and the
                // click does nothing.
                try {
                
                startActivity (Intent.createChooser(sendIntent, "Send email"));
                } catch (ActivityNotFoundException e) {}
            }
            
           else if (position == 4){
    
                // The same promotional text as the drawer's share entry, differing only in a line
                // break and a space before the second store link.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                 "The Gurbani School an interactive learning application now available to download. For more details visit website today: https://www.app-site.example"         +"\n\nਗੁਰਬਾਣੀ ਸਕੂਲ ਇੱਕ ਇੰਟਰਐਕਟਿਵ ਸਿੱਖਿਆ ਐਪਲੀਕੇਸ਼ਨ ਹੈ ਜੋ ਅੱਜ ਡਾਊਨਲੋਡ ਕਰਨ ਲਈ ਉਪਲਬਧ ਹੈ। ਵੱਧ ਜਾਣਕਾਰੀ ਲਈ ਅੱਜਹੀ ਵੈਬਸਾਈਟ ਤੇ ਜਾਓ: https://www.app-site.example"
                +"\n\nगुरबाणी स्कूल एक इंटरैक्टिव शिक्षा ऐप्लिकेशन है जो अब डाउनलोड के लिए उपलब्ध है। अधिक जानकारी के लिए आज ही वेबसाइट पर जाएं: https://www.app-site.example"
                +"\n\nDownload from PlayStore:\nhttps://play.google.com/store/apps/developer?id=Sample+Studio"
                +"\n Download from AppStore:\n https://apps.apple.com/us/developer/sample-studio/id0000000000");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, " "));
            }  
        }
        });

    }
   
}
