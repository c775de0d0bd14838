package app.ui2;

import javax.microedition.khronos.opengles.GL10;

/**
 * A node of the game's drawing tree: each frame the root updates and draws its children in the
 * order they were added. A node asks for a frame by setting dirty; a finished node leaves its
 * parent at the parent's next update.
 */
public class Scene {
    public Scene parent;
    /** The children in the order they were added; replaced, never changed in place. */
    public Scene[] children = new Scene[0];
    public boolean dirty = true;
    public boolean visible = true;
    public boolean finished;
    /** On a root: the overlay put up in front of the tree (LevelPicker, ScrollablePanel), or null. */
    public Scene modal;

    public Scene addChild(Scene child) {
        if (child.parent != null)
            child.parent.removeChild(child);
        Scene[] c = new Scene[children.length + 1];
        System.arraycopy(children, 0, c, 0, children.length);
        c[children.length] = child;
        children = c;
        child.parent = this;
        child.finished = false;
        child.onAdded();
        dirty = true;
        return child;
    }

    public void removeChild(Scene child) {
        for (int i = 0; i < children.length; i++) {
            if (children[i] == child) {
                Scene[] c = new Scene[children.length - 1];
                System.arraycopy(children, 0, c, 0, i);
                System.arraycopy(children, i + 1, c, i, children.length - i - 1);
                children = c;
                child.parent = null;
                child.onRemoved();
                dirty = true;
                return;
            }
        }
    }

    /** Takes child out of whatever holds it. */
    public static void detach(Scene child) {
        if (child != null && child.parent != null)
            child.parent.removeChild(child);
    }

    /** The top of the tree this node is in, or null while it is in none. */
    public Scene getRoot() {
        if (parent == null)
            return null;
        Scene s = parent;
        while (s.parent != null)
            s = s.parent;
        return s;
    }

    public void onAdded() {
    }

    public void onRemoved() {
    }

    public void update(float elapsed) {
        for (Scene child : children) {
            if (child.finished)
                removeChild(child);
            else
                child.update(elapsed);
        }
    }

    public void draw(GL10 gl) {
        for (Scene child : children)
            if (child.visible)
                child.draw(gl);
        dirty = false;
    }

    public boolean needsRedraw() {
        if (dirty)
            return true;
        for (Scene child : children)
            if (child.needsRedraw())
                return true;
        return false;
    }

    public void requestRedraw() {
        dirty = true;
    }

    public void invalidate() {
        requestRedraw();
    }

    /** The surface changed size: the tree places itself again. */
    public void layout() {
        for (Scene child : children)
            child.layout();
        dirty = true;
    }

    public void onResume() {
        for (Scene child : children)
            child.onResume();
        dirty = true;
    }
}
