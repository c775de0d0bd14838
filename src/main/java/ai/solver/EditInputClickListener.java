package ai.solver;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui2.ResponseListener;

/**
 * The buttons of DialogHelper.showEditDialog, whose buttons do not close it: the positive one
 * closes it and hands over the text, or shows the hint line while the field is empty; the other
 * closes it.
 */
public final class EditInputClickListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final Activity activity;
    public final ResponseListener listener;
    public final TextView hint;
    public final int kind;

    public EditInputClickListener(EditText editText, Activity activity, ResponseListener listener, TextView hint, int kind) {
        this.editText = editText;
        this.activity = activity;
        this.listener = listener;
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE) {
            dialog.dismiss();
            return;
        }
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            hint.setVisibility(View.VISIBLE);
            return;
        }
        dialog.dismiss();
        if (listener != null) {
            listener.onResponse(text);
        }
    }
}
