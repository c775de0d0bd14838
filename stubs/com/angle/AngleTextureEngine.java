/*
 * Stand-in for the Angle 2D game engine for Android (com.angle; outside code that no registry
 * serves): makes the textures of a surface and keeps its table of linked images by id. Only the
 * members the game calls.
 */
package com.angle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

public class AngleTextureEngine {
    private final AngleSurfaceView mView;
    private final SparseArray<AngleTexture> mLinked = new SparseArray<>();
    private int mNextId = 1;

    public AngleTextureEngine(AngleSurfaceView view) {
        mView = view;
    }

    /** A texture of a drawable resource (bitmap or shape); made when it is first linked. */
    public AngleTexture createTextureFromResourceId(final int resId) {
        return new AngleTexture(this) {
            @Override
            public Bitmap create() {
                return decodeResource(resId);
            }
        };
    }

    public void deleteTexture(AngleTexture texture) {
        if (texture != null)
            texture.release();
    }

    Bitmap decodeResource(int resId) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inScaled = false;
        Bitmap b = BitmapFactory.decodeResource(mView.getResources(), resId, o);
        if (b != null)
            return b;
        try {
            Drawable d = mView.getResources().getDrawable(resId, null);
            int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
            b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, w, h);
            d.draw(new Canvas(b));
            return b;
        } catch (RuntimeException e) {
            return null;
        }
    }

    synchronized int link(AngleTexture t) {
        int id = mNextId++;
        mLinked.put(id, t);
        return id;
    }

    synchronized void unlink(int id) {
        mLinked.remove(id);
    }

    synchronized Bitmap bitmapFor(int id) {
        AngleTexture t = mLinked.get(id);
        return t == null ? null : t.mBitmap;
    }

    synchronized void deleteAll() {
        for (int i = mLinked.size() - 1; i >= 0; i--)
            mLinked.valueAt(i).release();
    }
}
