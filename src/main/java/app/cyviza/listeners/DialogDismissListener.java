/*
 * Reacts to a dialog being dismissed in one of two ways, chosen by the mode fixed at construction:
 * mode 0 clears the shared Bound.showing flag and logs, and any other mode passes the dialog to
 * yads.id_2.a.
 */
package app.cyviza.listeners;

import android.content.DialogInterface;

import app.inappmessaging.builders.Bound;
import app.log.DebugLog;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;

    public DialogDismissListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (mode) {
            case 0:
                Bound.showing = false;
                DebugLog.logInfoTagged("CYVIZA", "Dismiss daily dialog");
                return;
            default:
                yads.id_2.a(dialog);
                return;
        }
    }
}
