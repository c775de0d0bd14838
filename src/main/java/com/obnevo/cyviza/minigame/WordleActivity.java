/*
 * Runs a word-guessing round on a six-by-five grid, tracking guesses, per-cell letter states,
 * score and lives, and persisting them in the "wordle" SharedPreferences. onCreate refuses to
 * start without a login; otherwise it starts a server query whose result goes to WordleCallback.
 * submitGuess marks each letter, scores the row, carries green letters to the next row and calls
 * endGame on a win or after the sixth row. endGame runs once per round, costs a life, advances the
 * seed shift and either shows a loss dialog or submits the score. applyRules and restoreRules
 * switch the global game type and bag set to 0 and later put the saved values back.
 */
package com.obnevo.cyviza.minigame;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import reactive.DialogSource;
import reactive.ResultSource;

import com.bumptech.glide.d;
import com.obnevo.cyviza.Game;

import helpers.CacheFileHelper;
import app.ui2.AdManager;
import app.ui2.ExtDataRequest;
import app.ui2.BoardScene;
import app.ui2.ServerQueryTask;
import app.ui2.Dictionary;
import app.ui2.GameSettings;

import app.billing.PurchaseManager;

import schedulers.SchedulerProvider;

import observers.ConsumerObserver;

import handlers.ErrorHandlers;

import app.ui.callbacks.BackInvokeRouter;

import java.util.ArrayList;
import java.util.Iterator;

import ai.solver.DialogHelper;
import ai.solver.MainMenuScreen;
import ai.solver.GameScreen;
import app.cyviza.listeners.ActivityCallbacks;
import app.cyviza.listeners.WordleDialogListener;
import app.cyviza.listeners.WordleCallback;

import ru.evtatia.sdk.auth.R;

import schedulers.CacheStrategy;
import ui.Disposables;

import app.log.DebugLog;

public class WordleActivity extends AppCompatActivity {
    public long seed = 0;
    public int seedShift = 0;
    /**
     * Each buffer must already hold at least five characters, since submitGuess writes with
     * setCharAt; a space marks an empty cell for refreshBoard.
     */
    public final StringBuffer []guesses = new StringBuffer[6];
    public int currentRow = 0;
    /**
     * Cell views indexed as [row][column].
     */
    public final ViewGroup[][] cells = new ViewGroup[6][5];
    public final ViewGroup[] rowViews = new ViewGroup[6];
    /**
     * Per-cell score multiplier; values of zero or below count as 1.
     */
    public final int[][] letterCounts = new int[6][5];
    /**
     * x is the column and y is the row of the highlighted cell.
     */
    public final Point cursor = new Point(0, 0);
    public static final int DEFAULT_MODE = 0;
    public int score = 0;
    public TextView livesView, scoreView;
    public final Disposables disposables = new Disposables(0);
    public String answer;
    public boolean gameOver = false;
    /**
     * Paid users start with 7 lives, others with 5.
     */
    public int lives = PurchaseManager.hasPaidRights() ? 7 : 5;
    /**
     * -1 means nothing is saved; otherwise the game type to put back in restoreRules.
     */
    public int savedRules = -1;
    /**
     * Bag set to put back in restoreRules; -1 means none.
     */
    public int savedBag = -1;
    /**
     * Letters added without repeats by submitGuess; updateKeyboard colours keys from them.
     */
    public String absentLetters = "", presentLetters = "", correctLetters = "";
    /** Per cell: 1 = right place, 2 = elsewhere in the word, 3 = not in the word. */
    public final int[][] letterStates = new int[6][5];
    public SharedPreferences prefs;
    public Resources resources;
    /**
     * Keyboard key views; only keys whose first child has no id are recoloured.
     */
    public ArrayList rows;

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only the release of the back key is taken over; the press and other keys pass to super.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            int keyCode = event.getKeyCode();
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                handleBack();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void finish() {
        // Restores the player's global rules before leaving.
        restoreRules();
        AdManager manager = Game.adManager;
        if (manager != null) {
            manager.requestAdAsync(1, "wordle_finish");
        }
        super.finish();
    }

    public final void handleBack() {
        // A round with points and still in play asks for confirmation before leaving; otherwise
        // the activity closes at once.
        if (score > 0) {
            if (gameOver) {
                finish();
            } else {
                DialogHelper.showDialog(this,
                        new WordleDialogListener(this, 0),
                        null,
                        null,
                        resources.getString(R.string.label_wordle),
                        resources.getString(R.string.finish_game_confirm),
                        resources.getString(R.string.btn_ok),
                        resources.getString(R.string.action_continue),
                        resources.getString(R.string.btn_cancel),
                        true
                );
            }
        } else {
            finish();
        }
    }

