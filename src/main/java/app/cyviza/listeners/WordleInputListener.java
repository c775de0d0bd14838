/*
 * Handles taps on the Wordle keyboard and help button. The action code picks the key: 3 is enter
 * via the default branch, 1 a letter, 0 delete and 2 help. Enter, letter and delete give vibration
 * and a click sound when settings allow, then edit the activity's guesses at the shared cursor
 * Point and either refresh the board or submit the row.
 */
package app.cyviza.listeners;

import com.obnevo.cyviza.R;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.minigame.WordleActivity;

import app.ui2.GameSettings;
import app.ui2.BoardScene;
import ai.solver.GameScreen;
import ai.solver.DialogHelper;
import app.log.DebugLog;

public final class WordleInputListener implements View.OnClickListener {
    public final int action;
    public final WordleActivity activity;

    public WordleInputListener(WordleActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WordleActivity context = activity;
        switch (this.action) {
            default: {
                // Once gameOver is set, enter does nothing, not even its feedback.
                if (!context.gameOver) {
                    if (GameSettings.useVibro && Game.vibrator != null) {
                        Game.vibrator.vibrate(50L);
                    }
                    if (GameSettings.useSoundMirror) {
                        // The sound plays at a third of the configured volume, so 0.9 becomes 0.3.
                        BoardScene.playSoundAsync(GameSettings.soundVolume / 3.0f, BoardScene.click_sound);
                    }
                    context.applyRules();
                    String guess = context.guesses[context.currentRow].toString();
                    // Only guesses isNewGuess accepts are submitted with true; any other guess
                    // shows the unknown-word dialog and the row stays editable.
                    if (context.isNewGuess(guess)) {
                        DebugLog.info("CYVIZA", "Wordle: Correct word: " + guess);
                        context.submitGuess(guess, true);
                    } else {
                        DebugLog.info("CYVIZA", "Wordle: Wrong word: " + guess);
                        DialogHelper.showOkDialog(context, context.resources.getString(R.string.error_title), context.resources.getString(R.string.mini_n_wordle_unknown), null);
                    }
                }
                return;
            }
            case 1: {
                StringBuffer[] stringBufferArr = context.guesses;
                Point point = context.cursor;
                // The key's first child is the letter TextView, and a disabled letter ignores the
                // tap.
                View childAt = ((ViewGroup) view).getChildAt(0);
                if (childAt.isEnabled()) {
                    if (GameSettings.useVibro && Game.vibrator != null) {
                        Game.vibrator.vibrate(10L);
                    }
                    if (GameSettings.useSoundMirror) {
                        BoardScene.playSoundAsync(GameSettings.soundVolume / 3.0f, BoardScene.click_sound);
                    }
                    String charSequence = (((TextView) childAt).getText()).toString();
                    int currentRow = context.currentRow;
                    // If the row above holds the answer's letter in this column, that letter is
                    // written instead of the pressed one, so a column solved in the last guess
                    // stays fixed. Row 0 skips the check.
                    if (currentRow > 0 && stringBufferArr[currentRow - 1].charAt(point.x) == context.answer.charAt(point.x)) {
                        stringBufferArr[point.y].replace(point.x, point.x + 1, ("" + context.answer.charAt(point.x)));
                    } else {
                        stringBufferArr[point.y].replace(point.x, point.x + 1, charSequence);
                    }
                    // The cursor stops at column 4, so typing past the end overwrites the last
                    // slot.
                    point.x = Math.min(4, point.x + 1);
                    context.refreshBoard();
                }
                return;
            }
            case 2: {
                // Listener action 8's positive button requests a lives grant.
                DialogHelper.showYesNoDialog(context, context.resources.getString(R.string.mini_n_wordle_hint_title), context.resources.getString(R.string.mini_n_wordle_hint_text), new WordleDialogListener(context, 8));
                return;
            }
            case 0: {
                Point point = context.cursor;
                System.out.println("Backspace  press");
                if (GameSettings.useVibro && Game.vibrator != null) {
                    Game.vibrator.vibrate(50L);
                }
                if (GameSettings.useSoundMirror) {
                    BoardScene.playSoundAsync(GameSettings.soundVolume / 3.0f, BoardScene.click_sound);
                }
                int[][] iArr = context.letterStates;
                int n = point.y;
                // Cells whose letterStates value is 1 keep their letter, but the cursor still
                // moves left past them.
                if (iArr[n][point.x] != 1) {
                    context.guesses[n].replace(point.x, point.x + 1, (" "));
                }
                // The slot under the cursor is cleared before the move, so with the cursor at 2
                // after two letters, the first press blanks column 2 and stops at 1.
                point.x = Math.max(point.x - 1, 0);
                context.refreshBoard();
                return;
            }
        }
    }
}
