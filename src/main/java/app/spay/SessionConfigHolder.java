/*
 * A SpayUtils variant that pairs a StateMarker with a PaymentSource session.
 */
package app.spay;

public final class SessionConfigHolder extends SpayUtils {

    public final StateMarker config;
    public final PaymentSource session;

    public SessionConfigHolder(StateMarker stateMarker, PaymentSource paymentSource) {
        // Calling getClass() here acts as a null check: a null paymentSource throws
        // NullPointerException before any field is assigned.
        paymentSource.getClass();
        this.config = stateMarker;
        this.session = paymentSource;
    }
}
