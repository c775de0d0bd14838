/*
 * Handles a click in one of two ways chosen by mode, with first, second and key holding the mode's
 * arguments, which are cast on each click. Mode 0 toggles a profile stats table open or closed and
 * records the new state in the profile preferences under a name that includes key. Any other mode
 * asks the user for a text reason about a word-list entry and hands the answer on together with
 * the adapter, the entry and key.
 */
package app.cyviza.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import ai.solver.DialogHelper;

import app.dictionary.ui.UiUtils;
import app.dictionary.ui.WordEntry;
import app.dictionary.ui.WordListAdapter2;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.achievement.ProfileRatingActivity;
import com.obnevo.cyviza.dictionary.WordListActivity;

public final class GenericClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Kept as Object so one class serves both modes; passing the wrong types for the mode fails
     * with a ClassCastException only when the view is clicked.
     */
    public final Object first;     public final Object second; public final int key;

    public GenericClickListener(Object first, Object second, int key, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.key = key;
    }

    @Override
    public final void onClick(View view) {
        int key = this.key;
        Object second = this.second;
        Object first = this.first;
        switch (this.mode) {

            case 0:
                View imageView = (View) first;
                LinearLayout statsTable = (LinearLayout) second;
                UiUtils.toggleRotation(imageView);
                // A table taller than 10 pixels counts as open, so it is collapsed and true is
                // stored; otherwise it is expanded and false is stored.
                boolean wasCollapsed = statsTable.getHeight() > 10;
                if (!wasCollapsed) {
                    UiUtils.expandView(0, statsTable);
                } else {
                    UiUtils.collapseView(0, statsTable);
                }
                SharedPreferences.Editor editor = ProfileRatingActivity.prefs.edit();
                editor.putBoolean("profile_collapsed_" + key, wasCollapsed);
                editor.apply();
                break;
            default:
                WordListAdapter2 adapter = (WordListAdapter2) first;
                WordEntry entry = (WordEntry) second;
                WordListActivity act3 = adapter.activity;
                String question = Game.getLogin("")
                        + ": \u041f\u0440\u0438\u0447\u0438\u043d\u0430 \u043e\u0442\u043c\u0435\u043d\u044b: ";
                DialogHelper.showTextInputDialog(act3, new androidx.media3.common.d(adapter, entry, key, 5), question);
                break;
        }
    }
}
