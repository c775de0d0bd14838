package app.ui2;

import com.obnevo.cyviza.Game;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import ai.solver.GameScreen;

/**
 * Draws the board's overlay effects: floating labels and cell streaks.
 */
public final class EffectLayer {
    /**
     * Five 117-wide regions side by side, starting at x 6; a streak's style must be 0 to 4.
     */
    public static final int[][] SPRITE_RECTS = {
            { 6, 1018, 117, -117 },
            { 123, 1018, 117, -117 },
            { 240, 1018, 117, -117 },
            { 357, 1018, 117, -117 },
            { 474, 1018, 117, -117 }
    };
    /**
     * Board used to position the streaks.
     */
    public GameScreen fontAtlas;

    /**
     * Active floating labels.
     */
    public ArrayList<FloatingLabel> messages;

    /**
     * Active streaks.
     */
    public ArrayList<RainStreak> columns;

    /**
     * Lock guarding both effect lists.
     */
    public static final Object LOCK = new Object();

    /**
     * Draws all currently active effects.
     *
     * @param gl OpenGL ES 1.x graphics context
     */
    public void drawAll(GL10 gl) {
        // Drawing and adding hold the same lock, so no list changes while it is being iterated.
        synchronized (LOCK) {
            // Bind the effects texture
            TutorialHelper.bindFilteredTexture(Game.effectsTexture, gl, GL10.GL_LINEAR);

            // Draw streaks
            for (RainStreak col : columns) {
                col.draw(gl);
            }

            // Draw floating labels
            for (FloatingLabel msg : messages) {
                msg.draw(gl);
            }
        }
    }

    /**
     * Adds a floating label over the board.
     *
     * @param text  message id
     * @param type  color selector (1 green, 2 yellow, 3 blue, 4 red, otherwise white)
     * @param x     horizontal position in board grid coordinates
     * @param y     vertical position in board grid coordinates
     */
    public void addMessage(int text, int type, float x, float y) {
        synchronized (LOCK) {

            // Base color (white)
            float[] color = { 1f, 1f, 1f, 1f };

            // Choose color based on message type
            switch (type) {
                case 1:
                    color = new float[] { 0f, 1f, 0f, 1f }; // green
                    break;
                case 2:
                    color = new float[] { 1f, 0.9f, 0f, 1f }; // yellow
                    break;
                case 3:
                    color = new float[] { 0.2f, 0.5f, 1f, 1f }; // blue
                    break;
                case 4:
                    color = new float[] { 1f, 0.1f, 0.1f, 1f }; // red
                    break;
            }

            // Create and register message
            messages.add(new FloatingLabel(this,text, x, y, color));
        }
    }

    /**
     * Adds a streak over a row or column of cells.
     *
     * @param x          grid column X
     * @param y          grid row Y
     * @param length     number of cells
     * @param horizontal whether the streak runs along the row
     * @param style      sprite index into {@link #SPRITE_RECTS}
     */
    public void addColumn(float x, float y, int length, boolean horizontal, int style) {
        synchronized (LOCK) {
            // length must be at least 1; see RainStreak.update.
            columns.add(new RainStreak(this, x, y, length, horizontal, style));
        }
    }
}
