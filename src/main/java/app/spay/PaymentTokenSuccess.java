/*
 * SpayUtils2 state carrying a PaymentTokenResponseBody, compared by value. equals and hashCode
 * both defer to the body, so it must be non-null.
 */
package app.spay;

import spay.sdk.domain.model.response.paymentToken.successResponse.PaymentTokenResponseBody;

public final class PaymentTokenSuccess extends SpayUtils2 {

    public final PaymentTokenResponseBody paymentTokenResponseBody;

    public PaymentTokenSuccess(PaymentTokenResponseBody paymentTokenResponseBody) {
        this.paymentTokenResponseBody = paymentTokenResponseBody;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentTokenSuccess) {
                PaymentTokenSuccess paymentTokenSuccess = (PaymentTokenSuccess) obj;
                if (this.paymentTokenResponseBody.equals(paymentTokenSuccess.paymentTokenResponseBody)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.paymentTokenResponseBody.hashCode();
    }

    @Override
    public final String toString() {
        // The label is Success rather than the class name, so output reads
        // Success(paymentTokenResponseBody=...).
        return "Success(paymentTokenResponseBody=" + this.paymentTokenResponseBody + ")";
    }
}
