/*
 * Sells and restores a one-time ad-removal product through the Play Billing client, and hosts the
 * app's navigation drawer. onCreate binds the views, builds one BillingClient whose purchase
 * listener is onPurchasesUpdated, and connects. A successful connection immediately queries the
 * product and opens the purchase sheet. Each updated purchase is acknowledged, and the
 * acknowledgement result goes to handlePurchase, which updates the status text and may write the
 * "disableAds" preferences. The restore button reconnects the same client, lists owned in-app
 * purchases, records each one through handlePurchaseState and returns to the home screen. All
 * billing callbacks are asynchronous, so the billingClient field must be built before any of these
 * paths run.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import billing.AcknowledgeParams;
import billing.ConnectionListener;
import billing.PurchaseQueryParams;
import billing.PurchasesListener;

import app.gallery.ColorIds;
import app.gallery.LayoutIds;
import app.gallery.ViewIds;

public class NonConsumable extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Play product id; it is also the log tag and is the id matched, ignoring case, in
     * handlePurchase.
     */
    private final String productId = "disable_ads_sundargutka";
    private final String adLabel = "NoAds";
    /**
     * Holds productId and adLabel, filled by an instance initialiser in an anonymous ArrayList
     * subclass.
     */
    private ArrayList<String> productIds = new ArrayList<String>() {{
        add(productId);
        add(adLabel);
    }};
    TextView adStatusText;
    Button buyButton, restoreButton;
    /**
     * The activity itself, used as the Context for the drawer's intents.
     */
    final Context context = this;
    /**
     * Built once in onCreate and shared by the purchase, acknowledge, product-query and restore
     * paths, so every method that touches it must run after onCreate.
     */
    private BillingClient billingClient;
    private String logTag = productId;

    /**
     * Purchase listener handed to the BillingClient builder; the raw List is cast element by
     * element to Purchase. Response code 0 is the library's OK code. On any other code, or a null
     * list, nothing is acknowledged and only a log line is written.
     */
    private void onPurchasesUpdated(BillingResult deviceNonConsumer, List consumable) {
        if (deviceNonConsumer.getResponseCode() == 0 && consumable != null) {
            for (Object items : consumable) {
                Purchase contents = (Purchase) items;
                Log.d(logTag, "Response is OK");
                // Every purchase in an OK update goes to acknowledgePurchase, which calls the
                // billing client only for purchases not yet acknowledged.
                acknowledgePurchase(contents);
            }
        } else {
            Log.d(logTag, "Response NOT OK");
        }
    }

    /**
     * Receives the result of an acknowledgement. Only a 0 (OK) result is handled: any product of
     * the purchase equal to productId, ignoring case, updates the status text and may write the ad
     * preferences.
     */
    private void handlePurchase(Purchase purchase, BillingResult result) {
        if (result.getResponseCode() == 0) {
            List<String> products = purchase.getProducts();
            for (String product : products) {
                if (product.equalsIgnoreCase(productId)) {
                    Log.d("RESTORE", "Purchase is successful"+product);
                    adStatusText.setText("Ads have been disabled");
                    // Mode 0 is MODE_PRIVATE. "adDisable" and "adDisableId" are written only when
                    // this file has no key named "disableAds".
                    SharedPreferences settings = getApplicationContext().getSharedPreferences("disableAds", 0);
                    if (!settings.contains("disableAds")) {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("adDisable","0");
                        editor.putInt("adDisableId",0);
                        editor.apply();
                    }
                }
            }
        }
    }

    /**
     * Starts home as the root of a fresh task: NEW_TASK with CLEAR_TASK removes every activity
     * below it, and finish closes this screen so Back cannot return here.
     */
    private void launchHome() {
        Intent intent = new Intent(this, home.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Asks the billing service for the details of the single "inapp" product productId. When the
     * list comes back non-empty, it opens the purchase sheet for the first entry. Only the list
     * size is checked, not the result code; an empty list logs an error and no sheet appears. It
     * is called after connection setup and by the buy button, so the client must already be
     * connected.
     */
    void queryProductDetails() {
        ArrayList<QueryProductDetailsParams.Product> llProducts = new ArrayList<>();
        llProducts.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("inapp").build());
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(llProducts).build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, productDetailsList) -> {
            if (!productDetailsList.isEmpty()) {
                launchBillingFlow((ProductDetails) productDetailsList.get(0));
            } else {
                Log.e(logTag, "Empty product details list");
            }
        });
    }

    /**
     * Wraps the details in a one-item params list and shows the Play purchase sheet over this
     * activity. The outcome arrives later in onPurchasesUpdated, not here.
     */
    void launchBillingFlow(ProductDetails productDetails) {
        List<BillingFlowParams.ProductDetailsParams> products = new ArrayList<>();
        products.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build());
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(products)
                .build();
        billingClient.launchBillingFlow(this,params);
    }

    /**
     * Connects the shared client. Each disconnect calls this method again, starting a new
     * connection attempt. Each setup that returns 0 queries the product, which opens the purchase
     * sheet again.
     */
    void startConnection() {
        billingClient.startConnection(new ConnectionListener() {
            @Override
            public void onDisconnected() {
                Log.d(logTag, "Connection is NOT Established");
                startConnection();
            }

            @Override
            public void onSetupFinished(BillingResult result) {
                if (result.getResponseCode() == 0) {
                    queryProductDetails();
                    Log.d(logTag, "Connection Established");

                }
            }
        });
    }

    /**
     * Acknowledges the purchase by its token only while it is unacknowledged. The callback passes
     * the same purchase and the acknowledgement result to handlePurchase. For an already
     * acknowledged purchase nothing is called, so handlePurchase does not run.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (!purchase.isAcknowledged()) {
            billingClient.acknowledgePurchase(
                    AcknowledgeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                    (BillingResult responseCode) -> {
                        handlePurchase(purchase,responseCode);
                    });
        }
    }

    /**
     * Listener body that discards both arguments; restorePurchases wraps it in a
     * PurchasesListener.
     */
    private static void ignorePurchases(BillingResult purchases, List<Purchase> consumable) {
        // do nothing
    }

    /**
     * Records a restored purchase by product id. The id is matched by substring, so any id
     * containing "disable_ads", productId included, counts. PURCHASED may write the same
     * preference values as handlePurchase, under the same missing-"disableAds"-key condition.
     * PENDING and UNSPECIFIED_STATE are only logged, and any other value matches no case and does
     * nothing.
     */
    void handlePurchaseState(String nonConsumableProductId, int purchaseState) {
        switch (purchaseState) {
            case Purchase.PurchaseState.PURCHASED: {
                    if(nonConsumableProductId.contains("disable_ads")) {
                        Log.d("BillingTAG","Product id " + nonConsumableProductId + " restored successfully");
                        SharedPreferences settings = getApplicationContext().getSharedPreferences("disableAds", 0);
                        if (!settings.contains("disableAds")) {
                            SharedPreferences.Editor editor = settings.edit();
                            editor.putString("adDisable","0");
                            editor.putInt("adDisableId",0);
                            editor.apply();
                        }
                }
                break;
            }
            case Purchase.PurchaseState.PENDING: {
                Log.d("BillingTAG","Product id " + nonConsumableProductId + " is pending");
                break;
            }
            case Purchase.PurchaseState.UNSPECIFIED_STATE: {
                Log.d("BillingTAG","Product id " + nonConsumableProductId + " has an unspecified state");
                break;
            }
        }
    }


    /**
     * Looks up the buttons and status text, which must follow setContentView so the ids resolve in
     * the inflated layout. Buy goes straight to the product query and relies on the connection
     * made in onCreate; Restore starts its own connection.
     */
    void bindViews() {
        buyButton = findViewById(ViewIds.buyButton);
        restoreButton = findViewById(ViewIds.restoreButton);
        adStatusText = findViewById(ViewIds.adStatusText);

        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryProductDetails();
            }
        });
        restoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restorePurchases();
            }
        });
    }
    /**
     * Restores owned purchases by starting a connection on the same client rather than a new one,
     * then querying in-app purchases once setup returns 0. Its onDisconnected is empty, so a
     * dropped connection ends the restore without a retry.
     */
    void restorePurchases()
    {
        PurchasesListener listener = (purchases, consumable) -> ignorePurchases(purchases, consumable);
        BillingClient queryClient = billingClient;
        queryClient.startConnection(new ConnectionListener() {
            @Override
            public void onDisconnected() {
            }

            @Override
            public void onSetupFinished(BillingResult deviceNonConsumer) {
                if (deviceNonConsumer.getResponseCode() == 0) {
                    //callback function to do additional operations after billing client is ready
                    PurchaseQueryParams queryInAppPurchasesParams = PurchaseQueryParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build();
                    // Acts only on a 0 result with a non-empty list. Each purchase's first product
                    // id and state go to handlePurchaseState, and after each one launchHome sends
                    // the user to the home screen and finishes this activity.
                    queryClient.queryPurchasesAsync(queryInAppPurchasesParams, (responseCode, purchases) -> {
                        if (responseCode.getResponseCode() == 0) {
                            if (purchases.size() > 0) {
                                Log.d("BillingTAG","IN APP SUCCESS RESTORE: "+purchases.size());
                                for (int i = 0; i < purchases.size(); i++) {
                                    Purchase purchase = (Purchase) purchases.get(i);
                                    // get(0) takes only the first product of the purchase and
                                    // needs the purchase to list at least one.
                                    String productId = (String) purchase.getProducts().get(0);
                                    handlePurchaseState(productId, purchase.getPurchaseState());
                                    launchHome();
                                }
                            } else {
                                Log.d("BillingTAG","In APP Not Found To Restore");
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * Order matters here. The layout is set before any findViewById, views are bound before
     * billing starts, and the client is built before startConnection, which reads the field.
     * enablePendingPurchases lets the client accept purchases that finish later, which
     * handlePurchaseState logs as PENDING.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.nonConsumable);
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        // The toggle ties the toolbar icon to the drawer. syncState after registering makes the
        // icon match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(android.R.color.white));
        toggle.syncState();
        NavigationView navigationView = findViewById(ViewIds.navView);
        navigationView.setNavigationItemSelectedListener(this);

        // Drawing the system bar backgrounds and clearing translucency lets the two colour calls
        // take effect; both bars get colorOnSurface.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(ColorIds.colorOnSurface));

        window.setNavigationBarColor(getResources().getColor(ColorIds.colorOnSurface));

        bindViews();

        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this::onPurchasesUpdated)
                .build();
        startConnection();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Maps each drawer item id to a screen. Text items all open the bani activity with two string
     * extras, "bani" and "URL", which can differ: chaupesahib, for example, carries bentichaupai.
     * An unmatched id starts nothing but still closes the drawer, and the method always returns
     * true, so the item shows as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        if (item.getItemId() == ViewIds.navHome) {
            startActivity(new Intent(context, home.class));
        }
        else if (item.getItemId() == ViewIds.navJapjiSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "japjisahib");
            intent.putExtra("URL", "JapjiSahib");
            // The first eight text items clear the task, so the new bani screen becomes the only
            // activity and Back leaves the app.
            intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navJaapSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "jaapsahib");
            intent.putExtra("URL", "jaapsahib");
            intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navTavParsadSwaiye) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "tavparsadswaiye");
            intent.putExtra("URL", "tavparsadswaiye");
            intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navChaupaiSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "chaupesahib");
            intent.putExtra("URL", "bentichaupai");
            intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navAnandSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "anandsahib");
            intent.putExtra("URL", "anandsahib");
            intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navRehraasSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "rehraassahib");
            intent.putExtra("URL", "rahrassahib");
            intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navRakheyaDeShabad) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "rakheyadeshabad");
            intent.putExtra("URL", "rakheyadeshabad");
            intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navKirtanSohila) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "kirtansohila");
            intent.putExtra("URL", "kirtansohila");
            intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navShabadHazare) {
            // From this item on, the intents carry no task flags, so the bani screen opens on top
            // of this one and Back returns here.
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "shabadhazare");
            intent.putExtra("URL", "shabadhazare");
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navBarahMahaMaajh) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "barhmahamaaj");
            intent.putExtra("URL", "barhmahamaaj");
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navShabadHazarePatshahi10) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "shabadhazarepatsahi10");
            intent.putExtra("URL", "shabadhazarepatsahi10");
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navSwayayDeenan) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "swayaydeenan");
            intent.putExtra("URL", "swayaydeenan");
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navArti) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "arti");
            intent.putExtra("URL", "arti");
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navArdas) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "ardas");
            intent.putExtra("URL", "ardas");
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navSukhmaniSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "sukhmanisahib");
            intent.putExtra("URL", "sukhmanisahib");
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navAsaDiVaar) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "asadivaar");
            intent.putExtra("URL", "asadivaar");
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navDakhniOankar) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "dakhnionkar");
            intent.putExtra("URL", "dakhnionkar");
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navSidhGosht) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "sidhgost");
            intent.putExtra("URL", "sidhgost");
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navBavanAkhree) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "bavanakhree");
            intent.putExtra("URL", "bavanakhree");
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navJaitsriKiVaar) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "jaitsrikivaar");
            intent.putExtra("URL", "jaitsrikivaar");
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navRamkaliKiVaar) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "ramkalikivaar");
            intent.putExtra("URL", "ramkalikivaar");
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navBasantKiVaar) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "basantkivaar");
            intent.putExtra("URL", "basantkivaar");
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navBarahMahaTukhari) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "barhmahatukhari");
            intent.putExtra("URL", "barhmahatukhari");
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navLavan) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "lava");
            intent.putExtra("URL", "lava");
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navSlokMahalla9) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "slokmahalla9");
            intent.putExtra("URL", "slokmahalla9");
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navRaagmala) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "raagmala");
            intent.putExtra("URL", "raagmala");
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navChandiDiVaar) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "chandidivaar");
            intent.putExtra("URL", "chandidivaar");
            startActivity(intent);
        }
        else if (item.getItemId() == ViewIds.navSettings) {
            startActivity(new Intent(context, settings.class));
        }
        else if (item.getItemId() == ViewIds.navShare) {
            // Share sends plain text through the system chooser, which lets the user pick the
            // receiving app.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "The Gurbani School an interactive learning application now available to download. For more details visit website today: https://app-website.example"+"\n\n"+"ਗੁਰਬਾਣੀ ਸਕੂਲ ਇੱਕ ਇੰਟਰਐਕਟਿਵ ਸਿੱਖਿਆ ਐਪਲੀਕੇਸ਼ਨ ਹੈ ਜੋ ਅੱਜ ਡਾਊਨਲੋਡ ਕਰਨ ਲਈ ਉਪਲਬਧ ਹੈ। ਵੱਧ ਜਾਣਕਾਰੀ ਲਈ ਅੱਜਹੀ ਵੈਬਸਾਈਟ ਤੇ ਜਾਓ: https://app-website.example"+"\n\n"+"गुरबाणी स्कूल एक इंटरैक्टिव शिक्षा ऐप्लिकेशन है जो अब डाउनलोड के लिए उपलब्ध है। अधिक जानकारी के लिए आज ही वेबसाइट पर जाएं: https://app-website.example"+"\n\n"+"Download from PlayStore:\n"+"https://play.google.com/store/apps/developer?id=Example+Developer"+"\n"+"Download from AppStore:"+"\n https://apps.apple.com/us/developer/example-developer/id0000000000");
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, " "));
        }
        // Runs for every item, matched or not, closing the drawer on the start edge.
        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
