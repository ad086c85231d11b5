// Part of the Play Billing stand-in: receives purchases, from a purchase flow or a query.
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesListener {
    void onPurchases(BillingResult result, List<Purchase> purchases);
}
