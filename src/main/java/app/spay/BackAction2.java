/*
 * A ScreenState with no fields, shared through the INSTANCE constant.
 */
package app.spay;

public final class BackAction2 extends ScreenState {

    public static final BackAction2 INSTANCE = new BackAction2();
}
