package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect;

import android.app.AlertDialog;
import android.widget.TextView;

import com.obnevo.cyviza.Game;

import ai.solver.DialogHelper;
import ai.solver.WordSubmitCallback;
import app.ui2.BonusItem;
import app.ui2.ItemActionListener;
import app.ui2.ItemAdapter2;

/**
 * A holder of three objects whose kind picks the job.
 * 14: the list listener of the main menu's gems dialog (the dialog, its ItemAdapter2 adapter, the
 * gems balance text, DialogHelper.pendingCountA). The minus (0) and plus (1) buttons change an
 * item's count, paying weight gems a unit from the balance (plus only while the balance covers it,
 * minus only back to the count the dialog opened with); a row tap (2) on the avatar tag (type 4) or
 * the other name item (type 5) asks for the text (WordSubmitCallback). A change shows the positive
 * button, which sends the changes.
 */
public final class GemsDialogItemListener implements ItemActionListener {
    public final Object dialog;
    public final Object adapter;
    public final Object balanceText;
    public final int kind;

    public GemsDialogItemListener(Object dialog, Object adapter, Object balanceText, int kind) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.balanceText = balanceText;
        this.kind = kind;
    }

    @Override
    public void onItemAction(int index, int actionType, BonusItem item) {
        if (actionType == 2) {
            if (item.type == 4) {
                DialogHelper.showTextInputDialog(Game.instance, new WordSubmitCallback(this, (int) item.weight, item, index, 0), item.currentLabel);
            } else if (item.type == 5) {
                DialogHelper.showTextInputDialog(Game.instance, new WordSubmitCallback(this, (int) item.weight, item, index, 1), "");
            }
            return;
        }
        // The gems a count costs: delta units at weight each, truncated as the server takes them.
        int paid = (int) (item.getDelta() * item.weight);
        int step = actionType == 1 ? 1 : -1;
        if (step < 0 && item.weight > 0.0F && item.getDelta() <= 0) {
            return;
        }
        int cost = (int) ((item.getDelta() + step) * item.weight) - paid;
        if (cost > DialogHelper.pendingCountA) {
            Game.showMessage(Game.appContext.getString(2131953048));
            return;
        }
        int before = item.count;
        item.add(step);
        if (item.count == before) {
            return;
        }
        DialogHelper.pendingCountA -= cost;
        ((TextView) balanceText).setText("" + DialogHelper.pendingCountA);
        ((ItemAdapter2) adapter).notifyItemChanged(index);
        ((AlertDialog) dialog).getButton(-1).setVisibility(0);
    }
}
