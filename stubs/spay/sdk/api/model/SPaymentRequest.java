// Stand-in for the SPay SDK (not served by any registry): a payment request; its callback gets the
// payment's outcome.
package spay.sdk.api.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import spay.sdk.api.PaymentResult;

public class SPaymentRequest {
    public final Function1<PaymentResult, Unit> callback;

    public SPaymentRequest(Function1<PaymentResult, Unit> callback) {
        this.callback = callback;
    }

    /** The host app's payment request: its context, environment, order and metrics data and callback. */
    public SPaymentRequest(android.content.Context context, String envName, String otp, String serialNumbers, String bank, String dataMetricsModel, String extra, Function1<PaymentResult, Unit> callback) {
        this(callback);
    }
}
