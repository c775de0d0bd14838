package app.dispatch;

import android.app.ProgressDialog;

import com.obnevo.cyviza.SettingsActivity;

import app.bluetooth.ServerThread;

/**
 * A task posted to the UI thread; mode picks what it does and the type target is cast to.
 */
public final class FocusPoller implements Runnable {
    public final Object target;
    public final int mode;

    public FocusPoller(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 14:
                // The settings message dialog, with the title and message stored before posting.
                ((SettingsActivity) target).showDialog(102);
                return;
            case 18: {
                // A Bluetooth peer has connected: the waiting dialog goes.
                ProgressDialog dialog = ((ServerThread) target).board.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
