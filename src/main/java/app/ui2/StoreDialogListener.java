/*
 * Handles dialog clicks for two cases chosen by kind, and both act only on the positive button
 * (-1). Kind 0 logs acceptance with the label and opens the store's word-game category in a viewer
 * activity. Any other kind starts a new thread that runs ServerActionTask with the label.
 */
package app.ui2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obnevo.cyviza.Game;

public final class StoreDialogListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final String label;

    public StoreDialogListener(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        String label = this.label;
        if (kind == 0) {
            if (which == -1) {
                Game.logEvent(1, "cyviza_accept_other_app", label, "cyviza");
                Game.instance.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/category/GAME_WORD")));
                return;
            }
            return;
        }
        if (which == -1) {
            new Thread(new ServerActionTask(label, 1)).start();
        }
    }
}
