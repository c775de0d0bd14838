/*
 * Routes each button press by the mode fixed at construction and ignores all presses once the
 * activity is finished. The shuffle path reorders the chip row's views in place, plays the shuffle
 * sound and saves the activity state; the recall path hands off to the activity's tile helper; the
 * time path only opens a dialog.
 */
package app.cyviza.listeners;

import android.view.View;

import com.obnevo.cyviza.R;
import com.obnevo.cyviza.minigame.WordtrisActivity;

import java.util.ArrayList;
import java.util.Collections;

import ai.solver.DialogHelper;
import app.ui2.BoardScene;
import app.ui2.GameSettings;

/**
 * Wordtris buttons by mode: 0 shuffles the chip row, 1 recalls the tiles from the tables, any
 * other mode offers extra round time (WordtrisDialogListener mode 8).
 */
public final class WordtrisClickListener implements View.OnClickListener {

    public final int mode;
    public final WordtrisActivity activity;

    public WordtrisClickListener(WordtrisActivity a, int mode) {
        activity = a;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        WordtrisActivity wordtrisActivity = activity;
        // The finished check comes before the switch, so it covers every mode.
        if (wordtrisActivity.finished) {
            return;
        }
        switch (mode) {
            case 0: {
                // Only tiles move; a spacer still animating keeps its place at the end.
                ArrayList<View> tiles = new ArrayList<>();
                for (int i = 0; i < wordtrisActivity.chipRow.getChildCount(); i++) {
                    View child = wordtrisActivity.chipRow.getChildAt(i);
                    // Untagged children and the view being dragged are left out, so the drag keeps
                    // its view where it is.
                    if (child.getTag() != null && child != wordtrisActivity.dragView) {
                        tiles.add(child);
                    }
                }
                Collections.shuffle(tiles);
                // Each tile is reinserted at index 0, so the row ends with the shuffled list
                // reversed, ahead of the skipped children: row [A, B, spacer] with shuffled list
                // [B, A] becomes [B, A, spacer], then [A, B, spacer].
                for (View tile : tiles) {
                    wordtrisActivity.chipRow.removeView(tile);
                    wordtrisActivity.chipRow.addView(tile, 0);
                }
                BoardScene.playSoundAsync(GameSettings.soundVolume / 3.0f, BoardScene.shuffle_sound);
                // Saving after the reorder keeps the stored state in line with the new chip order.
                wordtrisActivity.saveState();
                break;
            }
            case 1:
                wordtrisActivity.tileHelper.recall();
                break;
            default:
                // The dialog only offers the time; the mode-8 listener handles the confirm button.
                DialogHelper.showDialog(wordtrisActivity, new WordtrisDialogListener(wordtrisActivity, 8), null, null,
                        wordtrisActivity.resources.getString(R.string.mini_wordtris_time),
                        wordtrisActivity.resources.getString(R.string.mini_wordtris_time_offer),
                        "\uD83D\uDC8E " + wordtrisActivity.resources.getString(R.string.mini_wordtris_time_cost),
                        wordtrisActivity.resources.getString(com.tapjoy.sdk.R.string.cancel), null, true);
                break;
        }
    }
}
