/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package app.spay;

public interface PaymentDependency {
}
