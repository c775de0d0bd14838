/*
 * Stateless singleton screen state; identity equality, so compare against INSTANCE.
 */
package app.spay;

public final class ConfirmStateObject extends ScreenState {
    public static final ConfirmStateObject INSTANCE = new ConfirmStateObject();
}
