/*
 * Row holder for a RecyclerView that looks up two TextViews and a LinearLayout once, in the
 * constructor, so binding code can set them without repeating findViewById.
 */
package app.dictionary.ui;

import com.obnevo.cyviza.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DualTextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout container;

    /**
     * Each lookup returns null if the inflated layout has no view with that id.
     */
    public DualTextViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.two_players_score1);
        subtitleView = view.findViewById(R.id.two_players_score2);
        container = view.findViewById(R.id.top_layout);
    }

    @Override
    public void onClick(View view) {

    }
}
