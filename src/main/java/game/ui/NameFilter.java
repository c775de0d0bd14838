/*
 * Filtering runs over the adapter's allItems in performFiltering, on the Filter's worker thread;
 * publishResults then swaps the matching list into the adapter's filteredItems on the UI thread
 * and redraws the list.
 */
package game.ui;

import android.widget.Filter;

import java.util.ArrayList;

/** Keeps the names that start with the typed text, ignoring case; no text keeps none. */
public final class NameFilter extends Filter {
    public final FilteredListAdapter adapter;

    public NameFilter(FilteredListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected final FilterResults performFiltering(CharSequence text) {
        ArrayList names = new ArrayList();
        if (text != null) {
            // Both sides are lowercased, so "Ro" keeps "rook" and "ROAD"; an empty text is a
            // prefix of every name and keeps them all.
            String prefix = text.toString().toLowerCase();
            for (Object name : adapter.allItems) {
                if (name.toString().toLowerCase().startsWith(prefix)) {
                    names.add(name);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = names;
        results.count = names.size();
        return results;
    }

    @Override
    protected final void publishResults(CharSequence text, FilterResults results) {
        adapter.filteredItems = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
