/*
 * One instance is made per outcome, and the kind given at construction decides whether the value
 * is ignored or logged as an error.
 */
package app.actions;

import app.log.DebugLog;
import app.ui2.GameSettings;
import functions.Callback2;

/**
 * Consumers of the push-setting update that GameSettings.loadPreferences starts: 27 takes the
 * completion, 28 the error.
 */
public final class ResultCallback implements Callback2 {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 27:
                DebugLog.logInfoTagged("CYVIZA", "Push setting sent: " + GameSettings.remotePushNotify);
                return;
            // Every kind but 27 reaches this branch and casts the value to a Throwable.
            default:
                Throwable error = (Throwable) value;
                DebugLog.logErrorWithException("CYVIZA", error.getLocalizedMessage(), error);
        }
    }
}
