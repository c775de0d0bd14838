/*
 * Handles dialog button clicks in one of three ways, picked by mode. Mode 0 checks a typed name
 * and hands it to a task on a new thread. Mode 1 starts a PasswordChangeTask when two EditText
 * entries match. Mode 2 commits a turn's words and tiles to a GameScreen. The four Object fields
 * mean different things in each mode and are cast in onClick, so each constructor must supply the
 * types its mode reads.
 */
package ai.solver;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.cyviza.ui.AvatarPickerCallback;

import app.ui2.GameSettings;
import app.ui2.ResponseListener;

import com.ironsource.PasswordChangeTask;

import com.obnevo.cyviza.achievement.ProfileEditActivity;

import java.util.ArrayList;
import java.util.Iterator;
import com.obnevo.cyviza.R;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * For modes 0 and 1. second is typed KeyEvent.Callback so it can hold either the Activity that
     * mode 0 reads or the EditText that mode 1 reads, since both implement it.
     */
    public DialogClickListener3(EditText text, KeyEvent.Callback callback, Object extra, TextView view, int mode) {
        this.mode = mode;
        this.first = text;
        this.second = callback;
        this.third = extra;
        this.fourth = view;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TextView textView;
        switch (this.mode) {
            case 0:
                textView = (TextView) this.fourth;
                Activity activity = (Activity) this.second;
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String input = ((EditText) this.first).getText().toString().trim();
                    // Accepts trimmed input of 4 to 50 characters that also fully matches the
                    // login_name_pattern regex. A 3-character name fails on length before the
                    // pattern is tried. On failure the error view is shown and the dialog is left
                    // open.
                    if (input.length() <= 3 || input.length() > 50 || !input.matches(activity.getResources().getString(R.string.login_name_pattern))) {
                        textView.setText(activity.getResources().getString(R.string.login_name_invalid));
                        textView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        activity = (Activity) this.second;
                        ResponseListener listener = (ResponseListener) this.third;
                        textView = (TextView) this.fourth;
                        // The name, activity, listener, dialog and error view go to a task run on
                        // its own thread rather than the click's thread.
                        androidx.media3.exoplayer.audio.h task = new androidx.media3.exoplayer.audio.h(input, activity, listener, dialogInterface, textView, 10);
                        new Thread(task).start();
                        return;
                    }
                }
                dialogInterface.dismiss();
                return;
            case 1:
                // The comparison is case-sensitive. On a mismatch the method returns and the dialog
                // stays open.
                if (((EditText) this.first).getText().toString().equals(((EditText) this.second).getText().toString())) {
                    AvatarPickerCallback callback = (AvatarPickerCallback) this.third;
                    // fourth holds the current value and second the new one.
                    String currentValue = ((EditText) this.fourth).getText().toString();
                    String newValue = ((EditText) this.second).getText().toString();
                    ProfileEditActivity profileEditActivity = callback.activity;
                    Runnable changePasswordRunnable = new PasswordChangeTask(profileEditActivity, currentValue, newValue, 25);
                    new Thread(changePasswordRunnable).start();
                    dialogInterface.dismiss();
                    return;
                }
                return;
            default:
                break;
        }

        // Mode 2 acts only for which of 0 or -1. Other values change nothing.
        if (which == 0 || which == DialogInterface.BUTTON_POSITIVE) {
            int score = 0;
            int allWords = 0;
            // first (words) and second (int[] score data) are parallel lists, so entry i of each
            // describes the same word. Each int[] needs at least four entries, and the fourth
            // counts as a flag when it is above zero.
            while (allWords < ((ArrayList) this.first).size()) {
                String word = (String) ((ArrayList) this.first).get(allWords);
                ((GameScreen) this.fourth).wordList.add(word);
                int[] scoreData = (int[]) ((ArrayList) this.second).get(allWords);
                score += ((GameScreen) this.fourth).scoreWord(scoreData[0], scoreData[1], scoreData[2], scoreData[3] > 0, word, true);
                allWords++;
            }
            allWords = ((GameScreen) this.fourth).placedTiles.size();
            allWords -= ((ArrayList) this.third).size();
            if (((ArrayList) this.third).size() == 7) {
                ArrayList history = ((GameScreen) this.fourth).currentTurn.usedWords;
                score += GameScreen.getAllChipsBonus();

            }
            // Holding tilesLock keeps other users of that lock from seeing placedTiles and grid
            // half updated. Each tile leaves the rack and placedTiles, and its letter is written
            // into grid[gridCol][gridRow].
            synchronized (((GameScreen) this.fourth).tilesLock) {
                Iterator it = ((ArrayList) this.third).iterator();
                while (it.hasNext()) {
                    Tile t = (Tile) it.next();
                    t.inRack = false;
                    ((GameScreen) this.fourth).placedTiles.remove(t);
                    ((GameScreen) this.fourth).grid[t.gridCol][t.gridRow] = t.letter;
                    t.setLevel(1);
                    // savedTiles and exchangeTiles are parallel, so the same index is removed from
                    // both, and it is read before either removal.
                    if (GameSettings.starExchange && ((GameScreen) this.fourth).exchangeTiles.contains(t)) {
                        int stackID = ((GameScreen) this.fourth).exchangeTiles.indexOf(t);
                        ((GameScreen) this.fourth).savedTiles.remove(stackID);
                        ((GameScreen) this.fourth).exchangeTiles.remove(stackID);

                    }
                }
            }

            // Only gameMode 1 with currentTurn.turn false adds to totalScore; every other case
            // adds to playerScore.
            if (GameScreen.gameMode == 1 && !((GameScreen) this.fourth).currentTurn.turn) {
                ((GameScreen) this.fourth).totalScore += score;
            } else {
                ((GameScreen) this.fourth).playerScore += score;
            }
            ((GameScreen) this.fourth).dirty = true;
            if (((ArrayList) this.third).size() == 7) {
                ((GameScreen) this.fourth).currentTurn.usedAll = true;
            }
            ((GameScreen) this.fourth).updateControls(false);
            // With wordsByStep on and tiles still placed, the turn stays open and endTurn is not
            // called.
            if (GameSettings.wordsByStep && ((GameScreen) this.fourth).placedTiles.size() != 0) {
                return;
            }
            ((GameScreen) this.fourth).endTurn();
        }

    }

    public DialogClickListener3(GameScreen gameScreen, ArrayList words, ArrayList scoreData, ArrayList tiles) {
        this.mode = 2;
        this.fourth = gameScreen;
        this.first = words;
        this.second = scoreData;
        this.third = tiles;
    }
}
