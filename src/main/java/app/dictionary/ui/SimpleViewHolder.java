/*
 * Bare row holder: its three view fields stay null until assigned, since the constructor does no
 * lookups.
 */
package app.dictionary.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;

    public View container;

    public SimpleViewHolder(View view) {
        super(view);
    }
}
