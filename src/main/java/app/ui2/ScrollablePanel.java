/*
 * Draws a modal message panel on the GL surface: a full-surface dimming layer that fades in, a
 * nine-piece frame around a body label and a title label, and one or two buttons set just below
 * the frame. reset puts y at the -9999 sentinel so the next draw centres the panel. onShow makes
 * it the root's modal and restarts the fade, while onHide, or a button result through onResult,
 * turns it off. draw and the vertical drag in onTouch both hold Game.mSync around y, and touches
 * that super.onTouch does not take start and continue that drag.
 */
package app.ui2;

import android.content.Context;
import android.view.MotionEvent;

import com.angle.AngleSurfaceView;
import com.angle.AngleTexture;
import com.obnevo.cyviza.Game;

import javax.microedition.khronos.opengles.GL10;

import app.ui2.TextLabel;
import app.ui2.Scene;
import app.ui2.Texture;
/**
 * A framed modal panel with two labels and up to two buttons; it can be dragged vertically.
 */
public class ScrollablePanel extends BaseOverlay implements IntCallback {

    //-----------------------------------------------------
    // Texture regions
    //-----------------------------------------------------

    public final int[] cornerTopLeft = { 256, 18, 18, -18 };
    public final int[] cornerTopRight = { 456, 18, 18, -18 };
    public final int[] cornerBottomLeft = { 256, 218, 18, -18 };
    public final int[] cornerBottomRight = { 456, 218, 18, -18 };

    /**
     * Each region is passed to TutorialHelper.drawTexture as a source while Game.uiTexture is
     * bound; the third entry of leftEdge and rightEdge is also used as the drawn side width.
     */
    public final int[] topEdge = { 274, 18, 182, -18 };
    public final int[] bottomEdge = { 274, 218, 182, -18 };
    public final int[] knob = { 274, 30, 10, 10 };
    public final int[] leftEdge = { 256, 200, 18, -182 };
    public final int[] rightEdge = { 456, 200, 18, -182 };
    public final int[] icon = { 354, 257, 1, -1 };
    public final int[] background = { 256, 355, 100, -100 };

    /**
     * Corner pieces are drawn cornerSize square, and the edges fill the span between corners.
     */
    public final int cornerSize = 18;

    //-----------------------------------------------------
    // State
    //-----------------------------------------------------

    public final Context context;
    public final AngleSurfaceView surface;
    public final Scene listener;

    public final TextLabel textLabel;
    public TextLabel titleLabel;

    public final GameButton buttonA;
    public final GameButton buttonB;

    /**
     * active gates both draw and onTouch; alpha is the dimming layer's opacity, raised by update.
     */
    public boolean active = false;
    public float alpha = 0f;
    /**
     * translateY holds the touch y at ACTION_DOWN and moveStartY the panel's y then; each move
     * adds the finger's offset to moveStartY.
     */
    public float translateY;
    public float moveStartY;

    //-----------------------------------------------------
    // Constructor
    //-----------------------------------------------------

    public ScrollablePanel(AngleSurfaceView surface, Context context, Scene listener) {
        this.context = context;
        this.surface = surface;
        this.listener = listener;

        titleLabel = new TextLabel(Game.mainFont, "", 0, 0, 0);
        titleLabel.setColor(0, 0.2f, 0.5f, 1f);

        textLabel = new TextLabel(Game.mainFont, "", 0, 0, 0);
        textLabel.setColor(1f, 1f, 1f, 1f);

        // height starts at 300, but draw recomputes it from the labels whenever titleLabel is set.
        width = AngleSurfaceView.roWidth * 0.8f;
        height = 300f;

        // this is passed as each button's callback, with ids 0 and 1.
        buttonA = new GameButton(new int[] { 0, 333, 174, -76 }, 0, this);
        buttonB = new GameButton(new int[] { 0, 417, 174, -76 }, 1, this);

        addChild(buttonA);
        addChild(buttonB);
    }

    //-----------------------------------------------------
    // Button result callback
    //-----------------------------------------------------

    @Override
    public final void onResult(int result) {
        // Whatever the result, the panel stops drawing and taking touches; dismissed is set only
        // when a listener Scene was given.
        active = false;
        if (listener != null) {
            dismissed = true;
        }
    }

    //-----------------------------------------------------
    // Panel lifecycle
    //-----------------------------------------------------

