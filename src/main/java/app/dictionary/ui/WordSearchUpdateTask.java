/*
 * Applies search results to WordSearchActivity: mode 0 copies a result list into the activity's
 * items and refreshes the adapter, while other modes hide the progress bar and switch between the
 * empty state and the result list by list size.
 */
package app.dictionary.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ToggleButton;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.dictionary.WordSearchActivity;

import java.util.ArrayList;

public final class WordSearchUpdateTask implements Runnable {
    public final int mode;
    public final WordSearchActivity activity;
    public final ArrayList list;

    public WordSearchUpdateTask(WordSearchActivity activity, ArrayList list, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.list = list;
    }

    public final void run() {
        WordSearchActivity activity;
        switch (mode) {
            case 0: {
                activity = this.activity;
                activity.items.clear();
                activity.items.addAll(list);
                WordAdapter adapter = activity.searchAdapter;
                SharedPreferences prefs = Game.preferences;
                // Row buttons need preferences loaded, bit 0 of user_rights set and the first
                // filter toggle checked; user_rights 5 (binary 101) passes the bit test, 4 fails
                // it.
                boolean showButtons = prefs != null
                        && (prefs.getInt("user_rights", 0) & 1) == 1
                        && ((ToggleButton) activity.filterButtons.get(0)).isChecked();
                adapter.showButtons = showButtons;
                activity.searchAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                activity = this.activity;
                activity.progressBar.setVisibility(View.GONE);
                // Lists of zero or one element count as empty; resultsLayout is shown there only
                // for registered users.
                if (list.size() <= 1) {
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                    if(Game.isRegistered())
                        activity.resultsLayout.setVisibility(View.VISIBLE);
                    activity.recyclerView.setVisibility(View.GONE);
                } else {
                    activity.recyclerView.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
