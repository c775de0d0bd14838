/*
 * RecyclerView touch listener that, whatever its mode, intercepts touch events only while the list
 * reports scroll state 1, which is RecyclerView's SCROLL_STATE_DRAGGING, so items don't receive
 * touches mid-drag.
 */
package app.spay;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class IdleScrollTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public final int mode;

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                return recyclerView.getScrollState() == 1;
            default:
                return recyclerView.getScrollState() == 1;
        }
    }

    public IdleScrollTouchListener(int mode) {
        this.mode = mode;
    }
}
