/*
 * Stateless singleton screen event; identity equality, so compare against INSTANCE.
 */
package app.spay;

public final class ScreenStateObject extends ScreenEvent2 {
    public static final ScreenStateObject INSTANCE = new ScreenStateObject();
}
