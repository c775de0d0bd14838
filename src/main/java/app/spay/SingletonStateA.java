/*
 * Stateless screen event, used through its static shared instance.
 */
package app.spay;

public final class SingletonStateA extends ScreenEvent2 {
    public static final SingletonStateA instance = new SingletonStateA();
}
