// Stand-in for the RuStore billing SDK (not served by any registry): whether purchases can be
// made, only the members app.billing.RuStoreInitListener uses.
package ru.rustore.sdk.billingclient.model.purchase;

public abstract class PurchaseAvailabilityResult {
    public static final class Available extends PurchaseAvailabilityResult {
    }

    public static final class Unavailable extends PurchaseAvailabilityResult {
        private final Throwable cause;

        public Unavailable(Throwable cause) {
            this.cause = cause;
        }

        public Throwable getCause() {
            return cause;
        }
    }
}
