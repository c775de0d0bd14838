/*
 * Runnable with two behaviours picked by mode: mode 0 asks the dictionary API for vote statistics
 * and hands the split values to the UI thread, while any other mode shows a small dialog with the
 * given text and an OK button. The text field is the request value in mode 0 and the dialog
 * content otherwise.
 */
package app.dictionary.ui;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.appnext.R;
import com.obnevo.cyviza.dictionary.WordListActivity;

import app.ui2.Dictionary;

public final class VoteDialogTask implements Runnable {
    public final int mode;
    public final WordListActivity activity;
    public final String text;

    public VoteDialogTask(WordListActivity activity, String text , int mode) {
        this.mode = mode;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final String string = text;
                String sstats = null;
                try {
                    sstats = Dictionary.httpRequest(new String[]{"e", "u"}, new String[]{"uservotestat", string}, Dictionary.apiUrl, 5000, 0);
                } catch (Exception ex) {
                    Dictionary.logAndShowError("User: ".concat(string), ex);
                    // A failed request is logged and replaced by "0,0", so the UI update still
                    // runs with two zero values.
                    sstats = "0,0";
                }
                // These defaults also cover a null reply; a reply like "12,3" splits to
                // {"12","3"}, and the array length follows the number of commas in the reply.
                String[] stats = new String[]{"0", "0"};
                if (sstats != null) {
                    stats = sstats.split(",");
                }
                DispatchRunnable updateTask = new DispatchRunnable(7, this, stats);
                // The values are applied through runOnUiThread because view updates must happen on
                // the main thread.
                activity.runOnUiThread(updateTask);
                return;
            }
            default: {
                final Dialog dialog = new Dialog (activity);
                // Feature 1 is Window.FEATURE_NO_TITLE, which Android requires to be requested
                // before setContentView.
                dialog.requestWindowFeature (1);
                dialog.setContentView (R.layout.dialog_vote_info);
                dialog.setCancelable (true);
                ((TextView) dialog.findViewById (R.id.content)).setText (text);
                final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams ();
                layoutParams.copyFrom (dialog.getWindow ().getAttributes ());
                // -2 is WRAP_CONTENT, so the dialog sizes to its content; the other attributes
                // were copied from the window first, so only the size changes.
                layoutParams.width = -2;
                layoutParams.height = -2;
                ((AppCompatButton) dialog.findViewById (R.id.vote_info_ok)).setOnClickListener (new DialogDismissClickListener (dialog, 1));
                dialog.show ();
                dialog.getWindow ().setAttributes (layoutParams);
            }
        }
    }
}
