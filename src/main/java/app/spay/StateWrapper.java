/*
 * Holds a single PaymentSource as the state of this SpayUtils variant.
 */
package app.spay;

public final class StateWrapper extends SpayUtils {
    public final PaymentSource state;

    public StateWrapper(PaymentSource paymentSource) {
        this.state = paymentSource;
    }
}
