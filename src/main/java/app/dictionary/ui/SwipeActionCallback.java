/*
 * Drives swipe and drag for the word list through ItemTouchHelper and paints a labelled icon
 * behind a row while it is being swiped. A swipe to the right shows the add icon with an add or
 * check label; a swipe to the left shows the remove icon with a skip or uncheck label; mode 1
 * picks the add/skip pair. A finished swipe hands the adapter position and direction to the
 * SwipeCallback. Drag moves are allowed only between rows of the same view type.
 */
package app.dictionary.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevo.cyviza.dictionary.WordListActivity;

import sg.bigo.ads.R;

public final class SwipeActionCallback extends ItemTouchHelper.Callback {

    public final int mode;
    public final WordListActivity activity;
    public final SwipeCallback listener;
    /**
     * One Paint is shared across draws; onChildDraw resets its colour and size on every swipe
     * frame.
     */
    public final Paint paint = new Paint();

    public SwipeActionCallback(SwipeCallback callback, WordListActivity activity, int mode) {
        this.listener = callback;
        this.activity = activity;
        this.mode = mode;
        paint.setAntiAlias(true);
        paint.setTextSize(20.0F);
        paint.setColor(activity.getResources().getColor(R.color.white));
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The item may have been left faded during the gesture, so alpha is restored to 1 and
        // Resettable holders are reset when the gesture ends.
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(1.0F);
        if (viewHolder instanceof Resettable) {
            ((Resettable) viewHolder).reset();
        }
    }

    @Override
    public final float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
        // The value is a fraction of the item's size, so a drag must cover twice the row before a
        // move is considered.
        return 2.0F;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // In a grid, the mask 15 allows drag in all four directions (UP|DOWN|LEFT|RIGHT) and
            // there is no swipe. In a list, 3 allows vertical drag and 48 allows START|END swipes.
            return makeMovementFlags(15, 0);
        }
        return makeMovementFlags(3, 48);
    }

    @Override
    public final float getSwipeVelocityThreshold(float defaultValue) {
        // This caps the tracked fling speed, so with zero a fast fling alone does not complete a
        // swipe and the swipe distance decides.
        return 0.0F;
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        // Drag is never started by a long press, so it must be started elsewhere.
        return false;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                  int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;
            ColorDrawable bg = new ColorDrawable();
            bg.setColor(0);
            AppCompatActivity activity = this.activity;
            int iconSize = (int) activity.getResources().getDimension(R.dimen.swipe_icon_size);
            // The icon is capped at 70% of the row height. With a 48 px dimension and a 50 px row,
            // it becomes 35 px.
            if (iconSize > 0.7F * itemView.getHeight()) {
                iconSize = (int) (0.7F * itemView.getHeight());
            }
            Drawable icon = null;
            // When dX is zero, no icon or label is drawn.
            if (dX > 0.0F) {
                bg.setBounds(
                        itemView.getLeft(), itemView.getTop(),
                        (int) dX, itemView.getBottom());
                icon = activity.getResources().getDrawable(R.drawable.ic_swipe_add);
                // The icon's right edge follows 40% of the swipe. With left 0, dX 200 and a 35 px
                // icon, it spans x 45 to 80 from the row's top.
                icon.setBounds(
                        (int) (itemView.getLeft() + dX * 0.4F - iconSize), itemView.getTop(),
                        (int) (itemView.getLeft() + dX * 0.4F), itemView.getTop() + iconSize);
                paint.setColor(activity.getResources().getColor(R.color.swipe_add_text));
                // Label size tracks the icon: a 35 px icon gives about 12 px text, drawn 0.9 of a
                // text height below the icon.
                paint.setTextSize(0.35F * iconSize);
                if (mode == 1) {
                    String add = activity.getResources().getString(R.string.swipe_add_label);
                    canvas.drawText(
                            add, itemView.getLeft(),
                            icon.getBounds().bottom + paint.getTextSize() * 0.9F, paint);
                } else {
                    String check = activity.getResources().getString(R.string.swipe_check_label);
                    canvas.drawText(
                            check, itemView.getLeft(),
                            icon.getBounds().bottom + paint.getTextSize() * 0.9F, paint);
                }
            } else if (dX < 0.0F) {
                bg.setBounds(
                        itemView.getRight() + (int) dX, itemView.getTop(),
                        itemView.getRight(), itemView.getBottom());
                icon = activity.getResources().getDrawable(R.drawable.ic_swipe_remove);
                // This mirrors the right swipe: the icon's left edge sits 40% of the way into the
                // revealed strip from the right edge.
                icon.setBounds(
                        (int) (itemView.getRight() + dX * 0.4F), itemView.getTop(),
                        (int) (itemView.getRight() + dX * 0.4F + iconSize), itemView.getTop() + iconSize);
                paint.setColor(activity.getResources().getColor(R.color.swipe_remove_text));
                paint.setTextSize(0.35F * iconSize);
                if (mode == 1) {
                    float width = paint.measureText("Не добавлять");
                    String remove = activity.getResources().getString(R.string.swipe_skip_label);
                    // The label is drawn ending at the row's right edge, offset by the measured
                    // width.
                    canvas.drawText(
                            remove, itemView.getRight() - width,
                            icon.getBounds().bottom + paint.getTextSize() * 0.9F, paint);
                } else {
                    float width = paint.measureText(activity.getResources().getString(R.string.swipe_uncheck_label));
                    String uncheck = activity.getResources().getString(R.string.swipe_uncheck_label);
                    canvas.drawText(
                            uncheck, itemView.getRight() - width,
                            icon.getBounds().bottom + paint.getTextSize() * 0.9F, paint);
                }
            }
            if (icon != null) {
                icon.draw(canvas);
            }
        }
        // The super call still moves the row itself by dX; the drawing above only fills the space
        // behind it.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true only tells ItemTouchHelper the move is accepted; no reordering happens
        // here.
        return viewHolder.getItemViewType() == target.getItemViewType();
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != 0 && (viewHolder instanceof Resettable)) {
            ((Resettable) viewHolder).getClass();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
        // getAdapterPosition may be NO_POSITION if the adapter changed during the swipe; the
        // listener receives it as is.
        listener.onSwipe(viewHolder.getAdapterPosition(), swipeDir);
    }
}
