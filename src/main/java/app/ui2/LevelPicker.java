/*
 * Modal level-choice panel drawn over the whole surface. It fades in a dim backdrop and draws a
 * bordered frame from regions of uiTexture, with two buttons placed below the frame. layout
 * centres the frame and arranges up to 36 level badges in a 6x6 grid. Any button result closes the
 * panel, and non-negative results go on to levelListener.
 */
package app.ui2;

import android.view.MotionEvent;

import com.angle.AngleActivity;
import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.Game;

import app.ui2.Scene;
import javax.microedition.khronos.opengles.GL10;

public final class LevelPicker extends BaseOverlay implements IntCallback {
    public final GameButton upButton;
    public final GameButton downButton;

    public final AngleSurfaceView surfaceView;
    public final Scene parent;

    /**
     * rows times columns gives 36 grid slots; badges past that are never positioned.
     */
    public final int rows = 6;
    public final int columns = 6;

    /**
     * Four-int uiTexture regions passed to TutorialHelper.drawTexture; the third entry of sideLeft
     * and sideRight is also used as the drawn side width.
     */
    public final int[] cornerTopLeft = {256, 18, 18, -18};
    public final int[] cornerTopRight = {456, 18, 18, -18};
    public final int[] cornerBottomLeft = {256, 218, 18, -18};
    public final int[] cornerBottomRight = {456, 218, 18, -18};
    public final int[] edgeLeft = {274, 18, 182, -18};
    public final int[] edgeRight = {274, 218, 182, -18};
    public final int[] titleBar = {274, 30, 10, 10};
    public final int[] sideLeft = {256, 200, 18, -182};
    public final int[] sideRight = {456, 200, 18, -182};
    public final int[] dimOverlay = {354, 257, 1, -1};
    public final int[] panelBackground = {256, 355, 100, -100};

    public final int cornerSize = 18;
    /**
     * Backdrop alpha; show resets it to 0 and update raises it.
     */
    public float fadeAlpha = 0f;
    public boolean visible = false;
    public LevelBadge[] levelBadges = null;
    public com.vungle.ads.internal.presenter.DialogChoiceListener levelListener;

    public LevelPicker(AngleSurfaceView surfaceView, AngleActivity activity, GameScreen parent) {
        this.surfaceView = surfaceView;
        this.parent = parent;
        addChild(new BoardScene());
        // The frame is 80% of the surface width and 300 high; layout centres it.
        width = AngleSurfaceView.roWidth * 0.8f;
        height = 300;

        // The buttons report 98 and 99 to this picker through onResult, which hides it and passes
        // 98 or 99 on to the listener.
        upButton = new GameButton(new int[]{0, 333, 174, -76}, 98, this);
        downButton = new GameButton(new int[]{0, 417, 174, -76}, 99, this);
        upButton.background = downButton.background = Game.uiTexture;
    }

    @Override
    public final void onResult(int result) {
        // Any result closes and hides the picker. Only non-negative results reach levelListener.
        closed = true;
        hide();
        com.vungle.ads.internal.presenter.DialogChoiceListener listener = levelListener;
        if (listener != null && result >= 0) {
            listener.onClick(null, result);
        }
    }

    @Override
    public final void show() {
        // Registering as the root's modal scene lasts until hide clears it.
        getRoot().modal = this;
        visible = true;
        fadeAlpha = 0F;
    }

    @Override
    public final float getHeight() {
        // Reports the full surface size rather than the frame size, so the picker covers the whole
        // screen.
        return AngleSurfaceView.roHeight;
    }

    @Override
    public final float getWidth() {
        return AngleSurfaceView.roWidth;
    }

