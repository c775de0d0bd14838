/*
 * A method-less type that PaymentScreenProvider casts a provider result to.
 */
package app.spay;

public interface SpayState {
}
