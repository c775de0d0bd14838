/*
 * Stateless screen event, used through its static shared instance.
 */
package app.spay;

public final class InstanceHolder extends ScreenEvent2 {
    public static final InstanceHolder instance = new InstanceHolder();
}
