/*
 * Handles a dialog button by dismissing the dialog and settling a CompletionEmitter. Action 0 also
 * dismisses pending dialogs before calling onComplete. Any other action reports an error with
 * message "cancel".
 */
package ai.solver;

import android.content.DialogInterface;

import async.CompletionEmitter;

public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final CompletionEmitter callback;

    public final int action;

    public DialogActionListener(CompletionEmitter resultCallback, int action) {
        this.action = action;
        callback = resultCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int choice) {
        switch (action) {
            case 0:
                dialogInterface.dismiss();
                DialogHelper.dismissPendingDialogs();

                callback.onComplete();
                break;
            default:
                dialogInterface.dismiss();
                // Any exception thrown while delivering the error is swallowed, so it never leaves
                // this click handler.
                try {
                    callback.onError(new Throwable("cancel"));
                } catch (Exception e) {
                }
                break;
        }
    }
}
