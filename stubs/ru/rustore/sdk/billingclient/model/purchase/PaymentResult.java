// Stand-in for the RuStore billing SDK (not served by any registry): how a purchase ended, only
// the members app.billing.PaymentResultHandler uses.
package ru.rustore.sdk.billingclient.model.purchase;

public abstract class PaymentResult {
    /** The user closed the payment. */
    public static final class Cancelled extends PaymentResult {
        private final String purchaseId;

        public Cancelled(String purchaseId) {
            this.purchaseId = purchaseId;
        }

        public String getPurchaseId() {
            return purchaseId;
        }
    }

    /** Paid. */
    public static final class Success extends PaymentResult {
        private final String orderId;
        private final String purchaseId;
        private final String productId;

        public Success(String orderId, String purchaseId, String productId) {
            this.orderId = orderId;
            this.purchaseId = purchaseId;
            this.productId = productId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPurchaseId() {
            return purchaseId;
        }

        public String getProductId() {
            return productId;
        }
    }

    /** Not paid. */
    public static final class Failure extends PaymentResult {
        private final String purchaseId;

        public Failure(String purchaseId) {
            this.purchaseId = purchaseId;
        }

        public String getPurchaseId() {
            return purchaseId;
        }
    }
}
