/*
 * Stateless ScreenEvent2 shared through INSTANCE; matching is by identity.
 */
package app.spay;

public final class NoneState2 extends ScreenEvent2 {
    public static final NoneState2 INSTANCE = new NoneState2();
}
