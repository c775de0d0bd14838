/*
 * Draws a row of iconCount square icons centred on the screen, filling the first filledCount from
 * filledIcons and the rest from emptyIcons. When the indicator is not touchable, it draws as a
 * plain button instead.
 */
package app.ui2;

import com.angle.AngleSurfaceView;

import javax.microedition.khronos.opengles.GL10;

public final class LevelIndicator extends GameButton {
    public int[] emptyIcons;
    public int[] filledIcons;
    public int iconCount;
    public int filledCount;

    /**
     * Draws iconCount icons in a row centered on the screen, the first filledCount of them from filledIcons.
     */
    @Override
    public final void draw(GL10 gl) {
        int items = iconCount;
        if (!touchable){
            super.draw(gl);
            return;
        }

        if(background!=null){
            TutorialHelper.bindFilteredTexture(background, gl, GL10.GL_LINEAR);
        }

        // Each cell is the width split evenly. For example, a width of 300, 5 icons and pressScale
        // 1 give 60 px cells, and each icon is 60 − 10·rScaleX px square.
        float spacing = getWidth()/items*pressScale;

        float scale = AngleSurfaceView.rScaleX;
        float cellPadding = 10*scale;

        float startY = getHeight()/2F - spacing/2;

        gl.glColor4f(1f, 1f, 1f, alpha * dimAlpha);


        // Premultiplied blending is used only at full alpha, and the default is restored after the
        // loop.
        boolean blend = blendEnabled && alpha == 1f;
        if (blend) gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);


        float screenCenter = AngleSurfaceView.roWidth / 2;
        for (int cell = 0; cell < items; cell++) {
            // Every row starts at half the scaled width left of the screen centre, whatever the
            // indicator's own x is.
            float startX = screenCenter - getWidth() / 2 *pressScale;
            int[] icon = cell < filledCount ? filledIcons : emptyIcons;

            TutorialHelper.drawTexture(gl, icon, startX + cell * spacing, y + startY, spacing - cellPadding, spacing - cellPadding);
        }

        if (blend) gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        dirty = false;
        super.draw(gl);
    }
}
