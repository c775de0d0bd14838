/*
 * Stand-in for the Angle 2D game engine for Android (com.angle; outside code that no registry
 * serves): the node of the object tree that the surface steps and draws. Only the members the game
 * calls.
 */
package com.angle;

import javax.microedition.khronos.opengles.GL10;

public class AngleObject {
    /** The object this one was added to, or null. */
    public AngleObject mParent;
    /** The children in the order they were added; replaced, never changed in place. */
    public AngleObject[] mChilds = new AngleObject[0];
    /** Set to remove the object from its parent at the parent's next step. */
    public boolean mDie;
    /** Asks the surface to draw the next frame. */
    public boolean doDraw = true;
    /** A child that takes the touches before the others (dialogs set themselves here). */
    public AngleObject modal;

    public AngleObject addObject(AngleObject o) {
        if (o == null)
            return null;
        if (o.mParent != null)
            o.mParent.removeObject(o);
        AngleObject[] c = new AngleObject[mChilds.length + 1];
        System.arraycopy(mChilds, 0, c, 0, mChilds.length);
        c[mChilds.length] = o;
        mChilds = c;
        o.mParent = this;
        o.mDie = false;
        doDraw = true;
        return o;
    }

    public void removeObject(AngleObject o) {
        for (int i = 0; i < mChilds.length; i++) {
            if (mChilds[i] == o) {
                AngleObject[] c = new AngleObject[mChilds.length - 1];
                System.arraycopy(mChilds, 0, c, 0, i);
                System.arraycopy(mChilds, i + 1, c, i, mChilds.length - i - 1);
                mChilds = c;
                if (modal == o)
                    modal = null;
                o.mParent = null;
                doDraw = true;
                return;
            }
        }
    }

    public void removeAll() {
        while (mChilds.length > 0)
            removeObject(mChilds[mChilds.length - 1]);
    }

    /** Advances the children and drops those that died. */
    public void step(float secondsElapsed) {
        for (AngleObject o : mChilds) {
            if (o.mDie)
                removeObject(o);
            else
                o.step(secondsElapsed);
        }
    }

    public void draw(GL10 gl) {
        for (AngleObject o : mChilds)
            o.draw(gl);
        doDraw = false;
    }

    /** Whether this object or one of its children asked for a new frame. */
    public boolean hasDraw() {
        if (doDraw)
            return true;
        for (AngleObject o : mChilds)
            if (o.hasDraw())
                return true;
        return false;
    }

    /** The surface changed size; passed down the tree. */
    public void surfaceChanged() {
        for (AngleObject o : mChilds)
            o.surfaceChanged();
        doDraw = true;
    }
}
