/*
 * Holds the views of one word row; ClickHandler uses expandButton and expandPanel to toggle it.
 */
package app.dictionary.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public final class WordViewHolder extends RecyclerView.ViewHolder implements Resettable {
    public ImageButton expandButton;
    public AppCompatButton negativeButton;
    public AppCompatButton positiveButton;
    public TextView titleView;
    public TextView subtitleView;
    public TextView countView;
    public View expandPanel;
    public View footerPanel;
    public View headerPanel;
    public View contentPanel;

    public WordViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void reset() {
        // Color 0 is fully transparent, clearing any background color set on the row.
        itemView.setBackgroundColor(0);
    }
}
