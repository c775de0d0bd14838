/*
 * Keeps direct references to one row's child views. ItemAdapter2.onCreateViewHolder fills these
 * fields once, so binding needs no repeated lookups; the constructor only passes the root view to
 * RecyclerView.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public AppCompatButton leftButton;
    public AppCompatButton rightButton;
    public View rowView;
    public TextView subtitleView;
    public TextView titleView;
    public TextView valueView;
    public AppCompatImageView iconView;
    public View progressBar;

    public ItemViewHolder(View view) {
        super(view);
    }
}