    @Override
    public void onShow() {
        // The panel takes the root's modal slot before the null check, so it becomes modal even
        // when a label is missing.
        getRoot().modal = this;
        active = true;
        alpha = 0f;

        if (titleLabel == null || textLabel == null) {
            return;
        }

        // A width under 100 falls back to 0.8 of AngleSurfaceView.roWidth.
        if (width < 100) {
            width = AngleSurfaceView.roWidth * 0.8f;
        }

        titleLabel.setFontSize(AngleSurfaceView.rScaleX);
        textLabel.setFontSize(AngleSurfaceView.rScaleX * 1.5f);

        // The title wraps four corner sizes, 72 pixels, inside the panel width; a 310-wide panel
        // wraps at 238.
        titleLabel.wrapWidth = (int) (width - cornerSize * 4);
    }

    @Override
    public final void onHide() {
        active = false;
        getRoot().modal = null;
    }

    //-----------------------------------------------------
    // Lifecycle / rendering
    //-----------------------------------------------------

    @Override
    public final void update(float e) {
        // Starting from onShow's 0, the fade reaches full opacity after about ten updates, marking
        // the panel dirty each time.
        if (alpha < 1f) {
            alpha += 0.1f;
            dirty = true;
        }
        super.update(e);
    }

    /**
     * Nothing is drawn while inactive or at zero width; the panel is recentred horizontally each
     * frame, so roWidth 800 and width 640 give x = (int)(400 - 320 + 0.5) = 80.
     */
    @Override
    public void draw(GL10 gl) {
        if (!active || width == 0) return;

        // Game.mSync is shared with the drag code in onTouch, so y cannot change halfway through a
        // draw.
        synchronized (Game.mSync) {
            x = (int) (AngleSurfaceView.roWidth / 2.0f - width / 2f + 0.5f);

            if (titleLabel != null) {
                AngleTexture texture = titleLabel.style.mTexture;
                if (texture.mHWTextureID < 0) {
                    texture.linkToGL(gl);
                }

                float panelHeight = titleLabel.getHeight();
                float contentHeight = androidx.compose.foundation.text.modifiers.TextSteps.scaleAndAdd(textLabel.getHeight(), 2, panelHeight, 10);
                // height is half buttonA's height plus a content height that scaleAndAdd builds
                // from both label heights; this runs before the centring below, so y uses the
                // current height.
                height = buttonA.height / 2f + contentHeight;
            }

            // Only after reset's -9999 is y centred: roHeight 480 and height 300 give (int)(240 -
            // 150 + 0.5) = 90, and a panel taller than the surface is pinned at 0.
            if (y == -9999f) {
                y = (int) (AngleSurfaceView.roHeight / 2.0f - height / 2f + 0.5f);
                if (y < 0) {
                    y = 0;
                }
            }

            TutorialHelper.bindFilteredTexture(Game.uiTexture, gl, GL10.GL_NEAREST);
            // A 1x1 region is stretched over the whole AngleSurfaceView.roWidth by m area at the fading
            // alpha, with linear filtering. Filtering is then set back to nearest for the frame
            // pieces.
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);

            gl.glColor4f(1f, 1f, 1f, alpha);
            TutorialHelper.drawTexture(gl, icon, 0f, 0f,
                    AngleSurfaceView.roWidth,
                    AngleSurfaceView.roHeight);

            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
            gl.glColor4f(1f, 1f, 1f, 1f);

        TutorialHelper.drawTexture(gl, cornerTopLeft, x, y, cornerSize, cornerSize);
        TutorialHelper.drawTexture(gl, cornerTopRight, x + width - cornerSize, y, cornerSize, cornerSize);
        TutorialHelper.drawTexture(gl, cornerBottomLeft, x, y + height - cornerSize, cornerSize, cornerSize);
        TutorialHelper.drawTexture(gl, cornerBottomRight,
                x + width - cornerSize,
                y + height - cornerSize,
                cornerSize, cornerSize);

        TutorialHelper.drawTexture(gl, topEdge, x + cornerSize, y,
                width - cornerSize * 2, cornerSize);

        TutorialHelper.drawTexture(gl, bottomEdge, x + cornerSize,
                y + height - cornerSize,
                width - cornerSize * 2, cornerSize);

        // The left edge starts one pixel above the corner's end and is two pixels taller,
        // overlapping both corners by a pixel.
        TutorialHelper.drawTexture(gl, leftEdge, x,
                y + cornerSize - 1,
                leftEdge[2], height - cornerSize * 2 + 2);

        TutorialHelper.drawTexture(gl, rightEdge,
                x + width - rightEdge[2],
                y + cornerSize,
                rightEdge[2], height - cornerSize * 2 + 2);

        // This stretches the knob region across the inner area between the side edges.
        TutorialHelper.drawTexture(gl, knob,
                x + 18, y + cornerSize,
                width - rightEdge[2] - leftEdge[2],
                height - cornerSize * 2 + 1);

        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);

