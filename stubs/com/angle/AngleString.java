/*
 * Stand-in for the Angle 2D game engine for Android (com.angle; outside code that no registry
 * serves): a line of text drawn with an AngleFont at a position, scale, colour and alpha. Only
 * the members the game calls.
 */
package com.angle;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

public class AngleString extends AngleObject {
    public static final int aLeft = 0, aCenter = 1, aRight = 2;

    public AngleFont mFont;
    public String mString;
    /** The anchor: left, centre or right end of the text's top edge, as mAlignment says. */
    public AngleVector mPosition = new AngleVector();
    public int mAlignment;
    public float mScale = 1;
    public float mAlpha = 1;
    public float mRed = 1, mGreen = 1, mBlue = 1;
    /** Width the text is wrapped to, or 0 for one line. */
    public int mDisplayWidth;
    /** Extra room after each letter, in font pixels (scaled with mScale). */
    public float mSpacing;
    private final int[] mCrop = new int[4];

    public AngleString(AngleFont font, String text, int x, int y, int alignment) {
        mFont = font;
        mString = text == null ? "" : text;
        mPosition.set(x, y);
        mAlignment = alignment;
    }

    public void set(String text) {
        mString = text == null ? "" : text;
        doDraw = true;
    }

    public void setScale(float scale) {
        mScale = scale;
        doDraw = true;
    }

    public void color(float red, float green, float blue, float alpha) {
        mRed = red;
        mGreen = green;
        mBlue = blue;
        mAlpha = alpha;
        doDraw = true;
    }

    public float getWidth() {
        float w = 0;
        for (String line : lines())
            w = Math.max(w, lineWidth(line));
        return w * mScale;
    }

    public float getHeight() {
        return lines().length * mFont.height * mScale;
    }

    private float lineWidth(String line) {
        return mFont.stringWidth(line) + mSpacing * Math.max(line.length() - 1, 0);
    }

    private String[] lines() {
        if (mDisplayWidth <= 0)
            return mString.split("\n", -1);
        StringBuilder out = new StringBuilder();
        for (String para : mString.split("\n", -1)) {
            String line = "";
            for (String word : para.split(" ")) {
                String next = line.isEmpty() ? word : line + " " + word;
                if (!line.isEmpty() && mFont.stringWidth(next) * mScale > mDisplayWidth) {
                    out.append(line).append('\n');
                    line = word;
                } else
                    line = next;
            }
            out.append(line).append('\n');
        }
        return out.substring(0, out.length() - 1).split("\n", -1);
    }

    @Override
    public void draw(GL10 gl) {
        AngleTexture t = mFont.mTexture;
        if (t.mHWTextureID < 0)
            t.linkToGL(gl);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, t.mHWTextureID);
        gl.glColor4f(mRed, mGreen, mBlue, mAlpha);
        float lineHeight = mFont.height * mScale;
        float y = mPosition.mY;
        for (String line : lines()) {
            float x = mPosition.mX;
            float w = lineWidth(line) * mScale;
            if (mAlignment == aCenter)
                x -= w / 2;
            else if (mAlignment == aRight)
                x -= w;
            for (int i = 0; i < line.length(); i++) {
                char ch = line.charAt(i);
                mFont.crop(ch, mCrop);
                ((GL11) gl).glTexParameteriv(GL10.GL_TEXTURE_2D, GL11Ext.GL_TEXTURE_CROP_RECT_OES, mCrop, 0);
                float cw = mFont.charWidth(ch) * mScale;
                ((GL11Ext) gl).glDrawTexfOES(x, AngleSurfaceView.roHeight - y - lineHeight, 0, cw, lineHeight);
                x += cw + mSpacing * mScale;
            }
            y += lineHeight;
        }
        gl.glColor4f(1, 1, 1, 1);
        super.draw(gl);
    }
}
