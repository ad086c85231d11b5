/*
 * Drives the NonConsumable purchase screen against BillingClient's static record of purchases and
 * checks what it writes to the disableAds preferences. Each test starts unpaid, adds purchases
 * with recordPurchase and clicks the buy or restore button again, so one screen is checked both
 * before and after the purchases change. The last test writes the ads-off preference directly and
 * checks that three ad-showing screens then keep no room for ads.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import static com.calrodor.Byte.GurbaniSchoolSundarGutka.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.gallery.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private static final String PRODUCT = "disable_ads_sundargutka";

    /**
     * BillingClient keeps purchases and the connection response in static fields. Without this
     * reset, a purchase recorded in one test would still be owned in the next.
     */
    @Before
    public void unpaid() {
        BillingClient.reset();
    }

    private static NonConsumable open() {
        return Robolectric.buildActivity(NonConsumable.class).setup().get();
    }

    /**
     * Only the presence of adDisableId counts. The value stored when ads are off is 0.
     */
    private static boolean adsOff() {
        return prefs("disableAds").contains("adDisableId");
    }

    @Test
    public void buyingRunsTheFlowAndAnAcknowledgedPurchaseTurnsAdsOff() {
        NonConsumable screen = open();
        TextView status = screen.findViewById(ViewIds.adStatusText);
        // With nothing recorded, the flow reports USER_CANCELED with no purchases, so neither the
        // preference nor the status may change.
        screen.findViewById(ViewIds.buyButton).performClick();
        assertFalse(adsOff());
        assertNotEquals("Ads have been disabled", status.getText().toString());

        BillingClient.recordPurchase(PRODUCT);
        screen.findViewById(ViewIds.buyButton).performClick();
        assertEquals("Ads have been disabled", status.getText().toString());
        assertEquals("0", prefs("disableAds").getString("adDisable", null));
        assertEquals(0, prefs("disableAds").getInt("adDisableId", -1));
    }

    @Test
    public void restoreTurnsAdsOffOnlyForTheOwnedProduct() {
        NonConsumable screen = open();
        screen.findViewById(ViewIds.restoreButton).performClick();
        assertFalse(adsOff());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The owned-purchases query now lists a purchase, but its product ID does not match
        // PRODUCT, so ads must stay on.
        BillingClient.recordPurchase("another_product");
        screen.findViewById(ViewIds.restoreButton).performClick();
        assertFalse(adsOff());

        BillingClient.recordPurchase(PRODUCT);
        screen.findViewById(ViewIds.restoreButton).performClick();
        assertTrue(adsOff());
        assertEquals(home.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedConnectionChangesNothing() {
        BillingClient.recordPurchase(PRODUCT);
        // Any code other than 0 fails the connection. It is set before the screen is built, so
        // every connection the screen makes reports it, and the recorded purchase must go unused.
        BillingClient.setConnectionResponse(3);
        NonConsumable screen = open();
        screen.findViewById(ViewIds.restoreButton).performClick();
        assertFalse(adsOff());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withAdsOffTheScreensRequestNoAds() {
        prefs("disableAds").edit().putInt("adDisableId", 0).commit();
        View list = Robolectric.buildActivity(read_gurbani.class).setup().get().findViewById(ViewIds.baniList);
        // A zero bottom margin shows that no room is kept for a banner. ReaderTest expects a
        // positive margin while ads are on.
        assertEquals(0, ((ViewGroup.MarginLayoutParams) list.getLayoutParams()).bottomMargin);
        View packs = Robolectric.buildActivity(onDemandDownload.class).setup().get().findViewById(R.id.baniListView);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) packs.getLayoutParams()).bottomMargin);
        bani reader = Robolectric.buildActivity(bani.class, Screens.bani("arti", "arti")).setup().get();
        assertEquals(View.GONE, reader.findViewById(ViewIds.adView).getVisibility());
    }
}
