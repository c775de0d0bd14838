/*
 * A ScreenState with no fields, shared through the INSTANCE constant.
 */
package app.spay;

public final class ProgressAction extends ScreenState {

    public static final ProgressAction INSTANCE = new ProgressAction();
}
