/*
 * Defines a fixed set of eight screen actions, each a single shared instance.
 */
package app.spay;

public final class ScreenAction extends SpayUtils {
    /**
     * Neither this class nor SpayUtils overrides equals, so actions compare by reference and each
     * constant is distinct from every other.
     */
    public static final ScreenAction TIMER_INIT = new ScreenAction();
    public static final ScreenAction CONFIRM = new ScreenAction();
    public static final ScreenAction TIMER_START = new ScreenAction();
    public static final ScreenAction BACK = new ScreenAction();
    public static final ScreenAction RETRY = new ScreenAction();
    public static final ScreenAction SUBMIT = new ScreenAction();
    public static final ScreenAction TIMER_CANCEL = new ScreenAction();
    public static final ScreenAction CLOSE = new ScreenAction();
}
