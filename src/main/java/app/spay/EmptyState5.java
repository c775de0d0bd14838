/*
 * Stateless ScreenEvent2 shared through INSTANCE; matching is by identity.
 */
package app.spay;

public final class EmptyState5 extends ScreenEvent2 {
    public static final EmptyState5 INSTANCE = new EmptyState5();
}
