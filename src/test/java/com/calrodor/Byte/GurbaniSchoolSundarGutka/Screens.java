/*
 * Static helpers shared by the screen tests, all bound to the Robolectric application context, so
 * the preferences and started activities read here are the ones the screens use. idle and waitFor
 * advance the main looper for work the screens post back to it.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Helpers the screen tests share. */
final class Screens {
    static Context app() {
        return ApplicationProvider.getApplicationContext();
    }

    static SharedPreferences prefs(String name) {
        return app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for work done on background threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 100 rounds of 50 ms real sleep plus 100 ms of looper time, about 5 s in
        // all. It checks the condition before the first sleep and returns quietly on timeout.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(100);
        }
    }

    static Intent nextStarted() {
        // Each call removes one recorded start, or gives null once none are left.
        return shadowOf((android.app.Application) app()).getNextStartedActivity();
    }

    /** Taps a row as a user would, with the row's own view. */
    static void clickRow(android.widget.ListView list, int position) {
        // The row's real view is passed instead of null, for listeners that read the clicked view.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    static Intent bani(String bani, String url) {
        return new Intent(app(), bani.class).putExtra("bani", bani).putExtra("URL", url);
    }
}
