/*
 * Runs a small sliding-frame puzzle drawn as a row of animated cells on the grid screen. A release
 * on a cell calls advance(), which steps the frame index of this cell and some of the others.
 * isSolved() then checks whether the frame indices across grid.ambientSprites rise by exactly one
 * from left to right. The static tapCount is shared by all cells and counts solves. It chooses
 * which message a solve shows, and it switches advance() from the pairwise rule to the
 * three-neighbour rule. Once solved, a further tap sets spinTicks, and update() then scrambles
 * random cells for that many ticks.
 */
package ai.solver;

import app.billing.PurchaseManager;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import app.ui2.TutorialHelper;
import java.util.Vector;
import javax.microedition.khronos.opengles.GL10;
import util.MathUtils;

// One of the six cells of the grid's sprite puzzle; tapping steps cell frames
// until the frame indices of all cells run in sequence.
public final class AnimatedCell extends AnimatedTile {

    public static final Vector instances;

    /**
     * Shared by every cell and only incremented when a tap produces a solve. While it is 0,
     * advance() uses the this-cell-plus-cellIndex rule and a solve shows the first message. From 1
     * on, advance() uses the three-neighbour rule.
     */
    public static int tapCount;

    static {
        instances = new Vector();
        tapCount = 0;
    }

    /**
     * Frame data passed to drawScaledTexture for the offset first pass of draw(); it is separate
     * from the cells table that supplies the current frame.
     */
    public int[] frames;
    /**
     * Index into grid.ambientSprites of the partner cell that advance() moves together with this
     * one while tapCount is 0.
     */
    public int cellIndex;
    public MainMenuScreen grid;
    /**
     * Remaining update ticks of a scramble; it is set to 100 by a tap on a solved grid and counted
     * down by one per update().
     */
    public int spinTicks;

    // draw() renders the cell twice: first `frames` shifted by 15% of the cell
    // size, then the current frame of the frame table in place.
    @Override
    public final void draw(GL10 gl) {
        TutorialHelper.bindFilteredTexture(this.grid.splashTexture, gl, GL10.GL_LINEAR);
        Engine host = this.host;
        // Scale and x position both derive from the host width. With width 650, scale is 100, so
        // layer 0 is placed at x 40 and layer 5 at x 540, which spaces the six cells evenly across
        // the width.
        float scale = this.scale = host.width / 6.5F;
        this.posX = (this.layer + 0.4F) * scale;
        this.posY = 1.0F;
        // Both draws use premultiplied-alpha blending (ONE, ONE_MINUS_SRC_ALPHA), and the colour
        // set here tints both passes.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glColor4f(this.colorR, this.colorG, this.colorB, this.colorA);
        int[] shifted = this.frames;
        float size = this.originX * this.scale;
        float shiftedX = size * 0.15F + MathUtils.centerOffset(this.originX, 2.0F, size / 2.0F, this.posX);
        float height = this.scale * this.originY;
        float shiftedY = height * 0.15F + MathUtils.centerOffset(this.originY, 2.0F, height / 2.0F, this.posY);
        TutorialHelper.drawScaledTexture(gl, host, shifted, shiftedX, shiftedY, size, size);
        // The cells table is indexed by currentIndex, so whatever advance() or the spin wrote
        // there is what appears on the next frame.
        int[] current = this.cells[this.currentIndex];
        float frameSize = this.originX * this.scale;
        float frameX = MathUtils.centerOffset(this.originX, 2.0F, frameSize / 2.0F, this.posX);
        TutorialHelper.drawScaledTexture(gl, host, current, frameX, MathUtils.centerOffset(this.originY, 2.0F, this.scale * this.originY / 2.0F, this.posY), frameSize, frameSize);
        // Puts blending back to SRC_ALPHA, ONE_MINUS_SRC_ALPHA so that drawing after this cell
        // does not stay in the premultiplied mode.
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    }

