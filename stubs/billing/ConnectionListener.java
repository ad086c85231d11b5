// Part of the Play Billing stand-in: told when the billing connection is set up or lost.
package billing;

import com.android.billingclient.api.BillingResult;

public interface ConnectionListener {
    void onSetupFinished(BillingResult result);

    void onDisconnected();
}
