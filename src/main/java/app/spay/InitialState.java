/*
 * Single shared user action with no data, reached through INSTANCE.
 */
package app.spay;

public final class InitialState extends UserAction {
    public static final InitialState INSTANCE = new InitialState();
}
