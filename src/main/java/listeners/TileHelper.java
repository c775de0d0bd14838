package listeners;

import android.view.View;
import android.view.ViewGroup;

import com.obnevo.cyviza.minigame.WordtrisActivity;

/**
 * Moves Wordtris tiles between the chip row and the tables.
 */
public final class TileHelper {

    public final WordtrisActivity activity;

    public TileHelper(WordtrisActivity activity) {
        this.activity = activity;
    }

    /**
     * A table takes at most as many tiles as it has cells. The move keeps the board saved and shows
     * the score the tables would give now.
     */
    public final void moveTile(View tile, ViewGroup target) {
        if (tile == null || activity.finished || tile.getParent() == target) {
            return;
        }
        if (target != activity.chipRow && target.getChildCount() >= activity.tileMultipliers[0].length) {
            return;
        }
        ((ViewGroup) tile.getParent()).removeView(tile);
        target.addView(tile);
        activity.scoreColumns(false);
        activity.saveState();
    }

    /** Puts every tile of the tables back into the chip row. */
    public final void recall() {
        if (activity.finished) {
            return;
        }
        for (ViewGroup column : activity.columns) {
            while (column.getChildCount() > 0) {
                moveTile(column.getChildAt(0), activity.chipRow);
            }
        }
    }
}
