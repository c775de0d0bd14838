/*
 * A ScreenEvent2 with no fields, shared through the INSTANCE constant.
 */
package app.spay;

public final class ResetEvent extends ScreenEvent2 {

    public static final ResetEvent INSTANCE = new ResetEvent();
}
