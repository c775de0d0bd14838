package app.ui2;

import android.content.DialogInterface;

import com.obnevo.cyviza.Game;

/**
 * Click action of the app's simple dialogs; {@code kind} selects what a click does (written from
 * the callers). 10: the "remove personal data" question, yes forgets the stored account. 19 (20: the same offer from the
 * profile's avatar): the remove-ads offer, yes starts that purchase. The other kinds (OK of the info, records, invite and
 * library dialogs, the RuStore notices, the debug question) close the dialog.
 */
public final class IntAction implements DialogInterface.OnClickListener {
    public final int kind;

    public IntAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 10:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Game.logout(Game.instance);
                }
                break;
            case 19:
            case 20:
                if (which == -1 && Game.purchaseManager != null) {
                    Game.purchaseManager.purchase("sku_ad_remove");
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
