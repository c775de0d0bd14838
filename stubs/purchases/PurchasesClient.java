// Stand-in for the RuStore billing SDK's purchases client (not served by any registry): only the
// members that com.google.firebase.inappmessaging.internal.n (a merged callback of the game) uses.
// No store is reachable, so every store call is refused.
package purchases;

public final class PurchasesClient {
    private static final PurchasesClient INSTANCE = new PurchasesClient();

    /** The client of the billing SDK. */
    public static PurchasesClient current() {
        return INSTANCE;
    }

    /** Confirms a paid purchase with the store: refused, there is no store. */
    public void confirmPurchase(String purchaseId) {
        throw new IllegalStateException("RuStore is not available: purchase " + purchaseId + " not confirmed");
    }

    /** Deletes an unfinished purchase in the store: refused, there is no store. */
    public void deletePurchase(String purchaseId) {
        throw new IllegalStateException("RuStore is not available: purchase " + purchaseId + " not deleted");
    }
}
