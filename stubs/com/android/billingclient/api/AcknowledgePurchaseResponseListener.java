// Stand-in for Google Play Billing (com.android.billingclient:billing, not served by any registry this
// build reaches): a listener of the client.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