        // The background is inset nine pixels, half a corner, on every side and drawn with linear
        // filtering.
        TutorialHelper.drawTexture(gl, background,
                x + 9, y + 9,
                width - 18, height - 18);

        if (textLabel != null) {
            textLabel.position.x = x + cornerSize * 2;
            textLabel.position.y = y + 20;

            // Shadow pass, then the label itself offset by two pixels
            textLabel.setColor(0f, 0f, 0f, 0.6f);
            textLabel.draw(gl);

            textLabel.position.x -= 2;
            textLabel.position.y -= 2;

            textLabel.setColor(1f, 1f, 1f, 1f);
            textLabel.draw(gl);
        }

        if (titleLabel != null) {
            titleLabel.position.x = x + cornerSize * 2;
            // The title is placed at y offset by the body's measured height, the title style
            // height and 10, so it moves with the length of the body text.
            titleLabel.position.y = y + textLabel.getHeight() + titleLabel.style.height + 10;
            titleLabel.setColor(0.43f, 0.82f, 0.9f, 1f);
            titleLabel.draw(gl);
        }

        dirty = false;

        TutorialHelper.bindFilteredTexture(Game.uiTexture, gl, GL10.GL_NEAREST);

        // With a second button, both sit 2 pixels under the frame, A at the left edge and B at the
        // right; when buttonB has no background, A alone moves to the right.
        if (buttonB.background != null) {
            buttonA.x = x;
            buttonA.y = y + height + 2;
            buttonB.x = x + width - buttonB.getWidth();
            buttonB.y = y + height + 2;
        } else {
            buttonA.x = x + width - buttonA.getWidth();
            buttonA.y = y + height + 2;
        }

        // Button positions must be set before this call, which still runs inside the Game.mSync
        // block.
        super.draw(gl);
        }
    }

    //-----------------------------------------------------
    // Dimensions
    //-----------------------------------------------------

    @Override
    public final float getWidth() {
        // Reports the whole surface, not the framed panel's width.
        return AngleSurfaceView.roWidth;
    }

    @Override
    public final float getHeight() {
        return AngleSurfaceView.roHeight;
    }

    //-----------------------------------------------------
    // Reset
    //-----------------------------------------------------

    @Override
    public void reset() {
        // On a 320-wide surface the panel is 310 wide instead of 0.8 × 320 = 256, and y = -9999
        // makes the next draw recentre it.
        width = AngleSurfaceView.roWidth * 0.8f;
        if (AngleSurfaceView.roWidth == 320) {
            width = 310;
        }

        y = -9999;

        if (titleLabel != null) {
            titleLabel.wrapWidth = (int) (width - cornerSize * 4);
            titleLabel.setText("");
            titleLabel.setText(null);
        }

        dirty = true;
        super.reset();
    }

    //-----------------------------------------------------
    // Touch handling
    //-----------------------------------------------------

    @Override
    public boolean onTouch(MotionEvent event) {
        // dirty is set even when inactive, and an inactive panel lets the event pass by returning
        // false.
        dirty = true;
        if (!active) return false;

        // Touches not taken by super.onTouch drive the drag; every other action still returns
        // true, so the modal panel consumes it.
        if (!super.onTouch(event)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                translateY = event.getY();
                moveStartY = y;
                return true;
            }

            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                synchronized (Game.mSync) {
                    y = moveStartY + event.getY() - translateY;

                    // y is kept within -height to AngleSurfaceView.roHeight; a 300-pixel-high panel can
                    // move up to -300.
                    if (y < -height) {
                        y = -height;
                    }

                    if (y > AngleSurfaceView.roHeight) {
                        y = AngleSurfaceView.roHeight;
                    }
                }
                return true;
            }
        } else {
            return true;
        }

        return true;
    }
}
