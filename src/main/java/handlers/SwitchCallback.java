package handlers;

import app.log.DebugLog;
import functions.Callback2;

/**
 * The error consumers of server requests, chosen by kind; 8 is the sending of a direct-play
 * invite (n's run): the error is logged.
 */
public final class SwitchCallback implements Callback2 {
    public final int kind;

    public SwitchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        DebugLog.logErrorWithException("CYVIZA", "request " + kind + " failed: " + error.getLocalizedMessage(), error);
    }
}
