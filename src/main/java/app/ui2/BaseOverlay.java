package app.ui2;

import android.view.MotionEvent;

/**
 * Overlay whose touch routing hit-tests its children. The child hit on ACTION_DOWN captures every
 * later event until ACTION_UP or ACTION_CANCEL.
 */
public abstract class BaseOverlay extends TouchWidget {
public BaseOverlay activeChild;
public BaseOverlay() { }
public float getHeight() { return this.height; }
public float getWidth() { return this.width; }
public final boolean contains(float px, float py) {
// Edges are inclusive on all sides.
return px >= x && px <= x + getWidth() && py >= y && py <= y + getHeight(); }
public boolean isPressable() { return false; }
@Override public boolean isCapturing() { return this.activeChild != null || super.isCapturing(); }
public boolean onTouch(MotionEvent event) { if (this.activeChild != null) {
// ACTION_UP or ACTION_CANCEL is delivered first, and only then is the capture released.
if (event.getAction() == 1 || event.getAction() == 3) {
boolean result = this.activeChild.onTouch(event);
this.activeChild = null;
return result;
}
return this.activeChild.onTouch(event);
}
// Only ACTION_DOWN starts a capture of an overlay child; other events, and a DOWN that hits none,
// go to TouchWidget's routing of the other widgets (buttons).
if (event.getAction() == 0) {
Scene[] layers = this.children;
// Topmost child under the pointer receives the gesture
for (int i = layers.length - 1; i >= 0; --i) {
Scene layer = layers[i];
if (layer instanceof BaseOverlay) {
BaseOverlay overlay = (BaseOverlay) layer;
// Only touchable BaseOverlay children are hit-tested here; other widgets are hit-tested after them.
if (overlay.touchable && event.getX() >= overlay.x && event.getX() <= overlay.x + overlay.getWidth() &&
event.getY() >= overlay.y && event.getY() <= overlay.y + overlay.getHeight()) {
this.activeChild = overlay;
return overlay.onTouch(event);
}
}
}
}
return super.onTouch(event); }
public void setPosition(float x, float y) { this.x = x;
this.y = y;
dirty = true;
}
public final void setTouchable(boolean touchable) { this.touchable = touchable;
this.dirty = true; }

    /** The scene the overlay shows and the panel of it in front; null while it shows none. */
    public Scene content;
    public Scene activePanel;
    /** A button closed the overlay (closed), or its listener took the result (dismissed). */
    public boolean closed;
    public boolean dismissed;

    /** Puts the overlay up: the panels do their part in onShow. */
    public void show() {
        onShow();
    }

    /** Takes the overlay down: the panels do their part in onHide. */
    public void hide() {
        onHide();
    }

    public void onShow() {
    }

    public void onHide() {
    }

    /** Back to the state before the first show. */
    public void reset() {
        closed = false;
        dismissed = false;
    }
}
