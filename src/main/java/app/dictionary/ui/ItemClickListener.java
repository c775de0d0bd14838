/*
 * Click handler for word rows. It is created on each bind with the row's holder, its position and
 * a mode that decides the holder's concrete type. Mode 0 expects a StatusViewHolder, and any other
 * mode expects a DetailViewHolder; a mismatch fails the cast when the row is clicked.
 */
package app.dictionary.ui;

import android.view.View;

import app.callbacks.MultiListener;

public final class ItemClickListener implements View.OnClickListener {

    public final int mode;
    public final BaseViewHolder holder;
    public final int position;

    public ItemClickListener(BaseViewHolder holder, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        MultiListener source;
        WordListAdapter adapter;
        int type;
        switch (this.mode) {
            case 0:
                adapter = ((StatusViewHolder) this.holder).owner;
                source = adapter.dataSource;
                type = ((WordItem) adapter.visibleItems.get(this.position)).type;
                source.getClass();
                break;
            default:
                DetailViewHolder holder = (DetailViewHolder) this.holder;
                // each click reveals one more line of the comment
                holder.commentView.setMaxLines(holder.commentView.getMaxLines() + 1);
                // requestLayout makes the clicked row remeasure, so the extra comment line
                // actually takes space in the list.
                v.requestLayout();
                adapter = holder.owner;
                source = adapter.dataSource;
                type = ((WordItem) adapter.visibleItems.get(this.position)).type;
                source.getClass();
                break;
        }
    }
}
