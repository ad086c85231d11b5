/*
 * Robolectric tests for the home and about screens. Home's list rows and navigation drawer follow
 * the LanguageId in LanguagePreferences and must start the right activities. About must show four
 * expandable sections with set text styles, plus its own drawer. Each tap's result is read from
 * the next started intent, so every check takes exactly one intent.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import static com.calrodor.Byte.GurbaniSchoolSundarGutka.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.gallery.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class HomeAboutTest {
    /**
     * Clicks a row and returns the next started intent. A row that starts no activity, or several,
     * would throw off the checks that follow.
     */
    private static Intent tap(ListView list, int position) {
        clickRow(list, position);
        return nextStarted();
    }

    private static void select(NavigationView nav, int id) {
        // performIdentifierAction runs the menu item as a tap would, reaching the drawer's
        // selection listener; flag 0 adds no extra behaviour.
        nav.getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void homeRowsFollowTheLanguageAndOpenTheirScreens() {
        // With LanguageId 1, row 0 reads "Read Gurbani".
        prefs("LanguagePreferences").edit().putInt("LanguageId", 1).commit();
        home screen = Robolectric.buildActivity(home.class).setup().get();
        ListView list = screen.findViewById(R.id.listview);
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("Read Gurbani", list.getAdapter().getItem(0));
        assertEquals(read_gurbani.class.getName(), tap(list, 0).getComponent().getClassName());
        assertEquals(settings.class.getName(), tap(list, 1).getComponent().getClassName());
        assertEquals(about.class.getName(), tap(list, 2).getComponent().getClassName());
        // Rows 3 and 4 start an intent that wraps the actual mail or share intent in EXTRA_INTENT.
        Intent mail = tap(list, 3).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mailto data must be percent-encoded, with spaces as %20 and | as %7C, and the
        // subject in the query.
        assertEquals("mailto:feedback%40mail.example?subject=The%20Gurbani%20School%20%7C%20Sundar%20Gutka%20%7C%20Feedback%20%7C%20Android",
                mail.getDataString());
        Intent share = tap(list, 4).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("The Gurbani School"));

        // With LanguageId 2, the adapter item and the row's title TextView hold the same label, so
        // the row view is filled from the adapter's item.
        prefs("LanguagePreferences").edit().putInt("LanguageId", 2).commit();
        home hindi = Robolectric.buildActivity(home.class).setup().get();
        ListView hindiList = hindi.findViewById(R.id.listview);
        assertEquals("gurbwxI pVHo", hindiList.getAdapter().getItem(0));
        TextView label = hindiList.getAdapter().getView(0, null, hindiList).findViewById(ViewIds.imageTextTitle);
        assertEquals("gurbwxI pVHo", label.getText().toString());
    }

    @Test
    public void homeDrawerOpensBanis() {
        home screen = Robolectric.buildActivity(home.class).setup().get();
        NavigationView nav = screen.findViewById(R.id.nav_view);
        assertEquals(21, nav.getMenu().size());
        select(nav, R.id.nav_sukhmanisahib);
        Intent reader = nextStarted();
        assertEquals(bani.class.getName(), reader.getComponent().getClassName());
        // Drawer entries pass the bani key in two extras, bani and URL, which match for
        // sukhmanisahib.
        assertEquals("sukhmanisahib", reader.getStringExtra("bani"));
        assertEquals("sukhmanisahib", reader.getStringExtra("URL"));
        select(nav, R.id.nav_settings);
        assertEquals(settings.class.getName(), nextStarted().getComponent().getClassName());
        select(nav, R.id.nav_share);
        assertEquals("text/plain", nextStarted().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
    }

    @Test
    public void aboutListsFourSectionsAndItsDrawerOpensBanis() {
        about screen = Robolectric.buildActivity(about.class).setup().get();
        ExpandableListView list = screen.findViewById(R.id.expandable_list_o);
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
        TextView group = list.getExpandableListAdapter().getGroupView(0, false, null, list).findViewById(ViewIds.groupText);
        assertEquals(Typeface.BOLD, group.getTypeface().getStyle());
        // Sizes are set in sp, so 18sp becomes 18 times scaledDensity pixels; at scaledDensity 2
        // that is 36 px.
        assertEquals(18 * screen.getResources().getDisplayMetrics().scaledDensity, group.getTextSize(), 0.01);
        // expandGroup returns true only when the group was collapsed, so group 0 starts closed.
        assertTrue(list.expandGroup(0));
        TextView child = list.getExpandableListAdapter().getChildView(0, 0, true, null, list).findViewById(ViewIds.childText);
        assertEquals(16 * screen.getResources().getDisplayMetrics().scaledDensity, child.getTextSize(), 0.01);
        assertFalse(child.getText().toString().isEmpty());

        NavigationView nav = screen.findViewById(R.id.nav_view_o);
        select(nav, R.id.nav_chaupaisahib_o);
        Intent reader = nextStarted();
        // Here the two extras differ: the bani key is chaupesahib, while URL is bentichaupai.
        assertEquals("chaupesahib", reader.getStringExtra("bani"));
        assertEquals("bentichaupai", reader.getStringExtra("URL"));
        select(nav, R.id.nav_home_o);
        assertEquals(home.class.getName(), nextStarted().getComponent().getClassName());
    }
}
