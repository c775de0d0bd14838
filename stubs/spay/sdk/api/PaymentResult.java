// Stand-in for the SPay SDK (not served by any registry): the outcome of a payment handed to the
// host app's callback.
package spay.sdk.api;

public class PaymentResult {
    /** The user closed the payment: the device key and the order. */
    public static final class Cancel extends PaymentResult {
        public final String deviceKey;
        public final String orderId;

        public Cancel(String deviceKey, String orderId) {
            this.deviceKey = deviceKey;
            this.orderId = orderId;
        }
    }

    /** The order was paid: the device key and the order. */
    public static final class Success extends PaymentResult {
        public final String deviceKey;
        public final String orderId;

        public Success(String deviceKey, String orderId) {
            this.deviceKey = deviceKey;
            this.orderId = orderId;
        }
    }

    /** The payment was not made: the device key, the order and why. */
    public static final class Error extends PaymentResult {
        public final String deviceKey;
        public final String orderId;
        public final MerchantError merchantError;

        public Error(String deviceKey, String orderId, MerchantError merchantError) {
            this.deviceKey = deviceKey;
            this.orderId = orderId;
            this.merchantError = merchantError;
        }
    }
}