    @Override public final boolean onTouch(MotionEvent event) {
        // When visible, every touch is consumed, even outside the frame, so nothing underneath
        // receives it.
        if (!visible) return false;
        if (!super.onTouch(event)){
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                event.getY();
            } else {
                event.getAction();
            }
        }
        return true;
    }

    @Override
    public final void draw(GL10 gl) {
        // Nothing is drawn until the picker is shown and given a width.
        if (!visible || width==0f) return;

        TutorialHelper.bindFilteredTexture(Game.uiTexture, gl, GL10.GL_NEAREST);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);

        // Dim background
        gl.glColor4f(1f, 1f, 1f, fadeAlpha);
        TutorialHelper.drawTexture(gl, dimOverlay, 0, 0, AngleSurfaceView.roWidth, AngleSurfaceView.roHeight);
        int s = cornerSize;

        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);

        gl.glColor4f(1f, 1f, 1f, 1f);
        // Corners
        TutorialHelper.drawTexture(gl, cornerTopLeft, x, y, s, s);
        TutorialHelper.drawTexture(gl, cornerTopRight, x + width - s, y, s, s);
        TutorialHelper.drawTexture(gl, cornerBottomLeft, x, y + height - s, s, s);
        TutorialHelper.drawTexture(gl, cornerBottomRight, x + width - s, y + height - s, s, s);

        // Horizontal edges
        TutorialHelper.drawTexture(gl, edgeLeft, x + s, y, width - s * 2, s);
        TutorialHelper.drawTexture(gl, edgeRight, x + s, y + height - s, width - s * 2, s);

        // Vertical sides
        TutorialHelper.drawTexture(gl, sideLeft, x, y + s - 1, sideLeft[2], height - s * 2 + 2);
        TutorialHelper.drawTexture(gl, sideRight, x + width - sideRight[2], y + s, sideRight[2], height - s * 2 + 2);

        // Title bar
        TutorialHelper.drawTexture(gl, titleBar, x + s, y + s, width - sideRight[2] - sideLeft[2], height - s * 2 + 1);

        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);

        // Content background
        TutorialHelper.drawTexture(gl, panelBackground, x + 9, y + 9, width - 18, height - 18);
        dirty = false;

        // The texture is rebound before the children draw.
        TutorialHelper.bindFilteredTexture(Game.uiTexture, gl, GL10.GL_NEAREST);
        super.draw(gl);
    }

    @Override
    public final void hide() {
        visible = false;
        getRoot().modal = null;
    }

    @Override
    public final void update(float elapsed) {
        if (fadeAlpha < 1f) {
            // Alpha grows by 0.1 per update, whatever the elapsed time, so the fade takes about
            // ten updates.
            fadeAlpha += 0.1f;
            dirty = true;
        }
        if(downButton.background!=null) {
            // Both buttons sit 2 below the frame: up at its left edge, and down aligned to its
            // right edge plus 9.
            upButton.x = this.x;
            upButton.y = this.y + this.height + 2;

            downButton.x = this.x + this.width - downButton.width + 9;
            downButton.y = this.y + this.height + 2;
        }else {
            upButton.x = this.x + this.width - upButton.width + 9;
            upButton.y = this.y + this.height + 2;
        }



        super.update(elapsed);

    }

    @Override
    public final void layout() {
        // Centres the frame, rounding half up; with a 720x1280 surface, width 576 gives x 72 and
        // height 300 gives y 490.
        x = (int) (AngleSurfaceView.roWidth / 2 - width / 2 + 0.5f);
        y = (int) (AngleSurfaceView.roHeight / 2 - height / 2 + 0.5f);
        if (y < 0) y = 0;

        float paddingSides = 30;

        // With width 576, spacing is (576 - 30) / 6 = 91 and the badge scale is 91 / 106 * 0.96,
        // about 0.82.
        float spacing = (float) ((width - paddingSides) / columns);
        float levelScale = spacing / 106 * 0.96f;

        if (levelBadges!=null) {
            for (int row = 0; row < rows; row++) {
                for (int col = 0; col < columns; col++) {
                    int index = row * columns + col;
                    // This break ends only the inner loop; every later row then breaks at once, so
                    // only existing badges are placed.
                    if (index >= levelBadges.length) break;
                    LevelBadge levelBadge = levelBadges[index];
                    levelBadge.scale = levelScale;
                    levelBadge.x = x + col * spacing + 18;
                    levelBadge.y = y + row * spacing + 18;
                }
            }
        }

        super.layout();
    }
}
