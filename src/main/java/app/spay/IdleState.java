/*
 * Stateless singleton screen state; identity equality, so compare against INSTANCE.
 */
package app.spay;

public final class IdleState extends ScreenState {
    public static final IdleState INSTANCE = new IdleState();

}
