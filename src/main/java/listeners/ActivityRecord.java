package listeners;

import android.app.Dialog;
import android.view.View;

import single.ResultCallback;

/**
 * A pack button of the hint-pack dialog: closes the dialog and answers the pack's index.
 */
public final class ActivityRecord implements View.OnClickListener {
    public final ResultCallback observer;
    public final Dialog dialog;
    public final int index;

    public ActivityRecord(ResultCallback observer, Dialog dialog, int index) {
        this.observer = observer;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        observer.onSuccess(index);
    }
}
