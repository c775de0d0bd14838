package com.google.android.material.datepicker;

import android.view.View;

import ai.solver.DialogHelper;
import app.dictionary.ui.ImageViewHolder;

/**
 * One click listener whose action is chosen by kind; target's type depends on kind.
 */
public final class n implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public n(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // A group header row of an app.dictionary.ui.ItemAdapter list: the click opens or
                // closes its group.
                ImageViewHolder holder = (ImageViewHolder) target;
                int position = holder.getAdapterPosition();
                if (holder.owner.isGroupExpanded(position)) {
                    holder.owner.collapseGroup(position, true);
                } else {
                    holder.owner.expandGroup(position, true);
                }
                return;
            }
            case 3:
                // Cancel of the billing wait dialog (app.dispatch.DispatchRunnable kind 26): the
                // dialog goes, which also ends the loop that polls it.
                if (DialogHelper.currentDialog != null) {
                    DialogHelper.currentDialog.dismiss();
                }
                return;
            case 4: {
                // The expand row of a panel in the main menu's questions dialog: shows or hides
                // the panel's content.
                View content = (View) target;
                content.setVisibility(content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
        }
    }
}
