/*
 * Type with no members for the payment sources passed to view models.
 */
package app.spay;

public interface PaymentSource {
}
