/*
 * Draws a full-screen OpenGL overlay that, while touchable, dims the screen and shows either an
 * arrow image (showing) or an animated progress meter with five trailing marks (hiding). At
 * difficulty 5 it also floats words taken from AiPlayer.usedWords across the screen as fading
 * labels. The static methods all act on the shared instance field, which must be set before
 * hideEffect, setCooldown, showEffect or clearParticles run. showEffect and hideEffect pick the
 * mode, dismiss turns the overlay off, and setCooldown arms a countdown that update runs down to
 * turn it off. draw moves at most one word per frame from usedWords into the static particles list
 * and keeps asking for redraws while labels remain.
 */
package app.ui2;

import android.graphics.Color;
import android.view.MotionEvent;

import ai.solver.AiPlayer;
import ai.solver.Engine;
import app.dictionary.ui.UiUtils;
import app.ui2.TextLabel;
import render.Position;
import app.support.AppUtils;

import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.Game;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public final class BonusEffectView extends TouchWidget {
    /**
     * Region of Game.uiTexture drawn for the arrow while showing is set.
     */
    public static final int[] ARROW_COORDS = new int[]{0, 256, 138, -256};

    /**
     * Region stretched over the whole screen, drawn twice, as the dimming layer.
     */
    public static final int[] BOX_COORDS = new int[]{146, 230, 3, -3};

    public AngleSurfaceView surface;

    /**
     * Countdown set by setCooldown and reduced by each update's elapsed value; reaching zero or
     * below turns the overlay off.
     */
    public float autoHideTimer;

    public float introTimer;

    public float outroTimer;

    /**
     * Arrow size before scaling by rScaleX and rScaleY; draw centres the arrow from these.
     */
    public int cellWidth;
    public int cellHeight;
    /**
     * Carries the meter's progress and colour buffer; while hiding, draw overwrites its baseValue,
     * pulseMin, pulseMax and pulseLevel with layout values every frame.
     */
    public AnimationState progressBar;
    /**
     * showEffect and hideEffect each set one of showing and hiding true and the other false.
     */
    public boolean showing;
    public boolean hiding;

    /**
     * Region drawn for the moving meter marker and for each trailing mark.
     */
    public static final int[] METER_COORDS = new int[]{0, 560, 102, -102};
    /**
     * Live floating labels, capped at 30 by draw; it is static, so it outlives any one instance,
     * and clearParticles empties it.
     */
    public static final List<ViewSpec> particles = AppUtils.createSynchronizedList();

    public static BonusEffectView instance = null;
    /**
     * Colour ints that a new particle picks from at random; Color.red, green and blue split them
     * for the label.
     */
    public int[] colors;
    /**
     * A single TextLabel reused for every particle, given new text, colour and position before
     * each draw.
     */
    public TextLabel labelRenderer;

    public static void hideEffect() {
        instance.showing = false;
        instance.hiding = true;
        instance.setTouchable(true);
        // getClass() throws NullPointerException here if progressBar is null, before any task is
        // posted.
        instance.progressBar.getClass();
        // dismiss posts the same kind of task with 0 in place of 1.
        Game.instance.runOnUiThread(new AnimatorTask(instance.progressBar, 1));
    }

    /**
     * Drops every floating label and every queued word, then reports whether the overlay is
     * visible; visibility itself is not changed.
     */
    public static boolean clearParticles() {
        particles.clear();
        AiPlayer.usedWords.clear();
        return instance.touchable;
    }

    /**
     * Of the static methods, only this one checks instance for null; it leaves showing and hiding
     * as they were, so the next showEffect or hideEffect chooses the mode again.
     */
    public static void dismiss() {
        if ((BonusEffectView.instance != null)) {
            BonusEffectView.instance.setTouchable(false);
            instance.progressBar.getClass();
            Game.instance.runOnUiThread(new AnimatorTask(instance.progressBar, 0));
        }
    }

    /**
     * Restarts the countdown at 3.0 even if one is already running.
     */
    public static void setCooldown() {
        instance.autoHideTimer = 3.0F;
    }

    /**
     * Acts only while hidden, so a call during meter mode leaves hiding in place; unlike
     * hideEffect it posts no animation task.
     */
    public static void showEffect() {
        if (!BonusEffectView.instance.touchable) {
            BonusEffectView.instance.showing = true;
            BonusEffectView.instance.hiding = false;
            BonusEffectView.instance.setTouchable(true);
        }
    }

    @Override
    public final void draw(GL10 gl) {
        // Fields are read into locals once; the particle code below uses these copies.
        int[] modes = colors;
        TextLabel labelRenderer2 = labelRenderer;
        AnimationState animatorView = progressBar;
        // dirty is cleared before the visibility test, so a hidden overlay stops asking for
        // redraws; the particle block sets it again while labels exist.
        dirty = false;
        if (!touchable) return;
        TutorialHelper.bindFilteredTexture(Game.uiTexture, gl, 9728);
        // The dim layer is opaque when toolWaitShadow is on, otherwise drawn at 0.2 alpha.
        if (GameSettings.toolWaitShadow) gl.glColor4f(1, 1, 1, 1);
        else gl.glColor4f(1, 1, 1, 0.2F);
        TutorialHelper.drawTexture(gl, BOX_COORDS, 0, 0, AngleSurfaceView.roWidth, AngleSurfaceView.roHeight);
        TutorialHelper.drawTexture(gl, BOX_COORDS, 0, 0, AngleSurfaceView.roWidth, AngleSurfaceView.roHeight);
        // The colour goes back to opaque white so later textures are not drawn with the dim alpha.
        gl.glColor4f(1, 1, 1, 1);

        // Centres the arrow, for example roWidth 1080, cellWidth 200 and rScaleX 1.5 give left =
        // 540 - 150 = 390.
        float left = ((float) (AngleSurfaceView.roWidth / 2) - (0.5F * (float) cellWidth * AngleSurfaceView.rScaleX));
        float top = ((float) (AngleSurfaceView.roHeight / 2) - (0.5F * (float) cellHeight * AngleSurfaceView.rScaleY));
        Engine engine = Game.gameScreen.currentScreen.engine;
        // With engine id 2 the arrow moves to the bottom in portrait, leaving room for 1.1 scaled
        // cell heights, or to the right edge in landscape, where the x offset uses cellHeight and
        // rScaleY.
        if ((engine != null && engine.id == 2)) {
            if (AngleSurfaceView.portrait) {
                top = (AngleSurfaceView.roHeight - (AngleSurfaceView.rScaleY * cellHeight * 1.1F));
            } else {
                left = (AngleSurfaceView.roWidth - (AngleSurfaceView.rScaleY * cellHeight));
            }
        }

        if ((showing)) {
            float width = (1.0F * cellWidth * AngleSurfaceView.rScaleX);
            float height = (1.0F * cellHeight * AngleSurfaceView.rScaleX);
            TutorialHelper.drawTexture(gl, ARROW_COORDS, left, top, width, height);
        } else if ((hiding)) {
            // Lay out the progress track along the long side of the screen
            if (AngleSurfaceView.portrait) {
                // In portrait, baseValue is the track's start x, pulseMin its y, pulseMax its
                // length and pulseLevel the mark size. Example with roWidth 1080, roHeight 1920
                // and both scales 1: length 540, start 270, y = 1920 - 172.8 - 90 = 1657.2, size
                // 40.
                float track = AngleSurfaceView.roWidth / 2.0F;
                float anchor = (AngleSurfaceView.roHeight - (AngleSurfaceView.roWidth * 0.16F) - ((AngleSurfaceView.rScaleY * 90.0F)));
                float start = (AngleSurfaceView.roWidth / 2 - track / 2.0F);
                float thickness = AngleSurfaceView.rScaleY * 40.0F;
                animatorView.baseValue = start;
                animatorView.pulseMin = anchor;
                animatorView.pulseMax = track;
                animatorView.pulseLevel = thickness;
            } else {
                // Landscape swaps the roles: baseValue is the x, pulseMin the start y, pulseMax
                // the mark size and pulseLevel the track length, so the code below reads length
                // and size from opposite fields depending on orientation.
                float track = AngleSurfaceView.roHeight / 2.0F;
                float screenWidth = AngleSurfaceView.roWidth;
                float anchor = screenWidth - 0.16F * screenWidth - AngleSurfaceView.rScaleX * 90.0F;
                float start = (AngleSurfaceView.roHeight / 2 - track / 2.0F);
                float thickness = AngleSurfaceView.rScaleY * 40.0F;
                animatorView.baseValue = anchor;
                animatorView.pulseMin = start;
                animatorView.pulseMax = thickness;
                animatorView.pulseLevel = track;
            }

            // interpolateColors fills animatorView.colors from progress; only entries 1 to 3 are
            // read, as red, green and blue.
            UiUtils.interpolateColors(animatorView.progress, animatorView.colors);
            float[] rgb = animatorView.colors;
            gl.glColor4f(rgb[1], rgb[2], rgb[3], 1.0F);

            float width;
            if (AngleSurfaceView.portrait) {
                float delta = animatorView.pulseMax;
                // Marks are spaced a sixth of the track apart, and the marker sits progress times
                // the length past the start, so progress 0.5 on a 540 track puts it 270 past the
                // start.
                width = delta / 6;
                float size = animatorView.pulseLevel;
                TutorialHelper.drawTexture(gl, METER_COORDS, animatorView.baseValue + animatorView.progress * delta, animatorView.pulseMin, size, size);
            } else {
                float delta = animatorView.pulseLevel;
                width = delta / 6;
                float size = animatorView.pulseMax;
                TutorialHelper.drawTexture(gl, METER_COORDS, animatorView.baseValue, animatorView.pulseMin + animatorView.progress * delta, size, size);
            }

            // Trailing marks bulge out while the moving marker passes near them
            for (int step = 0; step < 5; step++) {
                // Five marks sit at one to five sixths of the track, e.g. 90, 180, 270, 360 and
                // 450 for a length of 540.
                float baseOffset = width * (1 + step) + 0.0F;
                float delta2;
                if (AngleSurfaceView.portrait) {
                    delta2 = animatorView.pulseMax;
                } else {
                    delta2 = animatorView.pulseLevel;
                }

                // p is the marker's distance past this mark, the same value as markerOffset -
                // baseOffset below.
                float p = delta2 * animatorView.progress - baseOffset;
                // Each mark is tinted by its own fixed fraction of the track, not by progress, so
                // mark colours stay put while the marker's colour changes.
                UiUtils.interpolateColors(baseOffset / delta2, animatorView.colors);
                float[] rgb2 = animatorView.colors;
                gl.glColor4f(rgb2[1], rgb2[2], rgb2[3], 1.0F);

                if (AngleSurfaceView.portrait) {
                    float x = animatorView.baseValue + baseOffset;
                    float y = animatorView.pulseMin;
                    float markerOffset = animatorView.pulseMax * animatorView.progress;
                    // The shift falls linearly from 1.5 mark sizes at p = 0 to nothing one spacing
                    // away; with spacing 90 and size 40, progress 0.5 moves the 270 mark by 60 and
                    // leaves the 180 mark, exactly 90 away, in place.
                    if (Math.abs(markerOffset - baseOffset) < width) {
                        y += (1.0F - Math.abs(p / width)) * animatorView.pulseLevel * 1.5F;
                    }

                    float size = animatorView.pulseLevel;
                    TutorialHelper.drawTexture(gl, METER_COORDS, x, y, size, size);
                } else {
                    float x = animatorView.baseValue;
                    float y = animatorView.pulseMin + baseOffset;
                    float markerOffset = animatorView.pulseLevel * animatorView.progress;
                    if (Math.abs(markerOffset - baseOffset) < width) {
                        // Landscape applies the same shift along x instead of y.
                        x += (1.0F - Math.abs(p / width)) * animatorView.pulseMax * 1.5F;
                    }

                    float size = animatorView.pulseMax;
                    TutorialHelper.drawTexture(gl, METER_COORDS, x, y, size, size);
                }
            }
        }

        // Floating words run only at difficulty 5; at other levels draw does not take words from
        // usedWords.
        if (GameSettings.gameDifficulty == 5) {
            List<String> pending = AiPlayer.usedWords;
            int pendingCount = pending.size();
            List<ViewSpec> queue = particles;
            if (pendingCount > 0 || queue.size() > 0) {
                // At most one word is taken per frame, and only while fewer than 30 labels float,
                // so a burst of words is spread over many frames.
                if (pending.size() > 0 && queue.size() < 30) {
                    String label = (String) pending.get(0);
                    pending.remove(0);
                    // Random position that keeps x below roWidth minus 40 scaled units and y below
                    // roHeight minus 40 scaled units.
                    float fromX = (float) (Math.random() * (AngleSurfaceView.roWidth - AngleSurfaceView.rScaleX * 40.0F));
                    float fromY = (float) (Math.random() * (AngleSurfaceView.roHeight - AngleSurfaceView.rScaleY * 40.0F));
                    // The random value in [0, 2) becomes the label's life and alpha; ViewSpec
                    // fields are reused, with width as life, height as x, weight as y and gravity
                    // as colour.
                    float drift = (float) (Math.random() * 2.0D);
                    int color = modes[(int) (Math.random() * modes.length)];
                    ViewSpec spec = new ViewSpec();
                    spec.label = label;
                    spec.width = drift;
                    spec.height = fromX;
                    spec.weight = fromY;
                    spec.gravity = color;
                    queue.add(spec);
                }

                ArrayList<ViewSpec> toRemove = new ArrayList<>();
                Iterator<ViewSpec> it = queue.iterator();
                while (it.hasNext()) {
                    ViewSpec particle = it.next();
                    // Life drops by 0.01 per frame, so a label starting at 1.5 lasts 150 frames;
                    // labels at zero or below are collected instead of drawn.
                    particle.width -= 0.01F;
                    if (particle.width <= 0.0F) {
                        toRemove.add(particle);
                    } else {
                        labelRenderer2.setText(particle.label);
                        int color2 = particle.gravity;
                        labelRenderer2.red = Color.red(color2) / 255.0F;
                        labelRenderer2.green = Color.green(color2) / 255.0F;
                        labelRenderer2.blue = Color.blue(color2) / 255.0F;
                        Color.alpha(color2);
                        // Alpha follows the remaining life, so labels fade as they age.
                        labelRenderer2.alpha = particle.width;
                        Position position = labelRenderer2.position;
                        position.x = particle.height;
                        position.y = particle.weight;
                        labelRenderer2.draw(gl);
                    }
                }

                // Keeps redrawing while any label or queued word remains.
                dirty = true;
                // Expired labels are collected during iteration and removed in one step
                // afterwards, so the list is not changed while its iterator runs.
                queue.removeAll(toRemove);
            }
        }

        // Reached only while touchable, because of the early return above.
        super.draw(gl);
    }

    @Override
    public final void onAnimationEnd() {
    }

    @Override
    public final void update(float elapsed) {
        if (introTimer > 0.0F) {
            float remaining = introTimer - elapsed;
            introTimer = remaining;
            if (remaining <= 1.0F) {
                throw null;
            }
            dirty = true;
        }

        if (outroTimer > 0.0F) {
            float remaining = outroTimer - elapsed;
            outroTimer = remaining;
            if (remaining <= 1.0F) {
                throw null;
            }
            dirty = true;
        }

        // Counts down only while positive, so setTouchable(false) runs once when the timer first
        // reaches zero and not again until setCooldown rearms it; e.g. 3.0 with elapsed 1.0 per
        // call hides on the third update.
        if (autoHideTimer > 0.0F) {
            float remaining = autoHideTimer - elapsed;
            autoHideTimer = remaining;
            if (remaining <= 0.0F) {
                setTouchable(false);
            }
        }
    }

    @Override
    public final boolean onTouch(MotionEvent event) {
        // The result is touchable, so it is true exactly while the overlay is up.
        return touchable;
    }
}
