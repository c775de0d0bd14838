/*
 * Holds the single title TextView of a list header row, which WordHistoryAdapter fills for entries
 * flagged isNew.
 */
package app.dictionary.ui;

import com.obnevo.cyviza.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    
    public final TextView titleView;

    public HeaderViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.header_text);
    }
}
