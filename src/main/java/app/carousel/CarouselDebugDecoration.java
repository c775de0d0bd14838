/*
 * Draws debug keyline markers over a carousel RecyclerView after its items are drawn, one line per
 * entry in keylines. The paint is configured once in the initializer, and its stroke width is
 * reset from a dimension resource on every draw. Each line spans the container's cross axis, using
 * edges read from the carousel layout manager's orientation helper.
 */
package app.carousel;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint;
    public final List keylines;

    {
        List list = new ArrayList();
        Paint paint = new Paint();
        this.paint = paint;
        // keylines is an unmodifiable view, so adding through it throws
        // UnsupportedOperationException.
        this.keylines = Collections.unmodifiableList(list);
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        Resources resources = recyclerView.getResources();
        int i = R.dimen.m3_carousel_debug_keyline_width;
        float strokeWidth = resources.getDimension(i);
        Paint paint = this.paint;
        paint.setStrokeWidth(strokeWidth);
        Iterator<KeylineMarker> iterator = this.keylines.iterator();
        while (iterator.hasNext()) {
            KeylineMarker keylineMarker = iterator.next();
            // A null marker stops drawing with a NullPointerException rather than being skipped.
            if (keylineMarker == null) {
                throw new NullPointerException();
            }
            int i2 = -65281;
            int i3 = -16776961;
            // A blend ratio of 0 yields the first color unchanged.
            paint.setColor(ColorUtils.blendARGB(i2, i3, 0.0f));
            // The layout manager must be a CarouselLayoutManager; a horizontal carousel gets a
            // line at x 0 from container top to bottom, otherwise a line at y 0 from left to
            // right.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                float top = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.containerTop();
                float bottom = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.containerBottom();
                canvas.drawLine(0.0f, top, 0.0f, bottom, paint);
            } else {
                float left = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.containerLeft();
                float right = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.containerRight();
                canvas.drawLine(left, 0.0f, right, 0.0f, paint);
            }
        }
    }

}
