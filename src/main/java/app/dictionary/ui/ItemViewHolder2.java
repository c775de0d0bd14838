/*
 * Row holder whose view fields are public, non-final and null until the adapter assigns them after
 * construction; the constructor only passes the row view up.
 */
package app.dictionary.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevo.cyviza.dictionary.PieChart;

public final class ItemViewHolder2 extends RecyclerView
        .ViewHolder
        implements
        Resettable {

    public Button moreButton;
    public TextView dateView;
    public PieChart pieChart;
    public ImageButton rightButton;
    public TextView descriptionView;
    public View hiddenPanel;
    public TextView nameView;
    public View overlay;
    public View root;
    public AppCompatButton secondaryButton;
    public AppCompatButton actionButton;
    public AppCompatButton primaryButton;
    public TextView infoView;
    public View leftArea;
    public TextView votesView;

    /**
     * Sets the row background to color 0, fully transparent, so a recycled row drops any
     * background color set earlier.
     */
    public final void reset() {
        this.itemView.setBackgroundColor(0);
    }

    public ItemViewHolder2(View itemView) {
        super(itemView);
    }
}
