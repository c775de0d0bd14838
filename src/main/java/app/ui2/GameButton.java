/*
 * Draws and animates a touchable OpenGL ES button sprite and reports taps by id. update advances
 * two per-frame animations: a fade that adds zoomSpeed to alpha, and a press zoom that adds
 * pressSpeed to pressScale, clamped to 1..1.1 while it runs. onTouch only sets pressSpeed and
 * calls listener.onResult(buttonId) when a press is released inside the bounds. draw uses
 * pressScale and alpha to size and tint the frame region, then overlays a count badge, a fitted
 * text label or a list of IconBadge icons. Visual changes set dirty, and draw clears it.
 */
package app.ui2;

import android.view.MotionEvent;

import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.Game;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;


import app.ui2.TextLabel;
import app.ui2.Texture;
import ai.solver.MainMenuScreen;

public class GameButton extends TouchWidget {
    /**
     * Receives buttonId on a completed tap. Without a listener, ACTION_DOWN is never accepted, so
     * the button cannot be pressed.
     */
    public IntCallback listener;
    public TextLabel label;
    /**
     * Current zoom factor used by draw. While pressSpeed is non-zero, update clamps it to 1..1.1,
     * and the label shrink check in draw only runs when it is exactly 1.
     */
    public float pressScale;
    /**
     * Added to pressScale once per update call, not scaled by deltaTime. onTouch uses plus or
     * minus 0.02, so growing from 1 to 1.1 takes 5 frames.
     */
    public float pressSpeed;
    /**
     * Seconds left before update sets finished. It counts down only while no fade is running.
     */
    public float pendingDelay;
    /**
     * Fade level, multiplied by dimAlpha in draw. At exactly 0, onTouch ignores every touch.
     */
    public float alpha;
    public float dimAlpha;
    public Texture background;
    /**
     * Texture region passed to TutorialHelper.drawTexture. updateSize reads entries 2 and 3 as
     * width and height and takes absolute values, since they can be negative as in buttonRect.
     */
    public int[] frame;
    /**
     * A positive count makes draw show the badge instead of the text label or the icons.
     */
    public int badgeCount;
    /**
     * Vertical label anchor used by draw: 0 puts the label at the top edge, 1 centres it and 2
     * puts it at the bottom edge.
     */
    public int anchorMode;

    public static final int[] buttonRect = new int[]{260, 896, 128, -128};
    public static final int[] badgeRect = new int[]{260, 1024, 128, -128};

    /**
     * Shrink factor for the label. Once draw has fitted the text, the value stays in effect on
     * later frames.
     */
    public float textScale;
    public boolean pressed;

    /**
     * Step added to alpha on each update. A positive step fades in and stops at 1; a negative step
     * fades out.
     */
    public float zoomSpeed;

    public int buttonId;
    /**
     * IconBadge entries, drawn in place of the label when the list is non-empty and no badge count
     * is set.
     */
    public ArrayList items;

    public float offsetX;
    public float offsetY;
    public float scale;

    /**
     * Time of the last release inside the bounds, used for the 100 ms debounce.
     */
    public long lastPressTime;
    public boolean blendEnabled;
    public boolean disabled;

    /**
     * Returns the button to rest at full size and opacity, with no zoom, fade or pending delay
     * running.
     */
    @Override
    public final void resetState() {
        pressScale = 1.0f;
        pressSpeed = 0;
        alpha = 1.0f;
        zoomSpeed = 0f;
        pendingDelay = 0;
    }

