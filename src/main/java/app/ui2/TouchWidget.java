package app.ui2;

import android.view.MotionEvent;

/**
 * A Scene with a rectangle that takes touches. A DOWN inside a touchable child (topmost first)
 * makes that child hold the gesture: it gets every event up to the UP.
 */
public class TouchWidget extends Scene {
    public float x;
    public float y;
    public float width;
    public float height;
    public boolean touchable = true;
    /** The child that holds the current gesture. */
    public TouchWidget captured;

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
        dirty = true;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
        dirty = true;
    }

    public TouchWidget getParent() {
        return parent instanceof TouchWidget ? (TouchWidget) parent : null;
    }

    public boolean contains(float px, float py) {
        return px >= x && px <= x + getWidth() && py >= y && py <= y + getHeight();
    }

    /** Whether a touch may press this widget now. */
    public boolean isPressable() {
        return touchable && visible;
    }

    /** Whether a child holds the current gesture. */
    public boolean isCapturing() {
        return captured != null;
    }

    @Override
    public boolean needsRedraw() {
        return captured != null || super.needsRedraw();
    }

    public boolean onTouch(MotionEvent event) {
        if (captured != null) {
            TouchWidget holder = captured;
            if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL)
                captured = null;
            return holder.onTouch(event);
        }
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN)
            return false;
        for (int i = children.length - 1; i >= 0; i--) {
            if (children[i] instanceof TouchWidget) {
                TouchWidget w = (TouchWidget) children[i];
                if (w.isPressable() && w.contains(event.getX(), event.getY())) {
                    captured = w;
                    return w.onTouch(event);
                }
            }
        }
        return false;
    }

    /** Called when the widget's animation has run to its end. */
    public void onAnimationEnd() {
    }

    /** Back to the state before any touch. */
    public void resetState() {
        captured = null;
    }
}
