/*
 * Opens a delete confirmation for the word row at a fixed position in the personal dictionary
 * adapter, but only when the adapter has a listener holder; the holder's secondary field supplies
 * the activity and its primary field the list handed to the mode-0 dialog handler along with the
 * holder and entry.
 */
package app.dictionary.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.dictionary.PersonalDictionaryActivity;

import ai.solver.DialogHelper;
import app.sdk.internal.MultiTaskHolder;

import java.util.ArrayList;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int position;
    public final PersonalDictionaryAdapter owner;

    public ConfirmClickListener(PersonalDictionaryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MultiTaskHolder parameters = owner.listener;
        if (parameters != null) {
            AppCompatActivity listener = (PersonalDictionaryActivity) parameters.secondary;
            // position is fixed at construction, so it must still index owner.items when the click
            // arrives.
            WordEntry item = (WordEntry) owner.items.get(position);
            String title = Game.appContext.getString(R.string.dialog_before_delete);
            // Entries of type 2 get the rule_delete_word message; every other type falls back to
            // the dialog_before_delete text.
            String text = item.type == 2 ? listener.getResources().getString(R.string.rule_delete_word) : title;
            String positiveText = listener.getResources().getString(R.string.dialog_error_title);
            String negativeText = listener.getResources().getString(com.tapjoy.sdk.R.string.no);
            String neutralText = listener.getResources().getString(R.string.cancel);
            ArrayList arrayList = (ArrayList) parameters.primary;
            ConfirmDialogClickListener parameters2 = new ConfirmDialogClickListener(parameters, item, arrayList, 0);
            DialogHelper.showDialog(listener, parameters2, null, null, positiveText, text, negativeText, neutralText, null, true);
        }
    }
}
