/*
 * Applies a chosen text to a BonusItem when the balance in DialogHelper.pendingCountA covers the
 * cost given as limit. It then refreshes the list row, the dialog's positive button and the
 * balance label held by the GemsDialogItemListener. Mode 0 sets currentLabel and shows the button
 * only when isModified is true; other modes set name and always show it. If the balance is short,
 * nothing changes and a purchase-failed message appears.
 */
package ai.solver;

import android.app.AlertDialog;
import android.widget.TextView;
import android.content.DialogInterface;
import android.view.View;

import app.ui2.BonusItem;
import app.ui2.ItemAdapter2;
import app.ui2.ResponseListener;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.GemsDialogItemListener;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

public final class WordSubmitCallback implements ResponseListener {
    public final int mode;
    public final GemsDialogItemListener holder;
    public final int limit;
    public final BonusItem wordList;
    public final int position;

    public WordSubmitCallback(GemsDialogItemListener holder, int limit, BonusItem wordList, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.limit = limit;
        this.wordList = wordList;
        this.position = position;
    }

    @Override
    public final void onResponse(String str) {
        switch (mode) {
            case 0:
                // A balance of 50 with limit 20 applies the text and leaves 30 on the label, and a
                // balance equal to limit drops to 0. A balance of 10 only shows the failure
                // message.
                if (DialogHelper.pendingCountA >= this.limit) {
                    this.wordList.currentLabel = str;
                    ((ItemAdapter2) holder.adapter).notifyItemChanged(this.position);
                    if (this.wordList.isModified()) {
                        ((AlertDialog) holder.dialog).getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.VISIBLE);
                    }
                    DialogHelper.pendingCountA -= this.limit;
                    ((TextView) holder.balanceText).setText("" + DialogHelper.pendingCountA);

                    return;
                }
                Game.showMessage(Game.appContext.getString(R.string.mini_n_purchase_failed));
                break;
            default:
                if (DialogHelper.pendingCountA >= this.limit) {
                    this.wordList.name = str;
                    ((ItemAdapter2) this.holder.adapter).notifyItemChanged(this.position);
                    ((AlertDialog) this.holder.dialog).getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.VISIBLE);
                    DialogHelper.pendingCountA -= this.limit;
                    ((TextView) this.holder.balanceText).setText("" + DialogHelper.pendingCountA);

                    return;
                }
                Game.showMessage(Game.appContext.getString(R.string.mini_n_purchase_failed));
                break;
        }

    }
}
