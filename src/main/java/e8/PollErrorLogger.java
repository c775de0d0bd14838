package e8;

import app.log.DebugLog;

import functions.Callback2;

/**
 * Error consumer whose kind picks the work. 22: the poll question was cancelled or failed; it is
 * only logged, so the question comes again on a later start.
 */
public final class PollErrorLogger implements Callback2 {
    public final int kind;

    public PollErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 22:
                Throwable error = (Throwable) value;
                DebugLog.logInfoTagged("CYVIZA", "Poll not answered: " + error);
                return;
            default:
                throw new IllegalArgumentException("e8.PollErrorLogger kind " + kind);
        }
    }
}
