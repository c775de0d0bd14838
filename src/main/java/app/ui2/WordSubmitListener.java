/*
 * Dialog button handler that takes the trimmed text from an input field and passes it as a
 * one-element list to Dictionary.updateWordList. Mode 0 passes true as the second argument and any
 * other mode passes false. Empty or whitespace-only input is ignored.
 */
package app.ui2;

import android.content.DialogInterface;
import android.widget.EditText;

import java.util.ArrayList;

public final class WordSubmitListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final EditText inputField;

    public WordSubmitListener(EditText inputField, int mode) {
        this.mode = mode;
        this.inputField = inputField;
    }

    /**
     * The dialog and button id are not used; the mode fixed at construction decides the call.
     */
    @Override
    public final void onClick(DialogInterface dialog, int id) {
        int i = mode;
        EditText editText = inputField;
        switch (i) {
            case 0:
                ArrayList list = new ArrayList();
                list.add(editText.getText().toString().trim());
                if (((String)list.get(0)).length() > 0) {
                    Dictionary.updateWordList(list, true, null, true);
                }
                break;
            default:
                ArrayList list2 = new ArrayList();
                list2.add(editText.getText().toString().trim());
                if (((String)list2.get(0)).length() > 0) {
                    Dictionary.updateWordList(list2, false, null, true);
                }
                break;
        }
    }
}
