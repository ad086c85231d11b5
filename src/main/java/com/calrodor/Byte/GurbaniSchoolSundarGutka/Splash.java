/*
 * Runs the launch screen. It seeds default reader preferences, logs launch events to Firebase
 * Analytics, preloads an interstitial ad unless ads were disabled, and holds the system splash
 * screen briefly. The Open button stays disabled until a 4-second timer enables it; tapping it
 * routes by the stored home page choice, then shows the ad if one has loaded. Finally it starts
 * LaunchCheckThread, which may replace this screen with MainActivity on first launch, or with
 * Update when an immediate update is available.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.atomic.AtomicBoolean;

public class Splash extends AppCompatActivity {
    private Handler handler;
    /**
     * Stays null until the load callback delivers an ad and is reset to null on failure, so the
     * click handler checks it before showing.
     */
    private InterstitialAd interstitialAd;
    Button openButton;
    int homePage = 0;
    /**
     * Set by startDelayTimer after 500 ms and read by the pre-draw listener to decide when to stop
     * intercepting draws.
     */
    boolean delayElapsed = false;
    private Runnable startRunnable;
    private final String disableAdsKey = "disable_ads";
    private final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    private FirebaseAnalytics firebaseAnalytics;

    private void startDelayTimer() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                delayElapsed = true;
            }
        }, 500L);
    }

    /**
     * Writes each default only when its key is absent, so user choices survive later launches. The
     * update-skip counter is keyed per version code: for version code 42 the key is Skip42, set to
     * 5, and a new version gets a fresh key, so the allowance starts over after each upgrade.
     */
    public void initPreferences() {
        SharedPreferences scrollPref = getApplicationContext().getSharedPreferences("autoScrollPref", Context.MODE_PRIVATE);
        if (!scrollPref.contains("autoScrollPref")) {
            SharedPreferences.Editor editor = scrollPref.edit();
            editor.putString("autoScrollPref", "1");
            editor.putInt("ScrollId", 1);
            editor.apply();
        }

        SharedPreferences MytextPref = getApplicationContext().getSharedPreferences("MytextPref", Context.MODE_PRIVATE);
        if (!MytextPref.contains("textsize")) {
            SharedPreferences.Editor editor = MytextPref.edit();
            editor.putInt("textsize", 30);
            editor.putInt("id", 9);
            editor.apply();
        }

        SharedPreferences prefUpdate = getApplicationContext().getSharedPreferences("Update", Context.MODE_PRIVATE);
        int version = getVersionCode(getApplicationContext());
        if (!prefUpdate.contains("Skip" + version)) {
            SharedPreferences.Editor editor = prefUpdate.edit();
            editor.putInt("Skip" + version, 5);
            editor.apply();
        }
    }

    /**
     * Returns the stored home page id, or 0 when none was saved; the click handler treats 1 as the
     * reader page and any other value as the home page.
     */
    public int getHomePageId() {
        SharedPreferences HomePagePref = getApplicationContext().getSharedPreferences("HomePagePref", Context.MODE_PRIVATE);
        if (HomePagePref.contains("HomePageid")) {
            return HomePagePref.getInt("HomePageid", -1);
        } else {
            return 0;
        }
    }

    /**
     * Falls back to 0 if the package lookup fails, in which case the per-version keys become
     * Skip0.
     */
    public int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return 0; // Default value in case of an error
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Initialize default preferences
        initPreferences();

        // Initialize Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Log a custom event
        Bundle bundle = new Bundle();
        int App_statisics = getVersionCode(getApplicationContext());

        String updateBuild = "Android_Build_" + App_statisics;

        // This event is logged while the bundle is still empty; the fields below are added only
        // for the screen_view event.
        firebaseAnalytics.logEvent(updateBuild, bundle);
        bundle.putString("item_id", "0");
        bundle.putString("item_name", "Splash");
        bundle.putString("content_type", "screen");
        firebaseAnalytics.logEvent("screen_view", bundle);

        SharedPreferences DisableAd = getApplicationContext().getSharedPreferences("disableAds", Context.MODE_PRIVATE);
        // Any stored adDisableId value turns ads off, because only the key's presence is checked.
        if (!DisableAd.contains("adDisableId")) {
            // Initialize the Google Mobile Ads SDK.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(final InitializationStatus initializationStatus) {
                }
            });

            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Handle the failure by logging, altering the UI, and so on.
                    Log.e("Ads", "interstitial Ad failed to load: " + loadAdError.getMessage());
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The interstitialAd reference will be null until
                    // an ad is loaded.
                    Splash.this.interstitialAd = interstitialAd;
                }
            });
        }

        SplashScreen.installSplashScreen(this);

        // Keep the splash screen up until the delay has elapsed
        final View content = findViewById(android.R.id.content);
        // Each pre-draw pass cancels the frame and schedules another 500 ms timer; once a pass
        // finds delayElapsed set, the listener removes itself so later passes are no longer
        // intercepted.
        content.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (delayElapsed) {
                            content.getViewTreeObserver().removeOnPreDrawListener(this);
                        }
                        startDelayTimer();
                        return false;
                    }
                });

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorOnSurface));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorOnSurface));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        openButton = findViewById(R.id.open_button);
        openButton.setBackground(null);
        // The button starts disabled with no background and is enabled by the 4-second timer
        // below, so the user cannot leave before then.
        openButton.setEnabled(false);

        handler = new Handler();
        handler.postDelayed(startRunnable, 100);

        // The Open button becomes usable 4000 ms after onCreate, well after the 500 ms draw delay
        // has ended.
        int delay = 4000; // delay for 4 sec.

        new Handler().postDelayed(new Runnable() {
            public void run() {
                openButton.setText("Open");
                openButton.setEnabled(true);
                openButton.setBackgroundResource(R.drawable.open_button_background);
                openButton.setVisibility(View.VISIBLE);
            }
        }, delay);

        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                homePage = getHomePageId();

                if (homePage == 1) {
                    Intent intent = new Intent(Splash.this, read_gurbani.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    startActivity(intent);
                    finish();

                } else {

                    Intent intent = new Intent(Splash.this, home.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    startActivity(intent);
                    finish();
                }
                // The ad is shown after the next screen has been started and this one finished;
                // with no ad loaded yet, the tap only navigates.
                if (interstitialAd != null) {
                    interstitialAd.show(Splash.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // A failed token request prints a message and stops here.
                        if (!task.isSuccessful()) {
                            System.out.println("Fetching FCM registration token failed");
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();
                    }
                });

        // Started last, after the button and timers are set up. The thread can end this activity
        // after the first-launch delay or once the update query succeeds.
        LaunchCheckThread launchTH = new LaunchCheckThread(this);
        launchTH.start();
    }

}
