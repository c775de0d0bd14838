/*
 * Draws a two-slice pie inside a square view. onMeasure sizes the view from its width and stores
 * the padded drawing box in arcBounds. onDraw fills the first slice clockwise from the top by
 * firstFraction of a turn, then the second slice right after it by secondFraction, and finally
 * outlines the circle. The fractions are public fields read at draw time, so a change shows on the
 * next redraw.
 */
package com.obnevo.cyviza.dictionary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import com.obnevo.cyviza.R;

public class PieChart extends View {

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Fractions of a full turn; both default to one half, so an untouched chart shows two equal
     * halves. Pairs summing above 1 overlap, and pairs below 1 leave a gap.
     */
    public float firstFraction = 0.5f;
    public float secondFraction = 0.5f;
    public RectF arcBounds = new RectF();
    public final Paint firstPaint = new Paint();
    public final Paint secondPaint;
    public final Paint outlinePaint;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        firstPaint.setAntiAlias(true);
        firstPaint.setStyle(Paint.Style.FILL);
        firstPaint.setColor(context.getResources().getColor(R.color.pie_first_j6));

        secondPaint = new Paint();
        secondPaint.setAntiAlias(true);
        secondPaint.setStyle(Paint.Style.FILL);
        secondPaint.setColor(context.getResources().getColor(R.color.pie_second_j6));
        secondPaint.setColor(Color.RED);

        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(1f);
        outlinePaint.setColor(context.getResources().getColor(R.color.pie_chart_outline));
    }

    /**
     * Both arguments are color resource ids, not color values, and they are resolved through the
     * view's context.
     */
    public final void setColors(int backgroundColor, int foregroundColor) {
        int color;
        color = getContext().getResources().getColor(backgroundColor);
        firstPaint.setColor(color);

        color = getContext().getResources().getColor(foregroundColor);
        secondPaint.setColor(color);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Despite the names, both values are sweep lengths. With firstFraction 0.25 and
        // secondFraction 0.5, the first slice spans -90° to 0° and the second spans 0° to 180°.
        float startAngle = 360*firstFraction;
        float finishAngle = 360*secondFraction;

        // On the canvas, 0° is three o'clock and angles grow clockwise, so -90° starts the pie at
        // twelve o'clock.
        canvas.drawArc(arcBounds, -90f, startAngle, true, firstPaint);
        canvas.drawArc(arcBounds, startAngle-90f, finishAngle, true, secondPaint);
        canvas.drawOval(arcBounds, outlinePaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square view sized from the width spec
        int size = View.getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
        Math.min(size, size);

        // Height also uses the width-derived size, so both axes subtract their padding from the
        // same edge length.
        this.arcBounds = new RectF((float)this.getPaddingLeft(), (float)this.getPaddingTop(), (float)(size - this.getPaddingRight()), (float)(size - this.getPaddingBottom()));
        this.setMeasuredDimension(size, size);
    }
}
