/*
 * Drives the app in a loop. Each pass turns the current intent into an Activity class, builds it
 * through Robolectric's full lifecycle and lets the main looper run. It then dumps the visible
 * text and a PNG and takes the next activity the app started. The loop ends when nothing more was
 * started or the intent has no component. Native graphics mode and a fixed 360x640dp xhdpi screen
 * give the drawing real pixels and a stable size.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): launches the manifest's launcher activity with Robolectric as the
 * host, runs the main looper as a device would and follows the screens the app opens; for each
 * screen it reaches it prints the name and visible texts and writes target/screen-<name>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {
    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // getLaunchIntentForPackage returns null when the manifest has no launcher activity, and
        // the loop then does nothing.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null && intent.getComponent() != null) {
            // asSubclass throws ClassCastException if the component is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            // Six rounds of a 200 ms real sleep plus one second of looper time give other threads
            // real time to finish. They also give the main looper 6 simulated seconds for delayed
            // posts.
            for (int second = 0; second < 6; second++) {
                Thread.sleep(200);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            String name = type.getSimpleName();
            System.out.println("Screen: " + name);
            View root = screen.getWindow().getDecorView();
            printTexts(root);
            // The decor view's size comes from the configured qualifiers. A width or height of
            // zero would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory. A missing target folder makes
            // FileOutputStream throw FileNotFoundException.
            try (FileOutputStream out = new FileOutputStream("target/screen-" + name + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/screen-" + name + ".png");
            // getNextStartedActivity removes the intent it returns, and null ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void printTexts(View view) {
        // isShown needs the view and all its ancestors to be visible, so text in hidden branches
        // is skipped, and empty text is not printed.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Depth-first recursion prints texts in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
