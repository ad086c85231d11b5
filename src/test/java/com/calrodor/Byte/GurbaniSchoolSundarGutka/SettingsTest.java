/*
 * Drives the settings screen's five spinners and checks where each choice is stored. Every choice
 * goes to its own preferences file as a label plus the chosen position. A screen built afterwards
 * must select the saved positions again, and the bani list must follow the saved language. With
 * nothing saved, the screen asks for four of the settings with toasts.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import static com.calrodor.Byte.GurbaniSchoolSundarGutka.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.gallery.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Same order as the saved positions checked in choicesAreSavedAndShownAgain.
     */
    private static final int[] SPINNERS = {ViewIds.textSizeSpinner, ViewIds.homePageSpinner, ViewIds.languageSpinner, ViewIds.fontSpinner, ViewIds.autoScrollSpinner};

    private static settings open() {
        return Robolectric.buildActivity(settings.class).setup().get();
    }

    /** Picks an entry as a user would, through the spinner's own listener. */
    private static void pick(settings screen, int spinnerId, int position) {
        Spinner spinner = screen.findViewById(spinnerId);
        spinner.setSelection(position);
        // setSelection alone lets AdapterView report the change only after a later layout pass.
        // The listener is called directly so the choice is saved at once.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    @Test
    public void choicesAreSavedAndShownAgain() {
        settings screen = open();
        pick(screen, ViewIds.textSizeSpinner, 5);
        pick(screen, ViewIds.homePageSpinner, 1);
        pick(screen, ViewIds.languageSpinner, 1);
        pick(screen, ViewIds.fontSpinner, 2);
        pick(screen, ViewIds.autoScrollSpinner, 0);
        // Text size position 5 is saved as size 22 with id 5. The other files store the chosen
        // entry's label with its position.
        assertEquals(22, prefs("MytextPref").getInt("textsize", -1));
        assertEquals(5, prefs("MytextPref").getInt("id", -1));
        assertEquals("Bani List", prefs("HomePagePref").getString("HomePage", null));
        assertEquals(1, prefs("HomePagePref").getInt("HomePageid", -1));
        assertEquals("English", prefs("LanguagePreferences").getString("LanguageName", null));
        assertEquals(1, prefs("LanguagePreferences").getInt("LanguageId", -1));
        assertEquals("Slim", prefs("gurbanifontpref").getString("fontstyle", null));
        assertEquals(2, prefs("gurbanifontpref").getInt("fontId", -1));
        assertEquals("Off", prefs("autoScrollPref").getString("autoScrollPref", null));
        assertEquals(0, prefs("autoScrollPref").getInt("ScrollId", -1));

        // A new screen reads the five files back and must select the same positions.
        settings again = open();
        int[] saved = {5, 1, 1, 2, 0};
        for (int i = 0; i < SPINNERS.length; i++) {
            assertEquals(saved[i], ((Spinner) again.findViewById(SPINNERS[i])).getSelectedItemPosition());
        }
        ListView names = Robolectric.buildActivity(read_gurbani.class).setup().get().findViewById(ViewIds.baniList);
        // Language position 1 was saved as English, so the list's first name is Japji Sahib.
        assertEquals("Japji Sahib", names.getAdapter().getItem(0));

        shadowOf(again).clickMenuItem(R.id.action_purchase);
        assertEquals(NonConsumable.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aFirstVisitAsksForEachChoice() {
        open();
        // showedToast checks whether any toast had this text, in any order. No toast is expected
        // for the home page.
        for (String toast : new String[] {"Set Text Size Preferences", "Set Language Preferences", "Set your font Preferences", "Set your Auto Scroll Preferences"}) {
            assertTrue(toast, ShadowToast.showedToast(toast));
        }
    }
}
