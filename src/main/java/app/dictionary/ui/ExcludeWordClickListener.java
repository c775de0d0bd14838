/*
 * Toggles whether the word of one history row is in the dictionary's exclusion list when the
 * dialog's negative button is pressed, then refreshes only that row. Clicks on other buttons do
 * nothing.
 */
package app.dictionary.ui;

import android.content.DialogInterface;

import app.ui2.Dictionary;

import com.obnevo.cyviza.dictionary.WordHistoryList;

import java.util.ArrayList;
import java.util.HashSet;

public final class ExcludeWordClickListener implements DialogInterface.OnClickListener {
    public final WordHistoryList wordHistoryList;
    public final WordEntry wordEntry;
    public final int position;

    public ExcludeWordClickListener(WordHistoryList wordHistoryList, WordEntry wordEntry, int position) {
        this.wordHistoryList = wordHistoryList;
        this.wordEntry = wordEntry;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        WordHistoryList wordHistoryList;
        // -2 is the negative dialog button
        if (which == -2) {
            WordEntry entry = this.wordEntry;
            // If the word is already excluded, the row is unchecked and the word is removed from
            // Dictionary.excludedWords. The whole remaining set is then written to ru_exclude.txt.
            if (Dictionary.isExcluded(entry.word)) {
                entry.checked = false;
                wordHistoryList = this.wordHistoryList;
                // Refreshes the row at the position captured when this listener was built.
                wordHistoryList.adapter.notifyItemChanged(this.position);
                HashSet hashSet = Dictionary.excludedWords;
                hashSet.remove(entry.word);
                Dictionary.writeWordList("ru_exclude.txt", new ArrayList(hashSet));
                return;
            }
            // If the word is not excluded yet, it is passed as a one-element list to
            // Dictionary.updateWordList with both flags false and null, and the row is then marked
            // checked.
            ArrayList arrayList = new ArrayList();
            arrayList.add(entry.word);
            wordHistoryList = this.wordHistoryList;
            Dictionary.updateWordList(arrayList, false, null, false);
            entry.checked = true;
            wordHistoryList.adapter.notifyItemChanged(this.position);
        }
    }
}
