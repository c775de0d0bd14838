// Stand-in for the SPay SDK (not served by any registry): the payment flow's holder of the metrics
// sender (null when metrics are off) and its start.
package spay.sdk;

import app.spay.MetricEvent;

public class PaymentLauncher {
    public Metrics metrics;

    /** Starts a payment; the stand-in makes none and hands the request's callback a refusal. */
    public void a(spay.sdk.api.SPayMethod method, spay.sdk.api.model.SPaymentRequest request) {
        if (request.callback != null) {
            request.callback.invoke(new spay.sdk.api.PaymentResult.Error(null, null, new spay.sdk.api.MerchantError.UnexpectedError("SPay SDK is not available")));
        }
    }

    public interface Metrics {
        void send(MetricEvent event);
    }
}
