package com.obnevo.cyviza;

import com.angle.AngleSurfaceView;
import com.angle.AngleTexture;
import com.obnevo.cyviza.levels.BaseLevel;

import app.ui2.Texture;
import app.ui2.TutorialHelper;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

/**
 * Drawing helpers: a crop rectangle of the bound texture ({x, y, width, height}, the height
 * negative for an upright image) drawn into a rectangle given from the top-left of the screen, of
 * the level (scaled by the level's rows and the field's zoom, moved with the field) or of the level
 * overlay (scaled by the rows only, not moved).
 */
public final class G {
    private G() {
    }

    /** Binds texture, handing it to GL first if it is not yet, with filter for both directions. */
    public static void bindTexture(AngleTexture texture, GL10 gl, int filter) {
        while (texture.mHWTextureID < 0)
            texture.linkToGL(gl);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.mHWTextureID);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, filter);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, filter);
    }

    /** The same for the game's own textures (Game.uiTexture is one). */
    public static void bindTexture(Texture texture, GL10 gl, int filter) {
        TutorialHelper.bindFilteredTexture(texture, gl, filter);
    }

    /** Draws crop at x, y (screen pixels from the top-left) in w by h pixels. */
    public static void draw(GL10 gl, int[] crop, float x, float y, float w, float h) {
        if (crop != null)
            ((GL11) gl).glTexParameteriv(GL10.GL_TEXTURE_2D, GL11Ext.GL_TEXTURE_CROP_RECT_OES, crop, 0);
        // GL measures y from the bottom edge.
        ((GL11Ext) gl).glDrawTexfOES(x, AngleSurfaceView.roHeight - y - h, 0, w, h);
    }

    /** Draws crop at level position x, y, w by h level units, moved and zoomed with the field. */
    public static void draw(GL10 gl, BaseLevel owner, int[] crop, float x, float y, float w, float h) {
        float unit = owner.PixelsPerRow();
        draw(gl, crop, owner.mParent.getScreenX() + x * unit, owner.mParent.getScreenY() + y * unit, w * unit, h * unit);
    }

    /** Draws crop at overlay position x, y, w by h level units, which stay put on the screen. */
    public static void drawOverlay(GL10 gl, BaseLevel owner, int[] crop, float x, float y, float w, float h) {
        float unit = owner.PixelsPerRowOverlay();
        draw(gl, crop, x * unit, y * unit, w * unit, h * unit);
    }
}
