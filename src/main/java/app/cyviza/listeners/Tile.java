/*
 * Holds one letter tile: its letter, points, bonus values, grid position and view. Tiles
 * round-trip through a comma-separated string, which serialize writes and the String constructor
 * parses. updateViews fills in and sizes the tile's texts relative to a cell size. updateSelected
 * swaps the background of the enclosing cell.
 */
package app.cyviza.listeners;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tapjoy.sdk.R;

import app.log.DebugLog;

import java.util.Locale;

public final class Tile {
    public int col;
    public int row;
    public boolean selected;
    /**
     * Set by updateViews. Once true, later calls only resize the texts and no longer rewrite them.
     */
    public boolean revealed;
    public ViewGroup view;

    public char letter;
    public int points;
    public int letterMultiplier;
    public int wordBonus;

    public Tile() {
    }

    /**
     * The input must have at least six comma-separated fields, in serialize's order of letter,
     * points, letterMultiplier, wordBonus, col and row. Only the first character of field 0 is
     * used. A missing field or a non-number throws.
     */
    public Tile(String letter) {
        this.col = -1;
        this.row = -1;
        this.letterMultiplier = 1;
        this.wordBonus = 1;
        String[] parts = letter.split(",");
        this.letter = parts[0].charAt(0);
        this.points = Integer.parseInt(parts[1]);
        this.letterMultiplier = Integer.parseInt(parts[2]);
        this.wordBonus = Integer.parseInt(parts[3]);
        this.col = Integer.parseInt(parts[4]);
        this.row = Integer.parseInt(parts[5]);
    }

    public static void updateViews(Tile tile, float size) {
        TextView letterView;
        TextView bonusView;
        TextView pointsView;
        // A null tile throws here, before the try, so that case is not logged.
        tile.getClass();
        try {
            letterView = (TextView) tile.view.findViewById(R.id.filler4);
            bonusView = (TextView) tile.view.findViewById(R.id.filler5);
            pointsView = (TextView) tile.view.findViewById(R.id.filler6);
            // The resize-only path applies when the letter text already has a size of at least 1
            // px.
            if (tile.revealed && letterView.getTextSize() >= 1.0f) {
                letterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 1.8f);
                pointsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 4.5f);
                letterView.setPadding(0, 0, 0, (int) (size / 5.0f));
                pointsView.setPadding(0, 0, (int) (size / 15.0f), (int) (size / 30.0f));
                pointsView.postInvalidate();
                letterView.postInvalidate();
                tile.revealed = true;
                return;
            }
            AppCompatImageView bonusIcon = (AppCompatImageView) tile.view.findViewById(R.id.card_column_1);
            int value = tile.points;
            int multiplier = tile.letterMultiplier;
            // A letterMultiplier of 2 or 3 shows an x2 or x3 badge, and then wordBonus is ignored.
            // Otherwise a wordBonus of 2 or 3 multiplies the shown points. For example, 4 points
            // with wordBonus 3 displays 12.
            if (multiplier == 3) {
                bonusIcon.setImageResource(R.drawable.ic_hint_tw);
                bonusView.setText("x3");
                bonusView.setVisibility(View.VISIBLE);
            } else if (multiplier == 2) {
                bonusIcon.setImageResource(R.drawable.ic_hint_dw);
                bonusView.setText("x2");
                bonusView.setVisibility(View.VISIBLE);
            } else {
                int bonus = tile.wordBonus;
                if (bonus == 3) {
                    value *= 3;
                    bonusIcon.setImageResource(R.drawable.ic_hint_tl);
                    bonusView.setText("...");
                    bonusView.setVisibility(View.VISIBLE);
                } else if (bonus == 2) {
                    value *= 2;
                    bonusIcon.setImageResource(R.drawable.ic_hint_dl);
                    bonusView.setText("..");
                    bonusView.setVisibility(View.VISIBLE);
                }
            }
            letterView.setText("" + tile.letter);
            pointsView.setText("" + value);
            // Example: for size 90, the letter is 50 px with 18 px of bottom padding. The points
            // text is 20 px, padded 6 px right and 3 px bottom.
            letterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 1.8f);
            pointsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 4.5f);
            letterView.setPadding(0, 0, 0, (int) (size / 5.0f));
            pointsView.setPadding(0, 0, (int) (size / 15.0f), (int) (size / 30.0f));
            pointsView.postInvalidate();
            letterView.postInvalidate();
            tile.revealed = true;
            return;
        } catch (Exception e) {
            String localizedMessage = e.getLocalizedMessage();
            DebugLog.logErrorWithException("CYVIZA", localizedMessage, e);
        }
    }

    /**
     * Produces the six-field string that the String constructor parses back.
     */
    public final String serialize() {
        Object[] values = new Object[6];
        values[0] = Character.valueOf(this.letter);
        values[1] = Integer.valueOf(this.points);
        values[2] = Integer.valueOf(this.letterMultiplier);
        values[3] = Integer.valueOf(this.wordBonus);
        values[4] = Integer.valueOf(this.col);
        values[5] = Integer.valueOf(this.row);
        return String.format(Locale.getDefault(), "%s,%d,%d,%d,%d,%d", values);
    }

    /**
     * The view's grandparent must be a ViewGroup holding the cell's background view, or the cast
     * or the lookup fails.
     */
    public final void updateSelected(boolean selected) {
        this.selected = selected;
        View cellBackground = ((ViewGroup) this.view.getParent().getParent()).findViewById(R.id.ll_fifth);
        int background = this.selected ? R.drawable.bg_cell_kbd_on : R.drawable.bg_cell_kbd_off;
        cellBackground.setBackgroundResource(background);
        cellBackground.postInvalidate();
    }

    @Override
    public final String toString() {
        return androidx.recyclerview.widget.ConcatSteps.append(new StringBuilder(), "", this.letter);
    }
}
