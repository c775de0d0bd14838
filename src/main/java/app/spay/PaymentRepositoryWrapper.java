/*
 * PaymentSource implementation that only holds the PaymentGateway given at construction.
 */
package app.spay;

public final class PaymentRepositoryWrapper implements PaymentSource {
    public final PaymentGateway gateway;

    public PaymentRepositoryWrapper(PaymentGateway gateway) {
        this.gateway = gateway;
    }

}
