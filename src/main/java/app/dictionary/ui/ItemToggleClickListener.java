/*
 * Toggles the expanded state of a word-list row. A click flips the item's selected flag, turns the
 * arrow and expands or collapses the overlay to match, then writes the new flag into the adapter's
 * items entry at the holder's current position. The two action branches behave the same way.
 */
package app.dictionary.ui;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;

public final class ItemToggleClickListener implements View.OnClickListener {
    public final int action;
    public final WordListAdapter2 adapter;
    public final WordEntry item;
    public final ItemViewHolder2 row;
    public final ItemViewHolder2 holder;

    public ItemToggleClickListener(WordListAdapter2 adapter, WordEntry item, ItemViewHolder2 row, ItemViewHolder2 holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
        this.row = row;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean selected;
        ItemViewHolder2 rowHolder = this.row;
        WordListAdapter2 listAdapter = this.adapter;
        WordEntry wordEntry = this.item;
        switch (this.action) {
            case 0:
                ArrayList arrayList = listAdapter.items;
                // The new state is taken from the item captured when the listener was made, not
                // from the list entry.
                selected = !wordEntry.selected;
                ImageButton imageButton = rowHolder.rightButton;
                View overlay = rowHolder.overlay;
                UiUtils.rotateArrow(imageButton, selected);
                if (selected) {
                    UiUtils.expandView(0, overlay);
                } else {
                    UiUtils.collapseView(0, overlay);
                }
                RecyclerView.ViewHolder viewHolder = this.holder;
                // getAdapterPosition returns -1 while the holder has no position, such as during
                // removal; the range check then skips the write, and only the animation has
                // happened.
                int adapterPosition = viewHolder.getAdapterPosition();
                if (adapterPosition >= 0 && adapterPosition < arrayList.size()) {
                    ((WordEntry) arrayList.get(viewHolder.getAdapterPosition())).selected = selected;
                    return;
                }
                return;
            default:
                selected = !wordEntry.selected;
                ImageButton arrowButton = rowHolder.rightButton;
                View overlayView = rowHolder.overlay;
                UiUtils.rotateArrow(arrowButton, selected);
                if (selected) {
                    UiUtils.expandView(0, overlayView);
                } else {
                    UiUtils.collapseView(0, overlayView);
                }
                // The flag is written to whatever entry sits at the current position, which keeps
                // the list in step with the row even if rows have moved since binding.
                int position = this.holder.getAdapterPosition();
                if (position >= 0 && position < listAdapter.items.size()) {
                    ((WordEntry) listAdapter.items.get(position)).selected = selected;
                }
                return;
        }
    }
}
