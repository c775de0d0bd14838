/*
 * Stand-in for the Angle 2D game engine for Android (com.angle; outside code that no registry
 * serves): an image that the drawing calls bind by its id. linkToGL makes the image and hands its
 * pixels to GL (glGenTextures, glTexImage2D), once. Only the members the game calls.
 */
package com.angle;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

public abstract class AngleTexture {
    /** The id that glBindTexture takes; negative until the texture is linked. */
    public int mHWTextureID = -1;
    public int mWidth, mHeight;
    protected final AngleTextureEngine mEngine;

    public AngleTexture(AngleTextureEngine engine) {
        mEngine = engine;
    }

    /** Makes the image; null when it cannot be read. */
    public abstract Bitmap create();

    public void linkToGL(GL10 gl) {
        if (mHWTextureID >= 0)
            return;
        Bitmap b = create();
        if (b == null)
            b = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        mWidth = b.getWidth();
        mHeight = b.getHeight();
        int[] id = new int[1];
        gl.glGenTextures(1, id, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, id[0]);
        gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, mWidth, mHeight, 0, GL10.GL_RGBA,
                GL10.GL_UNSIGNED_BYTE, rgba(b));
        mHWTextureID = id[0];
    }

    static ByteBuffer rgba(Bitmap b) {
        int[] argb = new int[b.getWidth() * b.getHeight()];
        b.getPixels(argb, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        ByteBuffer out = ByteBuffer.allocateDirect(argb.length * 4);
        for (int c : argb)
            out.put((byte) (c >> 16)).put((byte) (c >> 8)).put((byte) c).put((byte) (c >>> 24));
        out.rewind();
        return out;
    }
}
