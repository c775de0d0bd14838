/*
 * A stateless PaymentMode with no members of its own, shared through INSTANCE.
 */
package app.spay;

public final class EmptyPaymentMode implements PaymentMode {
    public static final EmptyPaymentMode INSTANCE = new EmptyPaymentMode();
}
