// Stand-in for the RuStore billing SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.n (a merged callback of the game) uses.
package ru.rustore.sdk.billingclient.model.purchase;

import java.util.Date;

/** One purchase as the store lists it. */
public class Purchase {
    private final String purchaseId;
    private final String productId;
    private final String orderId;
    private final PurchaseState purchaseState;
    private final Date purchaseTime;

    public Purchase(String purchaseId, String productId, String orderId, PurchaseState purchaseState, Date purchaseTime) {
        this.purchaseId = purchaseId;
        this.productId = productId;
        this.orderId = orderId;
        this.purchaseState = purchaseState;
        this.purchaseTime = purchaseTime;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getProductId() {
        return productId;
    }

    public String getOrderId() {
        return orderId;
    }

    public PurchaseState getPurchaseState() {
        return purchaseState;
    }

    public Date getPurchaseTime() {
        return purchaseTime;
    }
}
