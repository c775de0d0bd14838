/*
 * Scroll listener that reports the settled position to the pager controller's position listener
 * when a scroll ends. It uses the controller's pendingPosition when one is set, otherwise the
 * adapter position of the centered child view. It records in the controller's wasScrolling whether
 * the list is currently moving.
 */
package app.spay;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PagerScrollListener extends RecyclerView.OnScrollListener {
    public final PagerController owner;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        PagerController pagerController = this.owner;
        IntCallback intCallback = pagerController.positionListener;
        // Fires only on the change to idle (state 0) after movement, and only when a listener is
        // set. A repeated idle callback, or an idle with no prior scroll, reports nothing.
        if (i == 0 && intCallback != null && pagerController.wasScrolling) {
            // -1 means no pending position. This listener reads pendingPosition but never resets
            // it.
            if (pagerController.pendingPosition != -1) {
                intCallback.onEvent(pagerController.pendingPosition);
            } else {
                RecyclerView recyclerView2 = pagerController.recyclerView;
                RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
                if (layoutManager != null) {
                    View findViewWithTag = this.owner.findCenterView(layoutManager, false);
                    if (findViewWithTag != null) {
                        RecyclerView recyclerView3 = this.owner.recyclerView;
                        int childAdapterPosition = recyclerView3.getChildAdapterPosition(findViewWithTag);
                        // -1 (NO_POSITION) means the centered view has no adapter position, for
                        // example because it is being removed; nothing is reported then.
                        if (childAdapterPosition != -1) {
                            intCallback.onEvent(childAdapterPosition);
                        }
                    }
                }
            }
        }
        // Updated after the check so that the test above sees the previous state. For example,
        // states 1 then 0 report once and leave wasScrolling false, so a second 0 reports nothing.
        this.owner.wasScrolling = i != 0;
    }

    public PagerScrollListener(PagerController pagerController) {
        this.owner = pagerController;
    }
}
