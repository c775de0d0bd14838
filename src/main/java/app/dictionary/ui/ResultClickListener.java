/*
 * Row click handler that looks up the clicked WordEntry only when the adapter has a listener and
 * getAdapterPosition is not -1 (NO_POSITION), as it is for an unbound or removed holder.
 */
package app.dictionary.ui;

import android.view.View;

public final class ResultClickListener implements View.OnClickListener {
    public final WordListAdapter2 adapter;
    public final ItemViewHolder2 holder;

    public ResultClickListener(WordListAdapter2 adapter, ItemViewHolder2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        if (adapter.listener != null && holder.getAdapterPosition() >= 0) {
            WordEntry entry = (WordEntry) adapter.items.get(holder.getAdapterPosition());
            holder.getAdapterPosition();
        }
    }
}
