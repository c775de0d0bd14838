/*
 * Stand-in for the Angle 2D game engine for Android (com.angle; outside code that no registry
 * serves): makes the textures of a surface and loads their images. Only the
 * members the game calls.
 */
package com.angle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class AngleTextureEngine {
    private final AngleSurfaceView mView;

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
}
