/*
 * A touch drawing surface that traces the finger as a Path and reports each gesture to a listener
 * that is always cast to PenSelectListener. A press resets the path and the listener's selection,
 * each move extends the path and asks the listener to select the tile under the finger, and a
 * release clears the canvas, points and path, then calls nextTurn on the FindWordActivity held in
 * the listener's payload. The stroke width restarts at 2 on each press and grows by 1 per move, up
 * to 30.
 */
package com.obnevo.cyviza.minigame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.cyviza.listeners.BoardLayoutListener;

import app.cyviza.listeners.PenSelectListener;

import app.cyviza.listeners.Marker;
import com.obnevo.cyviza.R;

public class PenView extends View {
    /**
     * Destination rectangle that onDraw scales the whole bitmap into.
     */
    public final RectF bounds;
    /**
     * One Point per touch event in the current gesture, kept until the finger lifts.
     */
    public final ArrayList points;
    public int mode;
    /**
     * Width for the next move segment; it is applied to the paint before being incremented.
     */
    public float strokeWidth;
    public final Path path;
    public final Paint paint;
    public Marker penChangeListener;
    /**
     * Offscreen canvas that onTouchEvent draws the path into.
     */
    public Canvas canvas;
    public Bitmap bitmap;
    public PenView(Context context, AttributeSet attrs) {
        super(context,attrs);
        mode = 0;
        bounds = new RectF();
        points = new ArrayList();
        path = new Path();
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        strokeWidth = 2;
        paint.setStrokeWidth(strokeWidth);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setDither(true);
        // Anti-aliasing, dithering and bitmap filtering smooth both the stroke and the scaled
        // bitmap.
        addOnLayoutChangeListener(new BoardLayoutListener(this, 2));
    }
    @Override
    public final void onDraw(Canvas canvas) {
        // A null source rectangle draws the whole bitmap, stretched to fill bounds.
        canvas.drawBitmap(bitmap, null, bounds, paint);
        super.onDraw(canvas);
    }

    public void setOnPenChangeListener(Marker listener) {
        penChangeListener = listener;
    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Each try block returns false on any exception, so the event is reported as not handled
        // instead of crashing the view.
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                paint.setColor(getResources().getColor(R.color.mini_n_pen));
            }
        } catch (Exception e) {
            return false;
        }
        try {
            // Coordinates are truncated to whole pixels.
            points.add(new Point((int) event.getX(), (int) event.getY()));
            if (bitmap != null) {
                bitmap.setPixel(0, 0, Color.TRANSPARENT);
            }
        } catch (Exception e) {
            return false;
        }
        try {
            if (path != null) {
                // The path is drawn before this event's point is added, so the canvas holds the
                // path as of the previous event.
                canvas.drawPath(path, paint);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (bitmap != null) {
                    // CLEAR mode wipes the offscreen canvas to transparent at the end of each
                    // stroke.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    invalidate();
                }
                points.clear();
                path.reset();
                Marker listener = penChangeListener;
                if (listener != null) {
                    event.getX();
                    event.getY();
                    // The listener must be a PenSelectListener whose payload is a
                    // FindWordActivity; any other type throws, and the catch below returns false.
                    FindWordActivity findWordActivity = (FindWordActivity) ((PenSelectListener) listener).payload;
                    findWordActivity.nextTurn();
                }
            } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.reset();
                // Each new stroke starts thin again at 2 pixels.
                strokeWidth = 2.0f;
                paint.setStrokeWidth(2.0f);
                path.moveTo(event.getX(), event.getY());
                Marker listener = penChangeListener;
                if (listener != null) {
                    ((PenSelectListener) listener).resetSelection(event.getX(), event.getY());
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
                paint.setStrokeWidth(strokeWidth);
                // Example: the first move paints at width 2 and stores 3; the 29th move paints at
                // 30 and the next value is clamped from 31 to 30, so later segments stay at 30.
                float f = strokeWidth + 1.0f;
                strokeWidth = f;
                if (f > 30.0f) {
                    strokeWidth = 30.0f;
                }
                Marker listener = penChangeListener;
                if (listener != null) {
                    ((PenSelectListener) listener).selectTile(event.getX(), event.getY());
                }
            }
            // Redraws after every handled event, including those with no matching action.
            invalidate();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
