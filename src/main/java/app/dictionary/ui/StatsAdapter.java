package app.dictionary.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The list of the two-player dialog: one row a game of the pair, the scores of player 1 and
 * player 2 (IntPair first and second) as TwoPlayerState.loadStats put them into items.
 */
public final class StatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    public final ArrayList items;
    public final Object listener;

    public StatsAdapter(Activity activity, ArrayList entries, Object listener) {
        this.activity = activity;
        // A copy: loadStats refills it from statEntries and notifies the ranges itself.
        this.items = new ArrayList(entries);
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        TextView row = new TextView(activity);
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, 8, 0, 8);
        row.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IntPair pair = (IntPair) items.get(position);
        ((TextView) holder.itemView).setText((position + 1) + ".   " + pair.first + " : " + pair.second);
    }
}
