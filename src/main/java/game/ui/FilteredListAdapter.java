package game.ui;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;

/**
 * Suggestions of the invite dialog's name field: allItems holds every name, filteredItems the ones
 * the filter kept for the text typed so far.
 */
public final class FilteredListAdapter extends ArrayAdapter {
    public Filter filter;
    public int layoutId;
    public ArrayList allItems;
    public ArrayList filteredItems;

    public FilteredListAdapter(Context context, int layoutId, ArrayList items) {
        super(context, layoutId, items);
    }

    @Override
    public final int getCount() {
        return filteredItems.size();
    }

    @Override
    public final Object getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public final Filter getFilter() {
        return filter;
    }
}
