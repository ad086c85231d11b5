/*
 * Robolectric tests of the launch path. They cover how Splash seeds default preferences, its
 * delayed Open button and home-page choice, and the first-launch check that sends new users to
 * onboarding. They also cover the in-app update decision, the four-page onboarding pager, the
 * language picker and the update screen's skip counter. The NitnemLaunched flag in
 * FirstLaunchNitnem decides whether Splash forwards to MainActivity, so most tests set it to false
 * first. Private update handlers are called by reflection with AppUpdateInfo built by
 * FakeAppUpdateManager.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import static com.calrodor.Byte.GurbaniSchoolSundarGutka.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.gallery.ColorIds;
import app.gallery.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private Splash startSplash() {
        // A later launch: the launch check asks Play, which is absent here, so Splash stays.
        prefs("FirstLaunchNitnem").edit().putBoolean("NitnemLaunched", false).commit();
        return Robolectric.buildActivity(Splash.class).setup().get();
    }

    @Test
    public void splashStartsFromTheManifestAndSeedsDefaultsWithoutOverwriting() throws Exception {
        // A preset textsize of 20 must survive seeding, which shows that seeding does not
        // overwrite it.
        prefs("MytextPref").edit().putInt("textsize", 20).commit();
        prefs("FirstLaunchNitnem").edit().putBoolean("NitnemLaunched", false).commit();
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        // Building Splash from the manifest's launch intent seeds ScrollId 1, the string
        // autoScrollPref "1" and five update skips, and adds no id key to MytextPref.
        Robolectric.buildActivity(Splash.class, launch).setup();
        assertEquals(1, prefs("autoScrollPref").getInt("ScrollId", -1));
        assertEquals("1", prefs("autoScrollPref").getString("autoScrollPref", null));
        assertEquals(20, prefs("MytextPref").getInt("textsize", -1));
        assertFalse(prefs("MytextPref").contains("id"));
        assertEquals(5, prefs("Update").getInt("Skip1", -1));
    }

    @Test
    public void openButtonIsEnabledAfterFourSecondsAndOpensTheHomePage() {
        Splash splash = startSplash();
        Button open = splash.findViewById(R.id.open_button);
        // Open starts disabled and is enabled after 4000 ms of looper time.
        assertFalse(open.isEnabled());
        idle(4000);
        assertTrue(open.isEnabled());
        assertEquals("Open", open.getText().toString());
        open.performClick();
        assertEquals(home.class.getName(), nextStarted().getComponent().getClassName());

        // HomePageid 1 switches Open's target from home to read_gurbani.
        prefs("HomePagePref").edit().putInt("HomePageid", 1).commit();
        Splash again = startSplash();
        idle(4000);
        ((Button) again.findViewById(R.id.open_button)).performClick();
        assertEquals(read_gurbani.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void firstLaunchOpensOnboardingAndLaterLaunchesStay() throws Exception {
        // With no preset flag this is a first launch. MainActivity is not started at once, so
        // waitFor polls until it is.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // The flag is written as false once onboarding is started, which is why later launches
        // stay on Splash.
        assertFalse(prefs("FirstLaunchNitnem").getBoolean("NitnemLaunched", true));
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Splash later = startSplash();
        // On a later launch, running the launch check directly on the test thread starts nothing
        // and leaves Splash open.
        new LaunchCheckThread(later).run();
        idle(1000);
        assertNull(shadowOf(later).getNextStartedActivity());
        assertFalse(later.isFinishing());
    }

    private static AppUpdateInfo updateInfo(int type) throws Exception {
        FakeAppUpdateManager fake = new FakeAppUpdateManager(app());
        // Offers an update with version code 2 of the given type; getResult reads the fake's
        // finished task synchronously.
        fake.setUpdateAvailable(2, type);
        return fake.getAppUpdateInfo().getResult();
    }

    @Test
    public void onlyAnImmediateUpdateOpensTheUpdateScreenAndTheStore() throws Exception {
        Splash splash = startSplash();
        Method check = LaunchCheckThread.class.getDeclaredMethod("handleUpdateInfo", AppUpdateInfo.class);
        check.setAccessible(true);
        // A FLEXIBLE update starts nothing; only IMMEDIATE opens the Update screen.
        check.invoke(new LaunchCheckThread(splash), updateInfo(AppUpdateType.FLEXIBLE));
        assertNull(shadowOf(splash).getNextStartedActivity());
        check.invoke(new LaunchCheckThread(splash), updateInfo(AppUpdateType.IMMEDIATE));
        assertEquals(Update.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        Update update = Robolectric.buildActivity(Update.class).setup().get();
        Method click = UpdateClickListener.class.getDeclaredMethod("handleUpdateInfo",
                com.google.android.play.core.appupdate.AppUpdateManager.class, AppUpdateInfo.class);
        click.setAccessible(true);
        click.invoke(new UpdateClickListener(update), null, updateInfo(AppUpdateType.IMMEDIATE));
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals("market://details?id=" + update.getPackageName(), store.getDataString());
    }

    @Test
    public void onboardingPagesDotsAndButtons() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(ViewIds.viewPager);
        LinearLayout dots = main.findViewById(ViewIds.dotsLayout);
        View prev = main.findViewById(ViewIds.buttonPrev);
        View next = main.findViewById(ViewIds.buttonNext);
        // Four pages and four dots: the current dot uses colorPrimary and the others use
        // colorSurface.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        int primary = main.getColor(ColorIds.colorPrimary);
        int surface = main.getColor(ColorIds.colorSurface);
        assertEquals(primary, ((TextView) dots.getChildAt(0)).getCurrentTextColor());
        assertEquals(surface, ((TextView) dots.getChildAt(1)).getCurrentTextColor());
        // Prev is invisible on page 0 and visible from page 1 on.
        assertEquals(View.INVISIBLE, prev.getVisibility());
        TextView title = pager.getChildAt(0).findViewById(ViewIds.pageTitle);
        assertEquals("Read Gurbani", title.getText().toString());

        for (int page = 1; page < 4; page++) {
            // Each Next moves one page and recolours the new and previous dots. No activity starts
            // before the last page.
            next.performClick();
            idle(1000);
            assertEquals(page, pager.getCurrentItem());
            assertEquals(primary, ((TextView) dots.getChildAt(page)).getCurrentTextColor());
            assertEquals(surface, ((TextView) dots.getChildAt(page - 1)).getCurrentTextColor());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        assertEquals(View.VISIBLE, prev.getVisibility());
        prev.performClick();
        idle(1000);
        assertEquals(2, pager.getCurrentItem());
        next.performClick();
        idle(1000);
        assertEquals(3, pager.getCurrentItem());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Next on the last page, page 3, opens Preferences and finishes onboarding.
        next.performClick();
        assertEquals(Preferences.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void languageChoiceIsSavedAndOpensHome() {
        // The option index is the stored LanguageId, so options 0, 1 and 2 save 0, 1 and 2.
        int[] options = {ViewIds.firstLanguageOption, ViewIds.secondLanguageOption, ViewIds.thirdLanguageOption};
        for (int language = 0; language < 3; language++) {
            Preferences screen = Robolectric.buildActivity(Preferences.class).setup().get();
            Button go = screen.findViewById(ViewIds.continueButton);
            // Continue stays GONE until a language is checked.
            assertEquals(View.GONE, go.getVisibility());
            ((RadioButton) screen.findViewById(options[language])).setChecked(true);
            assertEquals(View.VISIBLE, go.getVisibility());
            go.performClick();
            assertEquals(language, prefs("LanguagePreferences").getInt("LanguageId", -1));
            assertEquals(home.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Seeds the Skip1 count before building Update, so the button text reflects it.
     */
    private Update updateWithSkips(int skips) {
        prefs("Update").edit().putInt("Skip1", skips).commit();
        return Robolectric.buildActivity(Update.class).setup().get();
    }

    @Test
    public void updateScreenCountsSkips() {
        Update update = updateWithSkips(5);
        Button go = update.findViewById(R.id.continue_button);
        // The text says Skips for 5 and Skip for 1. A click spends one skip, so 5 becomes 4.
        assertEquals("Continue using this version\n5 Skips Available", go.getText().toString());
        go.performClick();
        assertEquals(4, prefs("Update").getInt("Skip1", -1));
        // With HomePageid at its default, skipping leads to home; with 1 it leads to read_gurbani.
        assertEquals(home.class.getName(), shadowOf(update).getNextStartedActivity().getComponent().getClassName());

        prefs("HomePagePref").edit().putInt("HomePageid", 1).commit();
        update = updateWithSkips(1);
        go = update.findViewById(R.id.continue_button);
        assertEquals("Continue using this version\n1 Skip Available", go.getText().toString());
        go.performClick();
        assertEquals(read_gurbani.class.getName(), shadowOf(update).getNextStartedActivity().getComponent().getClassName());

        // With no skips left the button is INVISIBLE, so the update cannot be skipped.
        assertEquals(View.INVISIBLE, updateWithSkips(0).findViewById(R.id.continue_button).getVisibility());
    }
}
