package com.google.firebase.inappmessaging.display;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ai.solver.DialogHelper;
import app.dispatch.WordSearchTask;
import app.ui2.ItemAdapter;
import single.ResultCallback;

/**
 * Click listener of the app's dialogs by kind (written from the callers). 6: the search button of
 * the word-list dialog (ai.solver.WordListDialog), the same search as the field's done action.
 * 7: the send button of the poll dialog (reactive.DialogSource): an answer is handed to the
 * observer and closes the dialog; an empty answer leaves it open.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DialogButtonClickListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 6:
                DialogHelper.showNextDialog();
                new Thread(new WordSearchTask((EditText) this.first, (ItemAdapter) this.second, (TextView) this.third),
                        "Search words Thread").start();
                return;
            case 7: {
                String answer = ((EditText) this.third).getText().toString().trim();
                if (answer.isEmpty()) {
                    return;
                }
                ((AlertDialog) this.first).dismiss();
                ((ResultCallback) this.second).onSuccess(answer);
                return;
            }
            default:
                throw new IllegalArgumentException("DialogButtonClickListener kind " + this.kind);
        }
    }
}
