package app.ui2;

import ai.solver.Engine;

import javax.microedition.khronos.opengles.GL10;

/**
 * A row or column of board cells that light up one after another
 * and then fade out one after another.
 */
public final class RainStreak {
    public final EffectLayer owner;
    public final float x;
    public final float y;
    public final int length;  // number of cells
    public final boolean horizontal;
    public final int style;  // index into EffectLayer.SPRITE_RECTS

    public int index;         // cell currently fading
    public boolean wrapped;   // true once the fade-out pass has started
    public float timer;       // time left for the current cell
    public final float[] levels; // alpha per cell (0..1)
    public boolean done;

    public RainStreak(EffectLayer owner, float x, float y, int length, boolean horizontal, int style) {
        this.owner = owner;
        this.x = x;
        this.y = y;
        this.length = length;
        this.horizontal = horizontal;
        this.style = style;
        // Each cell gets 0.1 time units. Fade-in is 10 * (0.1 - timer), so a timer of 0.05 gives a
        // level of 0.5.
        this.timer = 0.1f;
        levels = new float[length];
    }

    /**
     * Advance the animation.
     *
     * @param e elapsed time since last frame
     */
    public void update(float e) {
        if (done) return;

        timer -= e;

        if (!wrapped) {
            levels[index] = 10f * (0.1f - timer); // fade in
        } else {
            // Fade-out runs the other way: a timer going from 0.1 to 0 gives a level going from 1
            // to 0.
            levels[index] = 10f * timer;          // fade out
        }

        // Clamp level to 0–1
        float level = levels[index];
        // Once the timer passes below zero, fade-in overshoots 1 and fade-out goes negative; both
        // are clamped before drawing.
        if (level > 1f) {
            level = 1f;
        }
        levels[index] = level;
        if (level < 0f) {
            levels[index] = 0f;
        }

        // Next cell
        if (timer < 0f) {
            // Leftover time is dropped, so a long frame advances at most one cell per call.
            timer = 0.1f;
            index++;
            // After the last cell fades in, a second pass fades the cells out from index 0. After
            // that the streak is done and update does nothing. A length of 0 fails on the first
            // levels[index] access.
            if (index == length) {
                if (!wrapped) {
                    index = 0;
                    wrapped = true;
                } else {
                    done = true;
                }
            }
        }
    }

    /**
     * Draw all cells of this streak.
     *
     * @param gl OpenGL ES 1.x context
     */
    public void draw(GL10 gl) {
        Engine fontAtlas = owner.fontAtlas;
        for (int i = 0; i < length; i++) {
            gl.glColor4f(1f, 1f, 1f, levels[i]);
            // The sprite is 1.1 cells wide and shifted back by 0.05 cell, so it overlaps its
            // neighbours evenly; a cell at grid 3 spans 2.95 to 4.05.
            float size = fontAtlas.getScale() * 1.1f;

            // Additive-style blending for fully lit cells
            if (levels[i] == 1f) {
                gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
            }

            float startY = y;
            float startX = x;
            if (horizontal) {
                int[] src = EffectLayer.SPRITE_RECTS[style];
                float drawX = startX + i;
                float dx = fontAtlas.getScale() * (drawX - 0.05f) + fontAtlas.scene.x;
                float dy = fontAtlas.getScale() * (startY - 0.05f) + fontAtlas.scene.y;
                TutorialHelper.drawTexture(gl, src, dx, dy, size, size);
            } else {
                int[] src = EffectLayer.SPRITE_RECTS[style];
                float dx = fontAtlas.getScale() * (startX - 0.05f) + fontAtlas.scene.x;
                float dy = fontAtlas.getScale() * (i + startY - 0.05f) + fontAtlas.scene.y;
                TutorialHelper.drawTexture(gl, src, dx, dy, size, size);
            }

            // Restore default blend
            if (levels[i] == 1f) {
                gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            }
        }
    }
}
