/*
 * Holds a BnplDependency and a FeatureConfig in final fields set once at construction.
 */
package app.spay;

public final class PaymentStateHolder {
    public final BnplDependency paymentOptions;
    public final FeatureConfig paymentState;

    public PaymentStateHolder(BnplDependency paymentOptions, FeatureConfig paymentState) {
        this.paymentOptions = paymentOptions;
        this.paymentState = paymentState;
    }
}
