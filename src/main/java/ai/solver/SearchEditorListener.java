package ai.solver;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import app.dispatch.WordSearchTask;
import app.ui2.ItemAdapter;

/**
 * SearchEditorListener — editor action listener bound to the search text field in the
 * word-list dialog.
 *
 * On the keyboard's done or search action it calls DialogHelper.showNextDialog()
 * and runs a WordSearchTask on a "Search words Thread" so the UI thread is not blocked.
 */
public final class SearchEditorListener implements TextView.OnEditorActionListener {

    public final EditText input;

    public final ItemAdapter adapter;

    public final TextView resultView;

    public SearchEditorListener(EditText input, ItemAdapter adapter, TextView resultView) {
        this.input = input;
        this.adapter = adapter;
        this.resultView = resultView;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 6 and 3 are the IME done and search actions; any other action is left to the default
        // handling.
        if (actionId != 6 && actionId != 3) {
            return false;
        } else {
            DialogHelper.showNextDialog();
            WordSearchTask task = new WordSearchTask(this.input, this.adapter, this.resultView);
            (new Thread(task, "Search words Thread")).start();
            // Returning false even after a search still lets the default done handling, such as
            // hiding the keyboard, run.
            return false;
        }
    }
}
