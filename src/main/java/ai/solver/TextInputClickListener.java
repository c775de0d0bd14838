package ai.solver;

import android.content.DialogInterface;
import android.widget.EditText;

import app.ui2.ResponseListener;

/**
 * The buttons of DialogHelper's text-input dialogs: the positive one hands the typed text to the
 * listener (kind 0 the plain input dialog, kind 1 the one with a title line).
 */
public final class TextInputClickListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final ResponseListener listener;
    public final int kind;

    public TextInputClickListener(EditText editText, ResponseListener listener, int kind) {
        this.editText = editText;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE && listener != null) {
            listener.onResponse(editText.getText().toString());
        }
    }
}
