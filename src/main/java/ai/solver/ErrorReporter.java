/*
 * Runnable that shows an alert titled Error with an exception's message followed by its stack
 * trace, one frame per line; every kind value produces the same alert.
 */
package ai.solver;

import com.obnevo.cyviza.Game;

public final class ErrorReporter implements Runnable {
    public final int kind;
    public final Exception exception;

    public ErrorReporter(Exception ex, int kind) {
        this.kind = kind;
        this.exception = ex;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Throwable t = this.exception;
                String trace = "";
                // Frames are joined in stack order, innermost first, each ending with a newline; a
                // null message appears as the text null.
                for (StackTraceElement el : t.getStackTrace()) {
                    trace = trace + el.toString() + "\n";
                }
                Game.instance.showAlert(101, "Error", t.getMessage() + "\n" + trace);
                return;
            default:
                Throwable t2 = this.exception;
                String trace2 = "";
                for (StackTraceElement el2 : t2.getStackTrace()) {
                    trace2 = trace2 + el2.toString() + "\n";
                }
                Game.instance.showAlert(101, "Error", t2.getMessage() + "\n" + trace2);
                return;
        }
    }
}
