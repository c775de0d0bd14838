package app.logging;

/**
 * Names the logger of the task callbacks (CallbackQueue kind 2).
 */
public final class LogSource {
    private LogSource() {
    }
}
