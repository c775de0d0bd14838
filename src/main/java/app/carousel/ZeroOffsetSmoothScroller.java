/*
 * Smooth scroller that reports zero distance to any target view and no scroll direction for any
 * position, so LinearSmoothScroller derives no movement from these methods.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class ZeroOffsetSmoothScroller extends LinearSmoothScroller {
    public ZeroOffsetSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int i) {
        return 0;
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int i) {
        return 0;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        return null;
    }
}
