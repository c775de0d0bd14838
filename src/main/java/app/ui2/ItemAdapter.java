/*
 * RecyclerView adapter that shows a list of BluetoothDeviceInfo entries in RowViewHolder rows
 * inflated from layoutId. The constructor copies the given list, and replaceItems swaps its
 * contents and notifies the view. Binding fills only the row views the layout provides and colours
 * the divider alternately.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnevo.cyviza.R;

import app.ui.ActionClickListener;

import java.util.ArrayList;

public final class ItemAdapter extends RecyclerView.Adapter {

    public final int layoutId;

    public final ArrayList items;

    public ResultCallback listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders always come from onCreateViewHolder, so the cast to RowViewHolder holds.
        RowViewHolder dh = (RowViewHolder)holder;
        TextView nameView = dh.nameView;
        TextView addressView = dh.valueView;
        nameView.setText(((BluetoothDeviceInfo)(this.items.get(position))).name);
        BluetoothDeviceInfo item = (BluetoothDeviceInfo)(this.items.get(position));
        final String address = item.address;
        final String[] services = item.services;
        // The value cell is set only when both the address and the view exist. A recycled row with
        // a null address keeps its old text.
        if (address != null && addressView != null) {
            addressView.setText(address);
        }
        // When the layout has the cells, services must have at least four entries, or indexing
        // throws.
        if (services != null && dh.firstCell != null) {
            dh.firstCell.setText(services[0]);
            dh.secondCell.setText(services[1]);
            dh.thirdCell.setText(services[2]);
            dh.fourthCell.setText(services[3]);
        }
        if (dh.divider != null) {
            // Even positions use default_bg and odd positions use main_bg, so position 0 and 1
            // differ, and 2 matches 0.
            if (position % 2 == 0) {
                dh.divider.setBackgroundColor(dh.rowLayout.getContext().getResources().getColor(R.color.default_bg));
            } else {
                dh.divider.setBackgroundColor(dh.rowLayout.getContext().getResources().getColor(R.color.main_bg));
            }
        }
        // A new listener is attached on every bind, so it always refers to the current holder.
        dh.nameView.setOnClickListener(new ActionClickListener(3, this, dh));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutId, viewGroup, false);
        return new RowViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * Notifies removal of all old rows and then insertion of all new ones. For example, 5 old and
     * 3 new items give remove(0, 5) then insert(0, 3). elements must not be null.
     */
    public final void replaceItems(ArrayList elements) {
        int length = this.items.size();
        this.items.clear();
        this.items.addAll(elements);
        this.notifyItemRangeRemoved(0, length);
        this.notifyItemRangeInserted(0, this.items.size());
    }

    public ItemAdapter(int layoutId, ArrayList items) {
        super();
        this.layoutId = layoutId;
        // Copies the list so later changes to the caller's list do not reach the adapter without
        // notification.
        this.items = new ArrayList(items);
    }
}
