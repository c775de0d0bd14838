/*
 * Draws a scrollable list of TurnRecord entries in a GL panel and turns touches into row selection
 * or scrolling. draw works out how many rows fit and places firstShown on first use. It then
 * renders the visible slice, with a highlight behind the pressed row and up or down arrows when
 * rows are hidden. onTouch shares firstShown, pressedRow and the drag anchor with draw: a press on
 * the left two thirds of the screen picks a row and its release dispatches that record, while
 * dragging on the right third moves firstShown.
 */
package app.ui2;

import com.obnevo.cyviza.R;
import android.view.MotionEvent;

import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.Game;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import ai.solver.TurnRecord;
import render.LabelRenderer;
import render.Position;
import render.Scene;

public final class WordListView extends ScrollablePanel {
    public final LabelRenderer label;
    /**
     * For these arrays, drawing uses element 2 as the width and the negated element 3 as the
     * height, both multiplied by the screen scale.
     */
    public final int[] line = {256, 412, 130, -39};
    public final int[] scrollUp = {480, 68, 35, -50};
    public final int[] scrollDown = {515, 68, 35, -50};
    /**
     * This is the Y of the last press on the list, and a drag measures its row offset from it.
     */
    public float touchStartY2;
    public float rowHeight;
    public int visibleRows = 10;
    /**
     * True when the last press landed inside the shown rows. It decides for the whole gesture
     * whether touches are handled here or passed to the panel.
     */
    public boolean visible;
    /**
     * The index counts from firstShown rather than from the start of items, and -1 means no row is
     * pressed.
     */
    public int pressedRow = -1;
    /**
     * A value of -1 makes the next draw scroll to the end of the list.
     */
    public int firstShown = -1;
    public int startShownRow = 0;
    public final ArrayList items;

    public WordListView(AngleSurfaceView angleSurfaceView, Game game, GameView gameView, ArrayList arrayList) {
        super(angleSurfaceView, game, gameView);
        Scene.release(this.frame);
        this.title = null;
        this.items = arrayList;
        this.label = new LabelRenderer(Game.font, "", 0, 0, 0);
        this.label.scale = AngleSurfaceView.o;
        this.body.setText(Game.context.getString(R.string.spay_full_emission_biometric_subtitle));
    }

    @Override
    public final void draw(GL10 gl10) {
        int row = 0;
        this.dirty = false;
        // A width of 0 means the panel has not been laid out yet, so nothing is drawn.
        if (!this.active || this.width == 0.0f) {
            return;
        }
        int screenWidth = AngleSurfaceView.k;
        this.width = screenWidth * 0.95f;
        if (screenWidth == 320) {
            this.width = 310.0f;
        }
        this.rowHeight = this.label.getHeight();
        // This counts the rows that fit in 80% of the screen height after reserving twice the body
        // height. For example, height 800, body 20 and row 30 give (640 - 40) / 30 = 20 rows.
        this.visibleRows = (int) (((AngleSurfaceView.m * 0.8f) - (this.body.getHeight() * 2)) / this.rowHeight);
        if (this.firstShown == -1) {
            int first = this.items.size() - this.visibleRows;
            // With 25 items and 20 rows the list starts at 5, so the last entries are visible;
            // with fewer items than rows it starts at 0.
            this.firstShown = first < 0 ? 0 : first;
        }
        int shownRows = this.items.size() <= this.visibleRows ? this.items.size() : this.visibleRows;
        // One extra row is reserved. For example, 10 shown rows of 30 with a body of 20 give 330 +
        // 40 = 370.
        this.contentHeight = ((shownRows + 1) * this.rowHeight) + (this.body.getHeight() * 2);
        super.draw(gl10);
        // The list is read and drawn while holding Game.drawLock, after super.draw has painted the
        // panel itself.
        synchronized (Game.drawLock) {
            float textTop = this.body.getHeight() * 2;
            // end is capped at the list size, so a scrolled or short list never reads past its
            // last element.
            int end = this.firstShown + this.visibleRows;
            if (end > this.items.size()) {
                end = this.items.size();
            }
            for (int i = this.firstShown; i < end; i++) {
                TurnRecord turnRecord = (TurnRecord) this.items.get(i);
                this.label.setText(turnRecord.toString().trim());
                Position position = this.label.position;
                position.x = (AngleSurfaceView.o * 30.0f) + this.originX;
                position.y = this.topY + textTop + (this.label.getHeight() * row);
                if (turnRecord.byPlayer) {
                    this.label.setColor(1.0f, 0.9f, 0.5f, 1.0f);
                } else {
                    this.label.setColor(0.8f, 1.0f, 0.5f, 1.0f);
                }
                if (row == this.pressedRow) {
                    // Highlight the touched row behind its text.
                    this.label.setColor(0.0f, 0.0f, 0.0f, 1.0f);
                    TutorialHelper.bindFilteredTexture(Game.atlasTexture, gl10, 9728);
                    // The highlight strip is drawn with GL_ONE, GL_ONE_MINUS_SRC_ALPHA blending.
                    // GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA is then restored for the text and the
                    // rows that follow.
                    gl10.glBlendFunc(1, 771);
                    TutorialHelper.drawTexture(gl10, this.line, this.label.position.x, this.label.position.y, this.label.getWidth() * 1.1f, this.label.getHeight());
                    gl10.glBlendFunc(770, 771);
                }
                this.label.draw(gl10);
                row++;
            }
            TutorialHelper.bindFilteredTexture(Game.atlasTexture, gl10, 9729);
            gl10.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            // The up arrow appears only when rows are hidden above. The down arrow appears only
            // when rows remain after the last one shown.
            if (this.firstShown > 0) {
                float right = this.originX + this.width;
                int[] arrow = this.scrollUp;
                float scale = AngleSurfaceView.o;
                TutorialHelper.drawTexture(gl10, arrow, right - ((arrow[2] + 30) * scale), this.topY + (scale * 30.0f), arrow[2] * scale, -arrow[3] * scale);
            }
            if (this.firstShown + this.visibleRows < this.items.size()) {
                float right = this.originX + this.width;
                int[] arrow = this.scrollDown;
                float scale = AngleSurfaceView.o;
                float bottom = this.topY + this.contentHeight;
                TutorialHelper.drawTexture(gl10, arrow, right - ((arrow[2] + 30) * scale), bottom - ((arrow[3] + 130) * scale), arrow[2] * scale, -arrow[3] * scale);
            }
        }
    }

