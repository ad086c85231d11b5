// Stand-in for Play Billing's BillingClient. There is no Play Store here: the client connects
// locally, offers every product asked for, and answers unpaid. A purchase exists only when a
// test records one with recordPurchase; the purchase flow then delivers it to the listener and
// the owned-purchases query lists it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import billing.AcknowledgeParams;
import billing.ConnectionListener;
import billing.PurchaseQueryParams;
import billing.PurchasesListener;

public class BillingClient {
    public static class ProductType {
        public static final String INAPP = "inapp";
    }

    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final List<Purchase> purchases = new ArrayList<>();
    private static int connectionResponse = OK;

    private final PurchasesListener listener;

    private BillingClient(PurchasesListener listener) {
        this.listener = listener;
    }

    /** For tests only: the store now holds a purchase of this product. */
    public static void recordPurchase(String productId) {
        purchases.add(new Purchase(productId));
    }

    /** For tests only: the response code that the next connections report. */
    public static void setConnectionResponse(int responseCode) {
        connectionResponse = responseCode;
    }

    /** For tests only: no purchases, connections succeed. */
    public static void reset() {
        purchases.clear();
        connectionResponse = OK;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * The listener is called at once with the stored response. The library reports setup later.
     */
    public void startConnection(ConnectionListener connectionListener) {
        connectionListener.onSetupFinished(new BillingResult(connectionResponse));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.productId));
        }
        responseListener.onProductDetailsResponse(new BillingResult(OK), details);
    }

    /**
     * No purchase screen is shown, unlike the library. Matching purchases reach the listener
     * before this returns OK.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams product : params.products) {
            for (Purchase purchase : purchases) {
                if (purchase.getProducts().contains(product.productDetails.productId)) {
                    bought.add(purchase);
                }
            }
        }
        if (bought.isEmpty()) {
            listener.onPurchases(new BillingResult(USER_CANCELED), null);
        } else {
            listener.onPurchases(new BillingResult(OK), bought);
        }
        return new BillingResult(OK);
    }

    public void acknowledgePurchase(AcknowledgeParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                purchase.acknowledged = true;
            }
        }
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(OK));
    }

    /**
     * The params are ignored, and a copy of every recorded purchase is listed whatever type was
     * asked for.
     */
    public void queryPurchasesAsync(PurchaseQueryParams params, PurchasesListener responseListener) {
        responseListener.onPurchases(new BillingResult(OK), new ArrayList<>(purchases));
    }
}
