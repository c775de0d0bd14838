/*
 * Level button that draws its own icon through GameButton, then the badge region chosen by
 * iconIndex, then a star region sized to 20% of its width and offset from the far corner by 1.3
 * star sizes.
 */
package app.ui2;

import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.Game;

import javax.microedition.khronos.opengles.GL10;

public final class LevelBadge extends GameButton {
    public int level;
    public int iconIndex;

    public LevelBadge(int[] icon, int level, IntCallback listener) {
        super(icon, level, listener);
    }

    @Override
    public final float getHeight() {
        // Height is scaled by rScaleX, the same factor as the button scale.
        return height*scale* AngleSurfaceView.rScaleX;
    }

    @Override
    public final void draw(GL10 gl) {
        TutorialHelper.bindFilteredTexture(Game.badgeTexture, gl, GL10.GL_LINEAR);

        super.draw(gl);

        // Badge and star are drawn with premultiplied-alpha blending, and the usual SRC_ALPHA
        // blending is restored at the end.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        TutorialHelper.drawTexture(gl,
                ai.solver.GameScreen.badgeSprites.regions[iconIndex],
                x, y, getWidth(), getHeight());
        float starSize = getWidth() * 0.20f;
        // The star index is chosen as follows: level 20 gives region 11, level 25 gives 10, any
        // other level above 10 gives 9, and levels 1–10 give level−1.
        TutorialHelper.drawTexture(
                gl,
                ai.solver.GameScreen.starSprites.regions[(level == 20
                        ? 12
                        : level == 25
                        ? 11
                        : level > 10
                        ? 10
                        : level) - 1],
                x + getWidth() * pressScale - starSize * 1.3f,
                y + getHeight() * pressScale - starSize * 1.3f,
                starSize, starSize);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    }
}
