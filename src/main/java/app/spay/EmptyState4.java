/*
 * Single shared instance of a ScreenEvent2 subclass that has no state.
 */
package app.spay;

public final class EmptyState4 extends ScreenEvent2 {

    public static final EmptyState4 INSTANCE = new EmptyState4();

}
