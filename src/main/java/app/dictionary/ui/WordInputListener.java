/*
 * Handles the search or done key in a word field of the personal dictionary: the text is trimmed,
 * upper-cased and checked through Dictionary.updateWordList. The first reported error is shown in
 * an OK dialog; with none, a new entry of the row's type is inserted into the activity's adapter
 * after the matching section entry. Nothing happens when the adapter's listener holder is null.
 */
package app.dictionary.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obnevo.cyviza.R;
import com.obnevo.cyviza.dictionary.PersonalDictionaryActivity;

import ai.solver.DialogHelper;
import app.sdk.internal.MultiTaskHolder;
import app.ui2.Dictionary;

import java.util.ArrayList;

public final class WordInputListener implements TextView.OnEditorActionListener  {

    public final int position;
    public final PersonalDictionaryAdapter owner;

    public WordInputListener(PersonalDictionaryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
            case EditorInfo.IME_ACTION_DONE:
                MultiTaskHolder listener = owner.listener;
                if (listener != null) {
                    // position was fixed at construction and must still index owner.items.
                    WordEntry item = (WordEntry) owner.items.get(position);
                    String word = textView.getText().toString().trim()
                            .toUpperCase();
                    if (word != null) {
                        ArrayList words = new ArrayList();
                        ArrayList errors = new ArrayList();
                        words.add(word);
                        // The boolean argument is true only for type-1 rows; errors is filled by
                        // the call and read below.
                        Dictionary.updateWordList(words, item.type == 1, errors, true);
                        if (errors.size() > 0) {
                            PersonalDictionaryActivity activity = (PersonalDictionaryActivity) listener.secondary;
                            String title = activity.getResources().getString(R.string.dialog_error_title);
                            String positiveText = (String) errors.get(0);
                            ConfirmDialogClickListener onPositiveClickListener = null;
                            DialogHelper.showOkDialog(activity, title, positiveText, onPositiveClickListener);
                        } else {
                            PersonalDictionaryActivity activity2 = (PersonalDictionaryActivity) listener.secondary;
                            int status = item.type;
                            ArrayList items2 = activity2.adapter.items;
                            // Example: if the first non-new, null-word entry of this type sits at
                            // index 3, the word goes to 4; entries marked isNew are passed over
                            // even with a null word.
                            int insertPosition = 0;
                            int n = items2.size();
                            int i = 0;
                            // insert right after the first non-new header of the same type, or at the top
                            while (true) {
                                if (i >= n) {
                                    break;
                                }
                                WordEntry word2 = (WordEntry) items2.get(i);
                                if (!word2.isNew) {
                                    if (word2.word == null) {
                                        if (word2.type == status) {
                                            insertPosition = i + 1;
                                            break;
                                        }
                                    }
                                }
                                i++;
                            }

                            // The new entry has timestamp 0 and, through the three-argument
                            // constructor, isNew false.
                            items2.add(insertPosition, new WordEntry(word, status, 0));
                            activity2.adapter.notifyItemInserted(insertPosition);
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
        }
        return false;
    }
}
