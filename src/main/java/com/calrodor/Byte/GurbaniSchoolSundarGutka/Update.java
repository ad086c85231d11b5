/*
 * Shows the update prompt reached from the launch check. One button sends the user to the store
 * listing; the other lets them continue with the installed version a limited number of times. The
 * allowance is stored in the Update preferences under Skip plus the version code, seeded to 5 by
 * the splash screen. Each Continue tap takes one away, and when it reaches 0 the Continue button
 * is hidden. Continuing routes to the reader or home page by the stored home page id.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;

public class Update extends AppCompatActivity {

    private Button updateButton;
    private Button continueButton;
    int homePage=0;

    /**
     * Tries the Play Store app's market link first and falls back to the web listing when no
     * activity can handle it; any other exception is printed and ignored.
     */
    final void openStore(AppUpdateManager manager) {
        try {
            String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getHomePageId() {
        SharedPreferences HomePagePref = getApplicationContext().getSharedPreferences("HomePagePref", Context.MODE_PRIVATE);
        if (HomePagePref.contains("HomePageid")) {
            return HomePagePref.getInt("HomePageid", -1);
        } else return 0;
    }

    /**
     * Reads 5 when the key is missing, matching the value the splash screen seeds.
     */
    public int getSkipsRemaining() {
        int version = getVersionCode(getApplicationContext());
        SharedPreferences prefUpdate = getApplicationContext().getSharedPreferences("Update", Context.MODE_PRIVATE);
        return prefUpdate.getInt("Skip" + version, 5);
    }

    public int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return 0; // Default value in case of an error
    }

    /**
     * Only exactly 0 hides the Continue button; INVISIBLE keeps its layout space while stopping it
     * from receiving taps.
     */
    public void updateSkipButtonVisibility() {
        int version = getVersionCode(getApplicationContext());
        SharedPreferences prefUpdate = getApplicationContext().getSharedPreferences("Update", Context.MODE_PRIVATE);
        int remaining_skips = prefUpdate.getInt("Skip" + version, 5);
        if (remaining_skips == 0) {
            continueButton.setVisibility(View.INVISIBLE);
        } else {
            continueButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks singular or plural wording: with 1 left it reads 1 Skip Available, with 3 left 3 Skips
     * Available.
     */
    public void updateSkipButtonText() {
        int version = getVersionCode(getApplicationContext());
        SharedPreferences prefUpdate = getApplicationContext().getSharedPreferences("Update", Context.MODE_PRIVATE);
        int remaining_skips = prefUpdate.getInt("Skip" + version, 5);
        if (remaining_skips == 1) {
            continueButton.setText("Continue using this version\n" + getSkipsRemaining() + " Skip Available");
        } else {
            continueButton.setText("Continue using this version\n" + getSkipsRemaining() + " Skips Available");
        }
    }

    /**
     * Writes only when the key already exists; without a seeded entry the count stays at the
     * default 5. Example: 5 becomes 4 after the first tap, and after five taps the stored 0 hides
     * the button on the next visit.
     */
    public void decrementSkips() {
        int version = getVersionCode(getApplicationContext());
        SharedPreferences prefUpdate = getApplicationContext().getSharedPreferences("Update", Context.MODE_PRIVATE);
        int remaining_skips = prefUpdate.getInt("Skip" + version, 5);
        if (prefUpdate.contains("Skip" + version)) {
            SharedPreferences.Editor editor = prefUpdate.edit();
            editor.putInt("Skip" + version, remaining_skips - 1);
            editor.apply();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        updateButton = findViewById(R.id.update_button);
        continueButton = findViewById(R.id.continue_button);

        // Set the button's visibility and text based on the remaining skips
        updateSkipButtonVisibility();
        // Both helpers need continueButton, so they run only after the views are looked up above.
        updateSkipButtonText();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorOnSurface));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorOnSurface));
        // Keep the screen awake (disable the screensaver or lock screen) while this activity is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        updateButton.setOnClickListener(new UpdateClickListener(this));
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                homePage = getHomePageId();
                // The skip is spent before navigating, so it counts even though this screen is
                // finished right after.
                decrementSkips();
                // Uses the same routing as the splash screen: id 1 opens the reader and anything
                // else opens the home page, each as the only activity in a new task.
                if (homePage == 1) {
                    Intent intent = new Intent(Update.this, read_gurbani.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    startActivity(intent);
                    finish();

                } else {

                    Intent intent = new Intent(Update.this, home.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    startActivity(intent);
                    finish();
                }

            }
        });
    }
}
