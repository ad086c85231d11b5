// Stand-in for Play Billing's ProductDetails.
package com.android.billingclient.api;

/**
 * Only the ID, with no getters, title or prices.
 */
public class ProductDetails {
    final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }
}
