/*
 * Two distinct SpayUtils2 constants, INSTANCE_E and INSTANCE_F.
 */
package app.spay;

public final class ScreenEventA extends SpayUtils2 {
    public static final ScreenEventA INSTANCE_E = new ScreenEventA();
    public static final ScreenEventA INSTANCE_F = new ScreenEventA();
}
