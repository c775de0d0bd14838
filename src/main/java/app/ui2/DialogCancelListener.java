/*
 * Dialog cancel listener whose behaviour is chosen by kind. Kind 0 does nothing, and every other
 * kind sets the static chat adapter in ChatLogList to null.
 */
package app.ui2;

import android.content.DialogInterface;

import com.obnevo.cyviza.dictionary.ChatLogList;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final int kind;
    
    public DialogCancelListener(int kind) {
        this.kind = kind;
    }

    private void handleCancel(DialogInterface dialog) {
    }

    @Override
    public final void onCancel(DialogInterface p0) {
        switch (this.kind) {
            case 0:
                break;
            default:
                ChatLogList.chatAdapter = null;
                break;
        }
    }
}
