/*
 * Click handler for one word history row that shows an info dialog about the word. It reads the
 * entry at the stored position from the adapter's items and builds the definition text through
 * Dictionary. It then adds a note on whether the word is excluded and hands the dialog's buttons
 * to ExcludeWordClickListener.
 */
package app.dictionary.ui;

import android.view.View;

import app.callbacks.MultiTypeHandler;
import ai.solver.DialogHelper;
import app.ui2.Dictionary;
import com.obnevo.cyviza.dictionary.WordHistoryList;
import com.tapjoy.sdk.R;

import java.util.ArrayList;

public final class WordClickListener implements View.OnClickListener {

    public final WordHistoryAdapter adapter;
    public final int position;

    public WordClickListener(WordHistoryAdapter wordHistoryAdapter, int position) {
        this.adapter = wordHistoryAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view0) {
        // Nothing happens until the adapter's wordDictionary is set, and its payload must be the
        // WordHistoryList activity.
        MultiTypeHandler handler = this.adapter.wordDictionary;
        if (handler != null) {
            ArrayList items = adapter.items;
            int position = this.position;
            WordEntry wordEntry = (WordEntry) items.get(position);
            WordHistoryList historyList = (WordHistoryList) handler.payload;
            // Only single words of two or more characters open the dialog: "to" does, while "a"
            // and "ice cream" are ignored.
            if (wordEntry.word != null && wordEntry.word.length() > 1 && !wordEntry.word.contains(" ")) {
                ArrayList words = new ArrayList();
                // Definitions are looked up in upper case.
                words.add(wordEntry.word.toUpperCase());
                String message = Dictionary.getDefinitions(words);
                if (Dictionary.isExcluded(wordEntry.word)) {
                    message = android.support.v4.media.SharedSteps.startBuilder(message, "\n\n").append(historyList.getResources().getString(R.string.word_excluded_note)).toString();
                } else {
                    message = android.support.v4.media.SharedSteps.startBuilder(message, "\n\n").append(historyList.getResources().getString(R.string.word_in_dictionary_note)).toString();
                }
                String excludeText = historyList.getResources().getString(R.string.word_exclude_button);
                // The neutral button toggles: excluded words offer to be included back, and all
                // other words offer to be excluded.
                String neutralText = Dictionary.isExcluded(wordEntry.word) ? historyList.getResources().getString(R.string.word_include_back) : excludeText;
                String title = historyList.getResources().getString(R.string.settings_info);
                String okText = historyList.getResources().getString(R.string.ok);
                DialogHelper.showDialog(historyList, new ExcludeWordClickListener(historyList, wordEntry, position), null, null, title, message, okText, neutralText, null, true);
            }
        }
    }
}
