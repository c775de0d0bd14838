/*
 * Five distinct SpayUtils constants. STARTED, STOPPED, Tap and Click alias the first four, so
 * STARTED == INSTANCE_A holds.
 */
package app.spay;

public final class ScreenEvent extends SpayUtils {
    public static final ScreenEvent INSTANCE_A = new ScreenEvent();
    public static final ScreenEvent INSTANCE_B = new ScreenEvent();
    public static final ScreenEvent INSTANCE_C = new ScreenEvent();
    public static final ScreenEvent INSTANCE_D = new ScreenEvent();
    /**
     * INSTANCE_E is the only constant without an alias name.
     */
    public static final ScreenEvent INSTANCE_E = new ScreenEvent();
    /** The names the helpers screen sends them under. */
    public static final ScreenEvent STARTED = INSTANCE_A, STOPPED = INSTANCE_B, Tap = INSTANCE_C, Click = INSTANCE_D;
}
