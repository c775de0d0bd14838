/*
 * Smooth-scrolls a RecyclerView carousel so that the target item ends at the snap position
 * computed by the shared helper. Scroll speed comes from the helper's milliseconds-per-inch value
 * divided by screen density. Once the target view is found, the rest of the scroll is replaced
 * with the helper's snap distance.
 */
package app.spay;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class CarouselSmoothScroller extends LinearSmoothScroller {

    @NotNull
    public final CarouselHelper helper;

    public CarouselSmoothScroller(@NotNull CarouselHelper helper, @NotNull Context context) {
        super(context);
        this.helper = helper;
    }

    @Override
    public float calculateSpeedPerPixel(@NotNull DisplayMetrics displayMetrics) {
        // getClass() throws NullPointerException on a null argument, so a null metrics object
        // fails here instead of further down.
        displayMetrics.getClass();
        return helper.millisecondsPerInch / displayMetrics.densityDpi;
    }

    @Override
    public void onTargetFound(@NotNull View view, @NotNull RecyclerView.State state, @NotNull RecyclerView.SmoothScroller.Action action) {
        view.getClass();
        state.getClass();
        action.getClass();
        // Without an attached RecyclerView or layout manager, the action is left as it was and no
        // snap distance is applied.
        if (helper.recyclerView != null) {
            RecyclerView recyclerView = helper.recyclerView;
            if (recyclerView.getLayoutManager() != null) {
                RecyclerView currentRecyclerView = helper.recyclerView;
                currentRecyclerView.getClass();
                RecyclerView.LayoutManager layoutManager = currentRecyclerView.getLayoutManager();
                layoutManager.getClass();
                int[] distance = helper.calculateDistanceToFinalSnap(layoutManager, view);
                int dx = distance[0];
                int dy = distance[1];
                // Deceleration time is based on the larger of the two axis distances; e.g. dx =
                // -300, dy = 40 uses 300 pixels.
                int timeForDeceleration = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                // Only a positive duration updates the action; a zero distance gives zero time,
                // and the action then stays as it was.
                if (timeForDeceleration > 0) {
                    action.update(dx, dy, timeForDeceleration, mDecelerateInterpolator);
                }
            }
        }
    }

}
