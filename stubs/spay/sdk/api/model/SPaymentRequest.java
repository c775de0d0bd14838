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
}