    @Override
    public final void onShow() {
        super.onShow();
        // The panel jumps to the last rows each time it is shown.
        this.firstShown = -1;
        this.topY = 25.0f * AngleSurfaceView.o;
    }

    @Override
    public final void reset() {
        super.reset();
        int screenWidth = AngleSurfaceView.k;
        this.width = screenWidth * 0.9f;
        if (screenWidth == 320) {
            this.width = 310.0f;
        }
        this.topY = 25.0f * AngleSurfaceView.o;
    }

    @Override
    public final boolean onTouch(MotionEvent motionEvent) {
        // Every touch marks the view for redraw, even one that arrives while the panel is
        // inactive.
        this.dirty = true;
        if (!this.active) {
            return false;
        }
        ArrayList list = this.items;
        int shownRows = list.size() <= this.visibleRows ? list.size() : this.visibleRows;
        float listTop = this.topY + (this.body.getHeight() * 2);
        float left = (AngleSurfaceView.o * 30.0f) + this.originX;
        // Action 0 is ACTION_DOWN. The hit box starts at the text's left edge, spans the panel
        // width, and covers only as many rows as are shown.
        if (motionEvent.getAction() == 0) {
            this.visible = motionEvent.getX() > left && motionEvent.getX() < left + this.width && motionEvent.getY() > listTop && motionEvent.getY() < (this.label.getHeight() * shownRows) + listTop;
        }
        if (!this.visible) {
            return super.onTouch(motionEvent);
        }
        if (motionEvent.getAction() == 0) {
            // Only the left two thirds of the screen select rows, for example x below 320 on a
            // 480-wide screen; the right third is left for scrolling.
            if (motionEvent.getX() < AngleSurfaceView.k / 1.5f) {
                this.pressedRow = (int) Math.floor((motionEvent.getY() - listTop) / this.label.getHeight());
            }
            // Each press saves firstShown and the Y position, so a drag scrolls relative to where
            // it began.
            this.startShownRow = this.firstShown;
            this.touchStartY2 = motionEvent.getY();
        }
        // On ACTION_UP, the pressed record runs only if it lies within the shown rows, interaction
        // is allowed and the turn has at least one used word. pressedRow is cleared in every case.
        if (motionEvent.getAction() == 1) {
            if (motionEvent.getX() < AngleSurfaceView.k / 1.5f && Game.canInteract()) {
                int row = this.pressedRow;
                if (row > -1 && row < shownRows) {
                    TurnRecord turnRecord = (TurnRecord) list.get(this.firstShown + row);
                    if (turnRecord != null && turnRecord.usedWords.size() > 0) {
                        BonusEffectView.showEffect();
                        Game.instance.runOnUiThread(new DispatchTask(turnRecord, 3));
                    }
                }
            }
            this.pressedRow = -1;
            return true;
        }
        // On ACTION_MOVE, the left side moves the highlight with the finger instead of scrolling.
        if (motionEvent.getAction() == 2) {
            if (motionEvent.getX() < AngleSurfaceView.k / 1.5f) {
                this.pressedRow = (int) Math.floor((motionEvent.getY() - listTop) / this.label.getHeight());
                return true;
            }
            // Dragging on the right side scrolls the list.
            int delta = (int) (((this.touchStartY2 - motionEvent.getY()) / (this.rowHeight * 0.3f)) + 0.5f);
            // Each 0.3 of a row height dragged moves one row, rounded. With rowHeight 30, a
            // 45-pixel upward drag gives 45 / 9 + 0.5 = 5.5, so the list moves 5 rows down.
            this.firstShown = this.startShownRow + delta;
            // The result is clamped to the range 0 to items.size() - visibleRows. For a list
            // shorter than the view that upper bound is negative, so the clamp yields 0.
            int first = this.firstShown > list.size() - this.visibleRows ? list.size() - this.visibleRows : this.firstShown;
            this.firstShown = first >= 0 ? first : 0;
            this.dirty = true;
        }
        return true;
    }
}