    // onTouch() on release: a solved grid starts a spin of 100 update ticks;
    // otherwise the cells advance and, once solved, a message is shown.
    @Override
    public final boolean onTouch(int action, float touchX, float touchY) {
        this.host.dirty = true;
        // Action 0 (press) is consumed without effect, action 1 (release) does the work, and any
        // other action returns false so it is not consumed.
        if (action != 0) {
            if (action != 1) {
                return false;
            } else if (this.isSolved()) {
                this.spinTicks = 100;
                return true;
            } else {
                this.advance();
                if (this.isSolved()) {
                    // The first solve shows a plain message. Later solves show a confirm dialog to
                    // non-premium users and another message to premium users. Every branch
                    // increments tapCount, so the message choice and the advance() rule both move
                    // on.
                    if (tapCount == 0) {
                        Game game = Game.instance;
                        String title = Game.appResources.getString(R.string.cell_solved_title);
                        String text = Game.appResources.getString(R.string.cell_solved_first);
                        game.showMessage(101, title, text);
                        ++tapCount;
                    } else if (!PurchaseManager.isPremium(Game.instance)) {
                        Game game = Game.instance;
                        String title = Game.appResources.getString(R.string.cell_solved_title);
                        String text = Game.appResources.getString(R.string.cell_solved_premium);
                        DialogClickHandler listener = new DialogClickHandler(7);
                        DialogHelper.showConfirmDialog(game, title, text, listener);
                        ++tapCount;
                    } else {
                        Game game = Game.instance;
                        String title = Game.appResources.getString(R.string.cell_solved_title);
                        String text = Game.appResources.getString(R.string.cell_solved_more);
                        game.showMessage(101, title, text);
                        ++tapCount;
                    }
                    return true;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    // update() advances five random cells per tick while a spin is running.
    @Override
    public final boolean update(float delta) {
        MainMenuScreen grid = this.grid;
        super.update(delta);
        // A scramble of 100 ticks makes 500 advance() calls in total. Each call uses the current
        // tapCount rule, so after the first solve every call moves three cells.
        if (this.spinTicks > 0) {
            for (int i = 0; i < 5; ++i) {
                // Math.random() is below 1, so the computed index always lies from 0 to length -
                // 1.
                grid.ambientSprites[(int)(Math.random() * (double)grid.ambientSprites.length)].advance();
            }
            --this.spinTicks;
        }
        return false;
    }

    // isSolved() checks that each cell's currentIndex is exactly one more
    // than the previous cell's.
    public final boolean isSolved() {
        // Indices 0,1,2,3,4,5 pass, and so do 3,4,5,6,7,8. A wrapped row such as 4,5,0 fails,
        // because 0 - 5 is -5.
        for (int i = 1; i < this.grid.ambientSprites.length; ++i) {
            if (this.grid.ambientSprites[i].currentIndex - this.grid.ambientSprites[i - 1].currentIndex != 1) {
                return false;
            }
        }
        return true;
    }

    // advance() steps frames, wrapping at the end of the sprite sheet. Before
    // the first message this cell and the cell at cellIndex move; afterwards the
    // cell at this layer and its two neighbours (wrapping over six cells) move.
    public final void advance() {
        AnimatedCell[] sprites = this.grid.ambientSprites;
        int taps = tapCount;
        int next = 0;
        Engine host = this.host;
        // Both branches wrap each stepped index back to 0 once it reaches rows * columns, the
        // frame count of that cell's sheet.
        if (taps == 0) {
            int frame = this.currentIndex + 1;
            if (frame >= this.rows * this.columns) {
                frame = 0;
            }
            this.currentIndex = frame;
            this.targetIndex = frame;
            AnimatedTile cell = sprites[this.cellIndex];
            frame = cell.currentIndex + 1;
            // `next` starts at 0 and only takes `frame` while it is in range, which is the same
            // wrap as the explicit reset above.
            if (frame < cell.rows * cell.columns) {
                next = frame;
            }
            cell.currentIndex = next;
            cell.targetIndex = next;
            host.dirty = true;
        } else {
            int neighbour;
            // The neighbours wrap over indices 0..5. Layer 0 moves cells 0, 5 and 1, layer 5 moves
            // 5, 4 and 0, and layer 2 moves 2, 1 and 3.
            int[] cells = new int[]{this.layer, 0, 0};
            cells[1] = neighbour = this.layer - 1;
            if (neighbour < 0) {
                cells[1] = 5;
            }
            cells[2] = neighbour = this.layer + 1;
            if (neighbour > 5) {
                cells[2] = 0;
            }
            AnimatedTile first = sprites[cells[0]];
            int frame = first.currentIndex + 1;
            if (frame >= first.rows * first.columns) {
                frame = 0;
            }
            first.currentIndex = frame;
            first.targetIndex = frame;
            AnimatedTile second = sprites[cells[1]];
            frame = second.currentIndex + 1;
            if (frame >= second.rows * second.columns) {
                frame = 0;
            }
            second.currentIndex = frame;
            second.targetIndex = frame;
            AnimatedTile third = sprites[cells[2]];
            frame = third.currentIndex + 1;
            if (frame >= third.rows * third.columns) {
                frame = 0;
            }
            third.currentIndex = frame;
            third.targetIndex = frame;
            host.dirty = true;
        }
    }

    public AnimatedCell(int[] frames, String name, int rows, int columns, float originX, float originY, int layer, Engine host) {
        super(frames, name, rows, columns, originX, originY, layer, host);
    }
}
