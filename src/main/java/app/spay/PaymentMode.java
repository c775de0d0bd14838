package app.spay;

/**
 * Marks the payment modes of the order screen.
 */
public interface PaymentMode {
}