    /**
     * Draws in a fixed order: first the zoomed frame, then exactly one of the badge, the label or
     * the icon list, then it restores the blend function and hands over to the superclass.
     */
    @Override
    public void draw(GL10 gl) {
        ArrayList offsets = items;

        // Untouchable buttons skip all custom drawing and only run the superclass draw.
        if (!this.touchable) {
            super.draw(gl);
            return;
        }

        Texture texture = background;
        if (texture != null) {
            TutorialHelper.bindFilteredTexture(texture, gl, GL10.GL_LINEAR);
        }

        // zoomedHeight is built from AngleSurfaceView.rScaleX, the same factor as width, not from
        // getHeight. The offsets keep the zoomed image centred: width 128, scale 1, factor 1 and
        // pressScale 1.1 give 140.8, so offsetXDraw = 64 - 70.4 = -6.4.
        float zoomedWidth = getWidth() * this.pressScale;
        float scaleX = AngleSurfaceView.rScaleX;
        float scaleY = AngleSurfaceView.rScaleX;
        float zoomedHeight = (height * this.scale * scaleY) * this.pressScale;
        float offsetXDraw = (getWidth() / 2.0f) - (zoomedWidth / 2.0f);
        float offsetYDraw = (getHeight() / 2.0f) - (zoomedHeight / 2.0f);

        // Disabled buttons draw at 30% of the current fade level; for example, alpha 0.5 and
        // dimAlpha 0.3 give 0.15.
        float alpha = this.alpha * this.dimAlpha;
        gl.glColor4f(1, 1, 1, alpha);
        boolean doBlend = false;
        // fully opaque buttons are drawn with premultiplied alpha blending
        if (this.blendEnabled && this.alpha == 1.0) {
            gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
            doBlend = true;
        }
        int[] texFrame = this.frame;
        if (texFrame != null) {
            TutorialHelper.drawTexture(gl, texFrame, super.x + offsetXDraw, super.y + offsetYDraw, zoomedWidth, zoomedHeight);
        }

        // The badge sits over the top-right corner and follows the zoom. With rScaleX 1,
        // pressScale 1 and width 128, the badge is 64 square, with badgeX = x + 128 - 30 = x + 98
        // and badgeY = y - 16.
        if (this.badgeCount > 0) {
            gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            float badgeScale = AngleSurfaceView.rScaleX * this.pressScale;
            float base = this.pressScale;
            float badgeSize = 64.0f * badgeScale;
            float badgeX = (super.x + (getWidth() * base)) - (30.0f * badgeScale);
            float badgeY = super.y - (16.0f * badgeScale);
            TutorialHelper.drawTexture(gl, badgeRect, badgeX, badgeY, badgeSize, badgeSize);
            if (this.label != null) {
                // The count sits near the right edge and is centred vertically on y plus 14 scaled
                // units.
                this.label.position.x = (super.x + (getWidth() * this.pressScale) - 1.0f * badgeScale);
                this.label.position.y = (super.y + (badgeScale * 14.0f) - (this.label.getHeight() / 2));
                this.label.draw(gl);
            }

            // Rebinds the menu screen's background texture. If the current engine is not a
            // MainMenuScreen, the cast fails, the exception is swallowed and drawing continues.
            try {
                TutorialHelper.bindFilteredTexture(((MainMenuScreen) Game.gameScreen.currentScreen.engine).bgTexture, gl, GL10.GL_LINEAR);
            }
            catch (Exception ignored) {

            }
        } else if (offsets.size() <= 0) {
            if (this.label != null) {
                label.alpha = alpha;
                // The label grows with the press zoom: scale 1, pressScale 1.1 and textScale 1
                // give a label scale of 1.1 × rScaleX.
                float scaleFactor = scale * pressScale * textScale;
                label.scale = scaleFactor * scaleX;
                float textHeight = this.label.getHeight();
                float maxAllowedHeight = height * scale * AngleSurfaceView.rScaleX;
                // shrink the text so that it fits into the button
                if (textHeight > maxAllowedHeight && this.pressScale == 1f) {
                    // Example: text 80 high in a button 64 high gives textScale 0.8. The check is
                    // skipped during the zoom, so the enlarged label never lowers textScale.
                    this.textScale = (maxAllowedHeight / this.label.getHeight());
                    label.scale *= this.textScale;
                }
                label.position.x = (getWidth() / 2.0f + super.x);

                switch (this.anchorMode) {
                    case 0 -> {
                        this.label.position.y = super.y;
                    }
                    case 1 -> {
                        this.label.position.y = super.y + getHeight() / 2.0f - (this.label.getHeight() / 2.0f);
                    }
                    case 2 -> {
                        this.label.position.y = super.y + getHeight();
                    }
                }

                // The offsets passed to the second constructor shift the label after it has been
                // anchored.
                this.label.position.y += this.offsetY;
                this.label.position.x += this.offsetX;

                this.label.draw(gl);

                // Binds the button's own texture again after the label has drawn.
                if (texture != null) {
                    TutorialHelper.bindFilteredTexture(texture, gl, GL10.GL_LINEAR);
                }
            }
        } else {
            // Each icon is centred on its relative point inside the zoomed frame; relX 0.5 with
            // zoomedWidth 140.8 centres it 70.4 to the right of startX.
            for (IconBadge offset : (Iterable<IconBadge>) offsets) {
                float startX = super.x + offsetXDraw;
                float startY = super.y + offsetYDraw;

                // Icons without a label are not drawn, but the background rebind below still runs
                // for them.
                if (offset.label != null) {
                    // An icon's side is 64 scaled units times the icon's own scale, and its label
                    // is scaled to half that side measured against the font height.
                    float size = 64 * AngleSurfaceView.rScaleX * offset.scale;
                    TutorialHelper.drawTexture(gl, offset.frame,
                        ((startX + (offset.relX * zoomedWidth)) - (size / 2.0f)),
                        ((startY + (offset.relY * zoomedHeight)) - (size / 2.0f)),
                        size, size);
                    offset.label.scale = size / offset.label.font.height * 0.5f;
                    offset.label.position.x = (startX + offset.relX * zoomedWidth);
                    offset.label.position.y = (startY + offset.relY * zoomedHeight - offset.label.getHeight() / 2);
                    offset.label.draw(gl);
                }

                try {
                    TutorialHelper.bindFilteredTexture(((MainMenuScreen) Game.gameScreen.currentScreen.engine).bgTexture, gl, GL10.GL_LINEAR);
                } catch (Exception ignored) {

                }
            }
        }

        // Undoes the blend mode set above and returns to standard source-alpha blending.
        if (doBlend & (this.alpha == 1.0f)) {
            gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        }

        this.dirty = false;
        super.draw(gl);
    }

