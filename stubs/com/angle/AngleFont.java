/*
 * Stand-in for the Angle 2D game engine for Android (com.angle; outside code that no registry
 * serves): a bitmap font. Its texture holds one cell per character of the font's character set,
 * drawn with the typeface at the given size; AngleString draws strings cell by cell.
 */
package com.angle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public class AngleFont {
    /** Characters the texture holds; others are drawn as the last one ('?'). */
    static final String CHARS = " !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`"
            + "abcdefghijklmnopqrstuvwxyz{|}~«»№ЁАБВГДЕЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдежзийклмнопрстуфхцчшщъыьэюяё?";
    static final int COLUMNS = 16;

    public final AngleTexture mTexture;
    /** Line height in pixels. */
    public final int height;
    final float mSize;
    final Typeface mTypeface;
    final int mColor;
    final int mCell;
    final float[] mWidths = new float[CHARS.length()];

    public AngleFont(AngleTextureEngine engine, float size, Typeface typeface, int color) {
        mSize = size;
        mTypeface = typeface;
        mColor = color;
        Paint p = paint();
        Paint.FontMetrics m = p.getFontMetrics();
        height = (int) Math.ceil(m.descent - m.ascent);
        p.getTextWidths(CHARS, mWidths);
        float widest = 0;
        for (float w : mWidths)
            widest = Math.max(widest, w);
        mCell = (int) Math.ceil(Math.max(widest, height)) + 2;
        mTexture = new AngleTexture(engine) {
            @Override
            public Bitmap create() {
                return glyphs();
            }
        };
    }

    Paint paint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(mTypeface);
        p.setTextSize(mSize);
        p.setColor(mColor);
        return p;
    }

    Bitmap glyphs() {
        int rows = (CHARS.length() + COLUMNS - 1) / COLUMNS;
        Bitmap b = Bitmap.createBitmap(COLUMNS * mCell, rows * mCell, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Paint p = paint();
        float baseline = -p.getFontMetrics().ascent;
        for (int i = 0; i < CHARS.length(); i++)
            c.drawText(CHARS, i, i + 1, (i % COLUMNS) * mCell + 1, (i / COLUMNS) * mCell + 1 + baseline, p);
        return b;
    }

    int index(char ch) {
        int i = CHARS.indexOf(ch);
        return i < 0 ? CHARS.length() - 1 : i;
    }

    /** Advance of ch in pixels at scale 1. */
    public float charWidth(char ch) {
        return mWidths[index(ch)];
    }

    public float stringWidth(String s) {
        float w = 0;
        for (int i = 0; i < s.length(); i++)
            w += charWidth(s.charAt(i));
        return w;
    }

    /** Sets crop to ch's cell, read downwards as the game's crops are. */
    void crop(char ch, int[] crop) {
        int i = index(ch);
        crop[0] = (i % COLUMNS) * mCell + 1;
        crop[1] = (i / COLUMNS) * mCell + 1 + height;
        crop[2] = (int) Math.ceil(mWidths[i]);
        crop[3] = -height;
    }
}
