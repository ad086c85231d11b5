/*
 * Runs on its own thread, started by the splash screen, and decides where the app goes next. On
 * the first run it clears a stored flag and opens MainActivity after half a second. On later runs
 * it asks the Play update service for update info and replaces the splash with the Update screen
 * only when an update is available and may be installed immediately. Otherwise it does nothing,
 * and the splash screen's Open button remains the way forward.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

class LaunchCheckThread extends Thread {
    final Splash splash;

    LaunchCheckThread(Splash splash) {
        super();
        this.splash = splash;
    }

    /**
     * Receives the result of the update query. Both checks must pass, so an update that cannot be
     * installed immediately leaves the splash screen in place.
     */
    private void handleUpdateInfo(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Intent myIntent = new Intent(splash, Update.class);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                splash.startActivity(myIntent);
                splash.finish();
            }
        }
    }

    public void run() {
        SharedPreferences myPreferences = splash.getSharedPreferences("FirstLaunchNitnem", Context.MODE_PRIVATE);
        // A missing key reads as true, so only a run before the flag is written takes the
        // first-launch branch.
        boolean isFirst = myPreferences.getBoolean("NitnemLaunched", true);

        if (isFirst) {
            // if the app is being launched for first time

            // Update the shared preferences with the result.
            SharedPreferences.Editor editor = myPreferences.edit();
            editor.putBoolean("NitnemLaunched", false);
            editor.apply();

            try {
                sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Intent myIntent = new Intent(splash, MainActivity.class);
            // NEW_TASK with CLEAR_TASK makes the target the only activity in a fresh task, so Back
            // cannot return to the splash.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            splash.startActivity(myIntent);

            splash.finish();
        } else AppUpdateManagerFactory.create(splash).getAppUpdateInfo().addOnSuccessListener(this::handleUpdateInfo);
    }
}
