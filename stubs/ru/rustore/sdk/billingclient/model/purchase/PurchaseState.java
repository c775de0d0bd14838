// Stand-in for the RuStore billing SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.n (a merged callback of the game) uses.
package ru.rustore.sdk.billingclient.model.purchase;

/** The states of a purchase. */
public enum PurchaseState {
    CREATED,
    INVOICE_CREATED,
    CONFIRMED,
    PAID,
    CANCELLED,
    CONSUMED,
    CLOSED,
    PAUSED,
    TERMINATED
}
