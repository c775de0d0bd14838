/*
 * A Runnable that carries one deferred action of one of two kinds, chosen by the constructor that
 * built it. Kind 0 re-shows a dialog on a Game with a new message, data, start index and click
 * listener; kind 1 passes its values to z31.a. The shared fields hold different things per kind:
 * in kind 1, for example, dialogId holds adType and extra holds shotCount.
 */
package app.ui2;

import android.content.DialogInterface;

import com.obnevo.cyviza.Game;

import java.io.Serializable;
import java.util.HashMap;

import yads.v41;
import yads.z31;

public final class UiTask implements Runnable {

    public final Object target;
    public final Serializable data;
    public final Object listener;
    public final int dialogId;
    public final String message;
    public final int extra;

    public final int kind;

    public UiTask(Game game, int dialogId, String message, String data, int startIndex,
           DialogInterface.OnClickListener listener) {
        kind = 0;
        target = game;
        this.dialogId = dialogId;
        this.message = message;
        this.data = data;
        extra = startIndex;
        this.listener = listener;
    }

    public UiTask(z31 adSession, String oid, int adType, int shotCount, HashMap shotParams, v41 shotListener) {
        kind = 1;
        this.target = adSession;
        this.message = oid;
        this.dialogId = adType;
        this.extra = shotCount;
        this.data = shotParams;
        this.listener = shotListener;
    }


    public void run() {
        switch (kind) {
            case 0:
                Game g = (Game) target;
                String m = (String) data;
                DialogInterface.OnClickListener al = (DialogInterface.OnClickListener) listener;
                // Removing the dialog first discards any instance Activity.showDialog has cached
                // for this id, so the next showDialog builds it again rather than reusing the old
                // one. The fields are assigned before showing so they already hold the new values.
                g.removeDialog(dialogId);
                g.dialogMessage = message;
                g.dialogData = m;
                g.dialogStartIndex = extra;
                g.dialogListener = al;
                // Nothing is shown on a finishing activity, although the dialog fields above are
                // still updated.
                if (!g.isFinishing()) {
                    g.showDialog(dialogId, null);
                    Dictionary.styleDialog(Game.currentDialog);
                }
                break;

            default:
                z31.a((z31) target, message, dialogId, extra, (HashMap) data, (v41) listener);
        }
    }
}
