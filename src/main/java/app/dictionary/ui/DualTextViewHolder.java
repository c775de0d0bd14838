/*
 * Holds a row's two text views and its container layout, found by resource ID once in the
 * constructor so each bind can reuse them without searching the view tree.
 */
package app.dictionary.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DualTextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout container;

    public DualTextViewHolder(View view) {
        super(view);
        titleView = view.findViewById(2131363401);
        subtitleView = view.findViewById(2131363402);
        container = view.findViewById(2131363023);
    }

    @Override
    public void onClick(View view) {

    }
}
