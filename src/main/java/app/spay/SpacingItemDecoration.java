/*
 * RecyclerView decoration that adds a fixed right-side gap after every item except the last.
 */
package app.spay;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            int position = parent.getChildAdapterPosition(view);
            // The last item and a view with no adapter position (-1) get no gap; with 4 items and
            // spacing 8, positions 0 to 2 get right 8 and position 3 gets 0.
            outRect.right = position != -1 && position != adapter.getItemCount() - 1 ? this.spacing : 0;
        }
    }
}
