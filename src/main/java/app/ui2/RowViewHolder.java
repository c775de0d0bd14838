/*
 * Holds the views of one ItemAdapter row, found once by id when the holder is created. Views whose
 * ids are missing from the inflated layout stay null, which is why ItemAdapter checks some of them
 * before use.
 */
package app.ui2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.evtatia.sdk.auth.R;

public final class RowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextView nameView;
    public final TextView valueView;
    public final LinearLayout rowLayout;
    public final TextView firstCell;
    public final TextView secondCell;
    public final TextView thirdCell;
    public final TextView fourthCell;
    /**
     * Coloured by position in ItemAdapter. It may be null when the row layout has no divider.
     */
    public final View divider;

    @Override
    public final void onClick(View view) {
    }

    public RowViewHolder(View view) {
        super(view);
        this.nameView = (TextView)view.findViewById(R.id.name);
        this.valueView = (TextView)view.findViewById(R.id.value);
        this.rowLayout = (LinearLayout)view.findViewById(R.id.row_layout);
        this.firstCell = (TextView)view.findViewById(R.id.cell_1);
        this.secondCell = (TextView)view.findViewById(R.id.cell_2);
        this.thirdCell = (TextView)view.findViewById(R.id.cell_3);
        this.fourthCell = (TextView)view.findViewById(R.id.cell_4);
        this.divider = (View)view.findViewById(R.id.divider);
    }
}
