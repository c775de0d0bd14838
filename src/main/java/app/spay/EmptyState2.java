/*
 * Single shared session state with no data, reached through INSTANCE.
 */
package app.spay;

public final class EmptyState2 extends SessionState {
    public static final EmptyState2 INSTANCE = new EmptyState2();
}
