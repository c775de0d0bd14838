/*
 * Stand-in for the Angle 2D game engine for Android (com.angle; outside code that no registry
 * serves): an image that the drawing calls bind by its id. linkToGL makes the image and gives it
 * its id in the surface's texture table. Only the members the game calls.
 */
package com.angle;

import android.graphics.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public abstract class AngleTexture {
    /** The id that glBindTexture takes; negative until the texture is linked. */
    public int mHWTextureID = -1;
    public int mWidth, mHeight;
    protected final AngleTextureEngine mEngine;
    Bitmap mBitmap;

    public AngleTexture(AngleTextureEngine engine) {
        mEngine = engine;
    }

    /** Makes the image; null when it cannot be read. */
    public abstract Bitmap create();

    /** Makes the image and gives it an id, once. */
    public void linkToGL(GL10 gl) {
        if (mHWTextureID >= 0)
            return;
        Bitmap b = create();
        if (b == null)
            b = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        mBitmap = b;
        mWidth = b.getWidth();
        mHeight = b.getHeight();
        mHWTextureID = mEngine.link(this);
    }

    /** Forgets the image; the next linkToGL makes it again. */
    public void release() {
        if (mHWTextureID >= 0)
            mEngine.unlink(mHWTextureID);
        mHWTextureID = -1;
        mBitmap = null;
    }
}
