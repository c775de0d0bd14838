/*
 * Screen state that carries no data, used through the single shared INSTANCE.
 */
package app.spay;

public final class EmptyState7 extends ScreenState {
    public static final EmptyState7 INSTANCE = new EmptyState7();
}
