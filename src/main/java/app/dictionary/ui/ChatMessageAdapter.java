/*
 * Builds each row as a plain TextView in code and binds the TurnRecord at that position in items.
 */
package app.dictionary.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ai.solver.TurnRecord;

import java.util.ArrayList;

/**
 * The chat log list: one row a TurnRecord, its message or else the description of the turn, the
 * player's own turns on the right. ChatLogList.filterMessages replaces items.
 */
public final class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Not final, so the list can be swapped; getItemCount and onBindViewHolder read whichever list
     * is held at the time.
     */
    public ArrayList items;
    public ChatAdapterCallback callback;

    public ChatMessageAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        TextView row = new TextView(context);
        row.setPadding(16, 8, 16, 8);
        // Full width (-1, MATCH_PARENT) with wrapped height (-2) lets the gravity set at bind time
        // move text to either edge.
        row.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        // ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TurnRecord record = (TurnRecord) items.get(position);
        TextView row = (TextView) holder.itemView;
        // Gravity is set on every bind because recycled rows keep the last record's alignment.
        row.setGravity(record.turn ? Gravity.END : Gravity.START);
        row.setText(record.describe(false));
    }
}
