/*
 * Checks the nav graph wiring between FirstFragment and SecondFragment by hosting a
 * NavHostFragment in a bare FragmentActivity and clicking each fragment's button. The host is made
 * the primary navigation fragment so its current child can be reached. The button is looked up
 * fresh each time because navigating replaces the fragment and its view.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import static com.calrodor.Byte.GurbaniSchoolSundarGutka.Screens.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentNavigationTest {
    private static View button(NavHostFragment host) {
        // requireView throws if the current fragment has no view yet, which is why lookups come
        // after commitNow and idle.
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.button);
    }

    @Test
    public void theButtonsMoveBetweenTheTwoFragments() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHostFragment host = NavHostFragment.create(R.xml.nav_graph);
        // commitNow attaches the host synchronously, so the start destination is set before the
        // first assertion.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        assertEquals(R.id.FirstFragment, host.getNavController().getCurrentDestination().getId());
        button(host).performClick();
        idle(100);
        assertEquals(R.id.SecondFragment, host.getNavController().getCurrentDestination().getId());
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SecondFragment);
        button(host).performClick();
        idle(100);
        assertEquals(R.id.FirstFragment, host.getNavController().getCurrentDestination().getId());
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof FirstFragment);
    }
}
