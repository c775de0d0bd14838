/*
 * A ScreenEvent2 with no fields, shared through the INSTANCE constant.
 */
package app.spay;

public final class CloseAction extends ScreenEvent2 {

    public static final CloseAction INSTANCE = new CloseAction();
}
