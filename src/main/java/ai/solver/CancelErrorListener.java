/*
 * Reports a cancelled dialog to a ResultCallback as an error. Every action code, 0, 1 or any
 * other, calls onError with a new Throwable whose message is "cancel".
 */
package ai.solver;

import android.content.DialogInterface;

import single.ResultCallback;
public final class CancelErrorListener implements DialogInterface.OnCancelListener {

    public final ResultCallback resultCallback;

    public final int action;

    public CancelErrorListener(ResultCallback errorCallback, int action) {
        this.action = action;
        resultCallback = errorCallback;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        switch (action) {
            case 0:
                resultCallback.onError(new Throwable("cancel"));
                break;
            case 1:
                resultCallback.onError(new Throwable("cancel"));
                break;
            default:
                resultCallback.onError(new Throwable("cancel"));
                break;
        }
    }
}
