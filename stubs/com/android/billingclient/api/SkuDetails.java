// Stand-in for Google Play Billing (com.android.billingclient:billing, not served by any registry this
// build reaches): a product of the store; this stand-in knows no prices.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return "";
    }
}
