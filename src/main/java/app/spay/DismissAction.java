/*
 * A ScreenState with no fields, shared through the INSTANCE constant.
 */
package app.spay;

public final class DismissAction extends ScreenState {

    public static final DismissAction INSTANCE = new DismissAction();
}
