/*
 * A custom view that draws one filled, anti-aliased circle of a given radius and color. Its
 * measured size is a square whose side is the diameter plus strokeWidth, and the circle is drawn
 * at a center point fixed when the view is built.
 */
package app.spay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class CircleView extends View {

    public final Paint paint;

    public int radius;
    public int strokeWidth;

    // Center coordinate of the circle on both axes
    public final float center;

    public CircleView(Context context, int radius, int color) {
        super(context);
        this.radius = 10;
        this.paint = new Paint();
        this.radius = radius;
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(color);
        // This is computed once, while strokeWidth is still 0, so center equals radius; a later
        // setStrokeWidth call changes the measured size but does not move the circle.
        this.center = radius + (getStrokeWidth() / 2);
    }

    public final int getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(this.center, this.center, this.radius, this.paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are ignored. A radius of 20 with strokeWidth 6 gives a 46 by
        // 46 view.
        int size = this.radius * 2 + getStrokeWidth();
        setMeasuredDimension(size, size);
    }

    public final void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
