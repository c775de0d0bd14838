/*
 * Stand-in for the Angle 2D game engine for Android (com.angle; outside code that no registry
 * serves): a texture read from an image file. Only the members the game calls.
 */
package com.angle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class AngleBitmapTexture extends AngleTexture {
    private final String mPath;

    public AngleBitmapTexture(AngleTextureEngine engine, String path) {
        super(engine);
        mPath = path;
    }

    @Override
    public Bitmap create() {
        return BitmapFactory.decodeFile(mPath);
    }
}