    public final void resetSave(int newLives) {
        DebugLog.logInfoTagged("CYVIZA", "Wordle: clean save");
        SharedPreferences.Editor edit = prefs.edit();
        score = 0;
        lives = newLives;
        seedShift = 0;
        // Clearing first drops every stored key, so score, lives, words, language and login are
        // gone and only seed and seed_shift are written back; the new lives value is kept in
        // memory only.
        edit.clear();
        edit.putLong("seed", seed);
        edit.putInt("seed_shift", seedShift);
        edit.commit();
    }


    public final void endGame(boolean won) {

         // The gameOver guard makes repeat calls a no-op, so a round is charged only once.
         if (gameOver) {
              return;
        }
         gameOver = true;
        BoardScene.playSoundAsync(GameSettings.soundVolume, BoardScene.round_finish_sound);
        // Every finished round costs one life, whether won or lost, and moves to the next seed
        // shift.
        lives--;
        seedShift++;
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt("lives", lives);
        // Stored score resets and stored words are removed, so a reopened round does not restore
        // this board.
        edit.putInt("score", 0);
        edit.putInt("seed_shift", seedShift);
        edit.putString("lang", Game.getLanguage());
        edit.remove("words");
        edit.commit();
        if (!won) {
            DialogHelper.showDialog(this,
                    new WordleDialogListener(this, 12),
                    null,
                    null,
                    resources.getString(R.string.label_wordle),
                    resources.getString(R.string.finish_game_no_luck),

                    "\uD83D\uDC8E " + resources.getString(R.string.shop_bonus_life),
                    resources.getString(R.string.konfirm),
                    "\uD83D\uDC8E " + resources.getString(R.string.shop_bonus_s20),
                    true
            );
        } else {

            // The shift is already incremented here, so a round played at shift 2 is sent as "#3,
            // " followed by the comma-joined guesses.
            ExtDataRequest data = new ExtDataRequest(score, 4, "#" + seedShift + ", " + TextUtils.join(",", guesses), seed);
            CacheFileHelper request =
                    new DialogSource(0, new ResultSource(data,0).subscribeOn(SchedulerProvider.background).observeOn(CacheStrategy.main()), new ActivityCallbacks(5));

            ConsumerObserver observer = new ConsumerObserver( new WordleCallback(this, 13), ErrorHandlers.defaultHandler, 1);
            request.subscribe(observer);
            disposables.add(observer);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards results to the purchase flow, which the loss dialog's bonus buttons can lead
        // to.
        PurchaseManager.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge layout; the insets listener on the root view handles the system bar areas.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_wordle);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), new ActivityCallbacks(3));
        Game.setCurrentActivity(this);
        DebugLog.logInfoTagged("CYVIZA", "Wordle create activity");
        Game.applyActivitySettings(this);
        if (GameSettings.setAwake) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        prefs = getSharedPreferences("wordle", MODE_PRIVATE);
        resources = getResources();
        // Without a login the activity shows a message and returns before loading anything, so no
        // game data is fetched.
        if (TextUtils.isEmpty(Game.getLogin(""))) {
            Game.showMessage(getResources().getString(R.string.msg_login_or_rate));
            return;
        }
        if (prefs.contains("seed_shift")) {
            // Keeps the stored shift so a reopened activity continues from the same round number.
            seedShift = prefs.getInt("seed_shift", seedShift);
        }

        CacheFileHelper source = new ServerQueryTask(4, 1)
                .subscribeOn(SchedulerProvider.background).observeOn(CacheStrategy.main());
        // The query result goes to WordleCallback code 7, and errors go to ActivityCallbacks code
        // 4.
        ConsumerObserver observer = new ConsumerObserver( new WordleCallback(this, 7), new ActivityCallbacks(4), 1);
        source.subscribe(observer);
        disposables.add(observer);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and above, system back gestures are routed through BackInvokeRouter as
            // well.
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, new BackInvokeRouter(this, 2));
        }
    }


    @Override
    public final void onDestroy() {
        // Calling restoreRules again after finish is harmless: savedRules is then -1 and bagSet
        // already equals savedBag.
        restoreRules();
        DebugLog.debug("Wordle destroy");
        if (Game.gameScreen != null && Game.gameScreen.currentScreen != null
                && Game.gameScreen.currentScreen.engine instanceof MainMenuScreen) {
            ((MainMenuScreen) Game.gameScreen.currentScreen.engine).scheduleDailyNotification();
        }
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        DebugLog.debug("Wordle: Pause");
        // Progress is saved whenever the activity leaves the foreground.
        saveProgress();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Game.setCurrentActivity(this);
        Game.applyActivitySettings(this);
        DebugLog.debug("Wordle: Resume");
    }

    public final boolean isNewGuess(String w) {
        // Returns false for a word not in the dictionary and for one already used in an earlier
        // row, compared without case.
        if (Dictionary.isValidWord(w)) {
            for (int i = 0; i < currentRow; i++) {
                if (w.equalsIgnoreCase(guesses[i].toString())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final void submitGuess(String w, boolean save) {
        if (gameOver) {
            return;
        }
        boolean newGuess = isNewGuess(w);
        // Reaching this with no answer loaded or rows used up ends the round as a loss.
        if (currentRow >= 6 || answer == null) {
            endGame(false);
        } else {
            boolean rowHasHit = false;
            int column = 0;
            // Letters are copied into the row even when the guess is not new; only new guesses get
            // states and letter lists. The word must have at least five characters.
            while (true) {
                if (column >= 5) {
                    break;
                }
                guesses[currentRow].setCharAt(column, w.charAt(column));
                String letter = "" + guesses[currentRow].charAt(column);
                // Only an exact position match is green; any other letter found anywhere in the
                // answer is yellow, whatever its count. Example: answer ABBEY and guess BBBBB give
                // yellow, green, green, yellow, yellow.
                if (answer.charAt(column) == guesses[currentRow].charAt(column)) {
                    if (newGuess && !correctLetters.contains(letter)) {
                        correctLetters += letter;
                    }
                    if (newGuess) {
                        letterStates[currentRow][column] = 1;
                    }
                    rowHasHit = true;
                } else if (answer.contains(letter)) {
                    if (newGuess && !presentLetters.contains(letter)) {
                        presentLetters += letter;
                    }
                    if (newGuess) {
                        letterStates[currentRow][column] = 2;
                    }
                    rowHasHit = true;
                } else if (newGuess) {
                    if (!absentLetters.contains(letter)) {
                        absentLetters += letter;
                    }
                    letterStates[currentRow][column] = 3;
                }
                column++;
            }
            // A repeated or invalid word only refreshes the display; the row does not advance,
            // score nothing and is not saved.
            if (!newGuess) {
                updateKeyboard();
                refreshBoard();
                return;
            }
            TextView rowScoreView = rowViews[currentRow].findViewById(R.id.wordle_letter);
            // A row with no green or yellow letter scores 0.
            if (rowHasHit) {
                int rowScore = 0;
                for (int i = 0; i < 5; i++) {
                    int letterCount = letterCounts[currentRow][i];
                    if (letterCount <= 0) {
                        letterCount = 1;
                    }
                    // Row score sums each letter's value, looked up by character code, times the
                    // cell's multiplier. Example: letters worth 1, 3, 1, 1, 2 with a multiplier of
                    // 2 on the second cell score 1+6+1+1+2 = 11.
                    rowScore += GameScreen.letterValues[guesses[currentRow].charAt(i)] * letterCount;
                }
                rowScoreView.setText("" + rowScore);
                score += rowScore;
                scoreView.setText("" + score);
            } else {
                rowScoreView.setText("0");
            }
            // The win check ignores case, unlike the per-letter comparison.
            if (guesses[currentRow].toString().equalsIgnoreCase(answer)) {
                endGame(true);
            } else {
                int nextRow = currentRow + 1;
                currentRow = nextRow;
                if (nextRow >= 6) {
                    // After the sixth row the index is held at 5 so array accesses stay in range.
                    currentRow = 5;
                    endGame(false);
                } else {
                    for (int i = 0; i < 5; i++) {
                        // Green cells carry into the new row, with the answer's letter prefilled
                        // and marked green.
                        if (letterStates[currentRow - 1][i] == 1) {
                            letterStates[currentRow][i] = 1;
                            guesses[currentRow].replace(i, i + 1, "" + answer.charAt(i));
                        }
                    }
                }
                // The cursor moves to the first column of the new row, also when the round has
                // just been lost.
                cursor.y = currentRow;
                cursor.x = 0;
            }
        }
        updateKeyboard();
        refreshBoard();
        // Callers pass false to update the board without writing preferences.
        if (save) {
            saveProgress();
        }
    }

    public final void restartWithLives(int newLives) {
        lives = newLives;
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt("lives", lives);
        // Lives are committed before restarting so the new instance reads them.
        edit.commit();
        Intent restartIntent = getIntent();
        // finish restores the rules and requests an ad before the same intent starts a fresh
        // instance.
        finish();
        startActivity(restartIntent);
    }

    public final void restoreRules() {
        if (savedRules != -1 && savedRules != GameSettings.gameType) {
            DebugLog.debug("Restore game rules and bag");
            GameSettings.gameType = savedRules;
            savedRules = -1;
            // The dictionary is reloaded so it matches the restored game type.
            Dictionary.loadDictionary(Game.instance);
        }
        if (savedBag != -1 && savedBag != GameSettings.bagSet) {
            GameSettings.bagSet = savedBag;
            d.d();
        }
    }

    public final void saveProgress() {
        try {
            SharedPreferences.Editor edit = prefs.edit();
            // After game over, or before a seed has loaded (as without a login), nothing new is
            // written, leaving what is stored. Failures are logged, not thrown.
            if (!gameOver && seed != 0) {
                edit.putLong("seed", seed);
                edit.putInt("seed_shift", seedShift);
                edit.putInt("score", score);
                edit.putInt("lives", lives);
                edit.putString("lang", Game.getLanguage());
                edit.putString("login", Game.getLogin(""));
                // Guesses are stored as one comma-joined string, one entry per row.
                edit.putString("words", TextUtils.join(",", guesses));
            }
            edit.commit();
        } catch (Exception e) {
            DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
        }
    }

    public final void applyRules() {
        // The previous type is saved only when it differs from 0, so restoreRules changes nothing
        // if it was already 0.
        if (GameSettings.gameType != 0) {
            DebugLog.debug("Set game rules  and bag to Cyviza");
            savedRules = GameSettings.gameType;
            GameSettings.gameType = 0;
            // The dictionary is reloaded for type 0.
            Dictionary.loadDictionary(Game.instance);
        }
       if (GameSettings.bagSet != 0) {
            savedBag = GameSettings.bagSet;
          GameSettings.bagSet = 0;
      }
        d.d();
    }

    public final void updateKeyboard() {
        Iterator it = rows.iterator();
        while (it.hasNext()) {
            ViewGroup key = (ViewGroup) it.next();
            TextView keyLabel = (TextView) key.getChildAt(0);
            if (keyLabel.getId() == -1) {
                // Each key is reset to the default look before the letter lists are applied.
                keyLabel.setBackgroundResource(R.drawable.key_background);
                keyLabel.setEnabled(true);
                // Order sets priority: absent disables the key, present turns it yellow and
                // correct turns it green, so a later match overrides an earlier one.
                for (int i = 0; i < absentLetters.length(); i++) {
                    if (absentLetters.charAt(i) == keyLabel.getText().charAt(0)) {
                        keyLabel.setBackgroundResource(R.drawable.key_background_inactive);
                        keyLabel.setEnabled(false);
                    }
                }
                for (int i = 0; i < presentLetters.length(); i++) {
                    if (presentLetters.charAt(i) == keyLabel.getText().charAt(0)) {
                        keyLabel.setBackgroundResource(R.drawable.key_background_yellow);
                    }
                }
                for (int i = 0; i < correctLetters.length(); i++) {
                    if (correctLetters.charAt(i) == keyLabel.getText().charAt(0)) {
                        keyLabel.setBackgroundResource(R.drawable.key_background_positive);
                    }
                }
            }
        }
    }

    public final void refreshBoard() {
        int id;
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 5; j++) {
                int state = letterStates[i][j];
                if (state == 1) {
                    id = R.drawable.rounded_green;
                } else if (state == 2) {
                    id = R.drawable.rounded_yellow;
                } else if (state == 3) {
                    id = R.drawable.rounded_empty;
                } else {
                    id = R.drawable.rounded;
                }
                // The cursor cell shows a border in place of its state colour.
                if (cursor.equals(j, i)) {
                    id = R.drawable.border;
                }
                cells[i][j].findViewById(R.id.wordle_letter).setBackgroundResource(id);
                TextView letterView = cells[i][j].findViewById(R.id.wordle_letter);
                TextView priceView = cells[i][j].findViewById(R.id.price);
                if (guesses.length <= j || guesses[i].charAt(j) == ' ') {
                    letterView.setText("");
                    priceView.setText("");
                } else {
                    letterView.setText("" + guesses[i].charAt(j));
                    // The price shows the letter's value from the same table used for scoring.
                    priceView.setText("" + GameScreen.letterValues[guesses[i].charAt(j)]);
                }
            }
        }
    }
}