    /**
     * Returns the icon at the index, or null when the index is past the end. A negative index
     * still throws from ArrayList.get.
     */
    public final IconBadge getItem(int at) {
        if (at < items.size()) {
            return (IconBadge) items.get(at);
        } else {
            return null;
        }
    }

    /**
     * Starts at pressScale 0.8 with pressSpeed 0.2, so the first update brings the zoom to 1.0 and
     * the second clamps it at 1.1. The size comes from the frame.
     */
    public GameButton(int[] frame, int buttonId, IntCallback listener) {
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.scale = 1.0f;
        this.textScale = 1.0f;
        this.pressScale = 0.8f;
        this.pressSpeed = 0.2f;
        this.pendingDelay = 0.0f;
        this.alpha = 1.0f;
        this.dimAlpha = 1.0f;
        this.background = null;
        this.badgeCount = 0;
        this.anchorMode = 1;
        this.disabled = false;
        this.items = new ArrayList();
        this.pressed = false;
        this.listener = listener;
        this.blendEnabled = true;
        this.buttonId = buttonId;
        this.frame = frame;
        updateSize();
    }

    /**
     * Menu variant that stores the MainMenuScreen as the IntCallback listener and creates an empty
     * label shifted by the offsets. alpha starts at 0 and rises by 1/300 per update, reaching full
     * opacity after 300 frames.
     */
    public GameButton(int[] frame, int buttonId, MainMenuScreen listener, Texture texture, float offsetX, float offsetY) {
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.scale = 1.0f;
        this.textScale = 1.0f;
        this.pressScale = 0.8f;
        this.pressSpeed = 0.2f;
        this.pendingDelay = 0.0f;
        this.alpha = 1.0f;
        this.dimAlpha = 1.0f;
        this.background = null;
        this.badgeCount = 0;
        this.anchorMode = 1;
        this.disabled = false;
        this.items = new ArrayList();
        this.pressed = false;
        this.background = texture;
        this.listener = listener;
        this.blendEnabled = true;
        this.buttonId = buttonId;
        this.offsetX = offsetX;
        this.offsetY =  offsetY;
        this.frame = frame;

        textScale = 1.0f;
        label = new TextLabel(Game.mainFont, "", 0, 0, 1);
        // starts invisible and fades in
        alpha = 0.0f;
        zoomSpeed = 1 / 300f;
        updateSize();
    }

    /**
     * Frame size takes priority over label size. With neither set, width and height keep their
     * previous values.
     */
    public final void updateSize() {
        if (frame != null) {
            this.width = Math.abs(frame[2]);
            this.height = Math.abs(frame[3]);
        }
        else if (label != null) {
            this.width = label.getWidth() / 1.0f;
            this.height = label.getHeight() / 1.0f;
        }
    }

    /**
     * Runs the fade first and the pending delay only when no fade is active, then the press zoom.
     * Reaching alpha 1 ends a fade-in.
     */
    @Override
    public final void update(float deltaTime) {
        if (!this.touchable) {
            super.update(deltaTime);
            return;
        }

        // A width of 0 means no size has been taken yet, so sizing is retried every frame until it
        // is non-zero.
        if (this.width == 0) {
            updateSize();
        }
        if (zoomSpeed != 0) {
            this.alpha += this.zoomSpeed;
            // A fade-out only finishes while the button has a parent, and alpha is not clamped at
            // 0.
            if (this.alpha <= 0.0f && zoomSpeed < 0 && getParent() != null) {
                // faded out completely
                this.finished = true;
            } else if (this.alpha >= 1.0f) {
                this.alpha = 1.0f;
                this.zoomSpeed = 0;
            }
            this.dirty = true;
        } else if (this.pendingDelay > 0 && (this.pendingDelay = this.pendingDelay - deltaTime) <= 0) {
            this.pendingDelay = 0;
            this.finished = true;
        }
        if (this.pressSpeed != 0) {
            this.pressScale += this.pressSpeed;
            // An overshoot on press is clamped to 1.1 and an undershoot on release to 1; either
            // one stops the animation.
            if (GameButton.this.pressScale > 1.1) {
                GameButton.this.pressScale = 1.1f;
                GameButton.this.pressSpeed = 0;
            }
            if (GameButton.this.pressScale < 1) {
                GameButton.this.pressScale = 1;
                GameButton.this.pressSpeed = 0;
            }
            this.dirty = true;
        }
        super.update(deltaTime);
    }

