/*
 * Stateless PaymentMode value, used through its static shared instance.
 */
package app.spay;

public final class SingletonStateB implements PaymentMode {
    public static final SingletonStateB instance = new SingletonStateB();
}
