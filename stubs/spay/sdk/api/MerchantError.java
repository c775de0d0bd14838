// Stand-in for the SPay SDK's API module (not served by any registry): why a payment ended
// without being paid, as handed to the host app's callback in a PaymentResult.Error.
package spay.sdk.api;

public abstract class MerchantError {
    public final String description;

    MerchantError(String description) {
        this.description = description;
    }

    public static final class UnexpectedError extends MerchantError {
        public UnexpectedError(String description) {
            super(description);
        }
    }

    /** The gateway refused the request (a refused payment among them). */
    public static final class SPayApiError extends MerchantError {
        public SPayApiError(String description) {
            super(description);
        }
    }
}
