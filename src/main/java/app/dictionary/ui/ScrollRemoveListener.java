/*
 * Applies the removals queued in the adapter's pendingRemovals list whenever the list's scroll
 * state changes, then empties the queue.
 */
package app.dictionary.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ScrollRemoveListener extends RecyclerView.OnScrollListener {
    public final WordListAdapter2 adapter;

    public ScrollRemoveListener(WordListAdapter2 adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        WordListAdapter2 adapter = this.adapter;
        ArrayList items = adapter.items;
        ArrayList pendingRemovals = adapter.pendingRemovals;

        for (WordEntry entry : (ArrayList<WordEntry>) pendingRemovals) {
            // Each index is looked up afresh, so earlier removals shifting positions do not
            // matter; entries already gone (index -1) are skipped.
            int index = items.indexOf(entry);
            if (index != -1) {
                items.remove(index);
                adapter.notifyItemRemoved(index);
            }
        }
        pendingRemovals.clear();
        super.onScrollStateChanged(recyclerView, newState);
    }
}
