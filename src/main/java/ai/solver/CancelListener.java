/*
 * Reacts to a dialog being cancelled according to mode: mode 0 ignores the cancel, while any other
 * mode sets the shared DialogHelper.progressValue to 100.
 */
package ai.solver;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int mode;

    public CancelListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                break;
            default:
                DialogHelper.progressValue = 100;
                break;
        }

    }
}
