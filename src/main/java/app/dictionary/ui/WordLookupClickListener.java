/*
 * Shows the dictionary definitions of one word in an OK dialog when its row is clicked. The word
 * comes from the adapter's items at the position fixed when the listener was built. It is
 * uppercased and passed as a one-element list to Dictionary.getDefinitions. The dialog uses
 * settings_info as its title and is shown on the listener's secondary object, cast to
 * PersonalDictionaryActivity. Nothing happens when the adapter has no listener.
 */
package app.dictionary.ui;

import com.obnevo.cyviza.R;
import android.view.View;

import ai.solver.DialogHelper;
import app.sdk.internal.MultiTaskHolder;
import app.ui2.Dictionary;

import com.obnevo.cyviza.dictionary.PersonalDictionaryActivity;

import java.util.ArrayList;

public final class WordLookupClickListener implements View.OnClickListener {
    public final PersonalDictionaryAdapter adapter;
    public final int position;

    public WordLookupClickListener(PersonalDictionaryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PersonalDictionaryAdapter personalDictionaryAdapter = this.adapter;
        MultiTaskHolder multiTaskHolder = personalDictionaryAdapter.listener;
        if (multiTaskHolder != null) {
            WordEntry wordEntry = (WordEntry) personalDictionaryAdapter.items.get(this.position);
            String str = wordEntry.word;
            // Only single words of two or more characters are looked up: "cat" is looked up, while
            // "a" or "ice cream" does nothing.
            if (str != null && str.length() > 1 && !wordEntry.word.contains(" ")) {
                ArrayList arrayList = new ArrayList();
                // toUpperCase uses the default locale, so the looked-up form follows the device
                // language.
                arrayList.add(wordEntry.word.toUpperCase());
                String definitions = Dictionary.getDefinitions(arrayList);
                PersonalDictionaryActivity personalDictionaryActivity = (PersonalDictionaryActivity) multiTaskHolder.secondary;
                DialogHelper.showOkDialog(personalDictionaryActivity, personalDictionaryActivity.getResources().getString(R.string.settings_info), definitions, null);
            }
        }
    }
}
