/*
 * Expandable list adapter over a flat list in which rows of type 1001, 1002 or 1004 are group
 * headers and the rows after each, up to the next header, are its children. visibleItems holds the
 * rows on screen and groupPositions, kept parallel to it, holds each shown row's index in items.
 * setItems starts every group collapsed; expandGroup and collapseGroup splice a header's children
 * in and out of both lists and notify the matching row range.
 */
package app.dictionary.ui;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemAdapter extends RecyclerView.Adapter {
    public int expandedCount;
    public final Context context;
    public ArrayList items = new ArrayList<>();
    public ArrayList visibleItems = new ArrayList<>();
    public final ArrayList groupPositions = new ArrayList();
    /**
     * Keyed by a header's index in items; value 1 marks it expanded and deleting the key marks it
     * collapsed.
     */
    public final SparseIntArray expandedStates = new SparseIntArray();

    @Override
    public final long getItemId(int position) {
        // Ids are row positions, so they shift whenever a group expands or collapses.
        return position;
    }

    public final boolean isGroupExpanded(int position) {
        if (position >= 0 && position < this.groupPositions.size()) {
            int groupId = (Integer) this.groupPositions.get(position);
            // Only header data indexes are ever stored as keys, so child rows and out-of-range
            // positions report false.
            return this.expandedStates.get(groupId, -1) >= 0;
        }
        return false;
    }

    public final View inflateItem(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(this.context).inflate(layoutId, parent, false);
    }

    public ItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        if (this.visibleItems == null) {
            return 0;
        }
        return this.visibleItems.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return ((TypedItem) this.visibleItems.get(position)).typeCode;
    }

    public final void setItems(List items) {
        // The passed list itself is kept, not copied, and must be an ArrayList or the cast throws.
        this.items = (ArrayList) items;
        this.visibleItems = new ArrayList();
        this.expandedStates.clear();
        this.groupPositions.clear();
        // Example: items [H1001, a, b, H1002, c] gives visibleItems [H1001, H1002] and
        // groupPositions [0, 3].
        for (int i = 0; i < this.items.size(); i++) {
            int type = ((TypedItem) this.items.get(i)).typeCode;
            if (type == 1002 || type == 1004 || type == 1001) {
                this.groupPositions.add(i);
                this.visibleItems.add(items.get(i));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Must be called on a collapsed header row, since it inserts without checking. Expanding row 0
     * of the example inserts a and b at rows 1 and 2, makes groupPositions [0, 1, 2, 3] and
     * notifies two rows inserted from 1.
     */
    public final void expandGroup(int position, boolean withAnimation) {
        int groupId = (Integer) this.groupPositions.get(position);
        int visualPosition = position;
        int count = 0;
        for (int dataPosition = groupId + 1; dataPosition < this.items.size(); dataPosition++) {
            int type = ((TypedItem) this.items.get(dataPosition)).typeCode;
            if (dataPosition >= this.items.size() || type == 1002 || type == 1004 || type == 1001) {
                break;
            }
            count++;
            visualPosition++;
            this.visibleItems.add(visualPosition, (TypedItem) this.items.get(dataPosition));
            this.groupPositions.add(visualPosition, dataPosition);
        }
        notifyItemRangeInserted(position + 1, count);
        int groupId2 = ((Integer) this.groupPositions.get(position)).intValue();
        this.expandedStates.put(groupId2, 1);
        if (withAnimation) {
            notifyItemChanged(position);
        }
    }

    public final void collapseGroup(int position, boolean withAnimation) {
        int groupId = ((Integer) this.groupPositions.get(position)).intValue();
        int count = 0;
        int dataPosition = groupId + 1;
        while (true) {
            if (dataPosition < this.items.size()) {
                int type = ((TypedItem) this.items.get(dataPosition)).typeCode;
                if (dataPosition >= this.items.size() || type == 1002 || type == 1004 || type == 1001) {
                    break;
                }
                count++;
                // Children sit directly after the header, so removing at position + 1 repeatedly
                // drops them in order.
                this.visibleItems.remove(position + 1);
                this.groupPositions.remove(position + 1);
                dataPosition++;
            } else {
                break;
            }
        }
        notifyItemRangeRemoved(position + 1, count);
        int groupId2 = ((Integer) this.groupPositions.get(position)).intValue();
        this.expandedStates.delete(groupId2);
        if (withAnimation) {
            notifyItemChanged(position);
        }
    }
}