    /**
     * Height uses AngleSurfaceView.rScaleY while width uses o. The hit tests in onTouch use both.
     */
    @Override
    public float getHeight() {
        return height * scale * AngleSurfaceView.rScaleY;
    }

    /**
     * For example, width 128 with scale 1 and rScaleX 1.5 gives 192 screen pixels.
     */
    @Override
    public final float getWidth() {
        return (width) * scale * AngleSurfaceView.rScaleX;
    }

    /**
     * Takes a gesture only if ACTION_DOWN lands inside x..x+getWidth() and y..y+getHeight(). The
     * return value tells the caller whether this button holds the gesture.
     */
    @Override
    public final boolean onTouch(MotionEvent arg0) {
        if (!(this.touchable && this.alpha != 0 && !disabled)) return false;

        if (arg0.getAction() == MotionEvent.ACTION_DOWN) {
            if (listener != null && arg0.getX() >= super.x && arg0.getX() <= (super.x
                + getWidth())
                && arg0.getY() >= super.y && arg0.getY() <= (super.y
                + getHeight())) {
                pressSpeed = 0.02f;
                pressed = true;
            } else {
                return false;
            }
        } else if (this.pressed && arg0.getAction() == MotionEvent.ACTION_UP) {
            // On release the button starts shrinking back to 1, whether or not the finger is still
            // inside.
            pressSpeed = -0.02f;
            this.pressed = false;

            if (GameSettings.useSoundMirror) {
                BoardScene.playSoundAsync(GameSettings.soundVolume / 3.0f, BoardScene.theme_sound);
            }

            if (this.listener != null) {
                if (this.contains(arg0.getX(), arg0.getY())) {
                    // ignores presses that follow each other within 100 ms
                    if ((System.currentTimeMillis() - lastPressTime) > 100 && zoomSpeed == 0
                        && pendingDelay == 0 && this.getParent() != null) {
                        // Records which button was pressed just before the callback runs; a tap is
                        // also dropped while a fade or pendingDelay is active, or once the button
                        // has no parent.
                        Dictionary.lastError = "SButton Press: " + (label != null ? label.text : buttonId);

                        listener.onResult(buttonId);
                    }
                    // Refreshed on every release inside the bounds, including ignored ones, so
                    // taps 50 ms apart keep extending the lock.
                    lastPressTime = System.currentTimeMillis();
                }
            }
            return true;
        } else if (this.pressed && arg0.getAction() == MotionEvent.ACTION_MOVE) {
            // While the button is held, moving back inside regrows a shrunk button and moving
            // outside shrinks a fully grown one. Neither case restarts an animation that is
            // already running.
            if (this.contains(arg0.getX(), arg0.getY()) && pressScale <= 1 && pressSpeed == 0) {
                pressSpeed = 0.02f;
            } else if (!this.contains(arg0.getX(), arg0.getY()) && pressScale >= 1.1f && pressSpeed == 0) {
                pressSpeed = -0.02f;
            }
        }

        // An ACTION_DOWN inside the bounds returns true here; other actions on a button that is
        // not pressed return false.
        return this.pressed;
    }

    /**
     * Dims the button to 30% and blocks touches; setting dirty forces a redraw.
     */
    public final void setDisabled(boolean disabled) {
        this.dirty = true;

        this.dimAlpha = disabled ? 0.3f : 1.0f;
        this.disabled = disabled;
    }

    /**
     * A positive count creates a digits label on first use, and counts of 100 or more show as 99
     * (150 shows 99). Zero or below removes the label, which leaves the plain-text path in draw
     * with nothing to draw.
     */
    public final void setBadgeCount(int count) {
        this.badgeCount = count;

        if (count <= 0) {
            this.label = null;
            this.dirty = true;
            return;
        } else if (this.label == null) {
            this.label = new TextLabel(Game.digitsFont, badgeCount + "", 0, 0, 1);
            this.label.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            this.label.setSpacing(0.4f);
        }

        if (count < 100) {
            this.label.setText("" + count);
        } else {
            this.label.setText("99");
        }
        this.dirty = true;
    }

    /**
     * Leaves every field at its Java default, with no frame, listener or icon list.
     */
    public GameButton() {}
}
