/*
 * Handles clicks on a dialog according to a fixed mode: mode 0 also saves the click time in the
 * shared game preferences before dismissing.
 */
package app.billing;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.obnevo.cyviza.Game;

import ru.evtatia.sdk.gui.dialog.YmBaseInfoDialog;

public final class DialogClickListener implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Java matches cases by value, not by their order, so only modes other than 0 and 1 reach
        // the default branch.
        switch (this.mode) {
            case 1:
                dialog.dismiss();
                return;
            default:
                YmBaseInfoDialog.dismissOnClose(dialog, view);
                return;
            case 0:
                SharedPreferences.Editor editor = Game.preferences.edit();
                editor.putFloat("paywall_show_time", System.currentTimeMillis());
                // commit writes synchronously, so the time is saved before the dialog closes.
                editor.commit();
                dialog.dismiss();
                return;
        }
    }
}
