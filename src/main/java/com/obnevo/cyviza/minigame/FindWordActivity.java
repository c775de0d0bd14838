/*
 * Runs a word-building minigame on a 7×7 board of letter tiles, with a 7-slot preview row feeding
 * each column from above. On create, a server query loads data asynchronously into
 * FindWordCallback. When a word is finished, nextTurn scores it if the dictionary knows it and
 * removes its tiles. dropTiles then lets the remaining tiles fall and moves preview tiles into the
 * gaps, with animation. Seed, score, lives and all tile containers are written to the "findword"
 * preferences on pause. applyRules temporarily switches the global game type and bag set to 0, and
 * restoreRules puts them back on finish and destroy.
 */
package com.obnevo.cyviza.minigame;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.d;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import app.ui2.BoardScene;
import app.ui2.ServerQueryTask;
import app.ui2.Dictionary;
import app.ui2.GameSettings;
import app.ui2.AdManager;

import app.ui.callbacks.BackInvokeRouter;

import app.billing.PurchaseManager;

import app.cyviza.listeners.ActivityCallbacks;
import app.cyviza.listeners.FindWordDialogListener;
import app.cyviza.listeners.FindWordCallback;
import app.cyviza.listeners.MarginAnimator;
import app.cyviza.listeners.AnimationEndListener;
import app.cyviza.listeners.Tile;

import schedulers.CacheStrategy;
import schedulers.SchedulerProvider;

import observers.ConsumerObserver;

import java.util.ArrayList;
import java.util.HashMap;

import app.dictionary.ui.UiUtils;

import ai.solver.Engine;
import ai.solver.DialogHelper;
import ai.solver.MainMenuScreen;

import app.log.DebugLog;

import ui.Disposables;

public class FindWordActivity extends AppCompatActivity {
    public GridLayout boardGrid, previewGrid;
    public TextView currentWordView;
    public TextView wordPreviewView;
    public TextView messageView;
    public TextView usedWordsView;
    public TextView hintView;
    public TextView scoreView;

    public SharedPreferences prefs;
    /**
     * Every random choice in createTile is derived from this seed; while it stays 0, saveState
     * writes nothing.
     */
    public long seed;
    public int seedShift;
    public String currentWord;
    /**
     * Tiles generated but not yet shown; saveState stores the non-null ones in array order.
     */
    public final Tile[] hiddenBag = new Tile[49];
    /**
     * Indexed by column: the tile waiting above that column of the board.
     */
    public final Tile[] previewField = new Tile[7];
    /**
     * Indexed [row][column] with row 6 at the bottom: tiles fall toward higher rows, and the board
     * child index is 7 * row + column.
     */
    public final Tile[][] gameField = new Tile[7][7];
    public int score;

    /**
     * The start value comes from the constructor; restartWithLives and resetSave overwrite it.
     */
    public int lives;
    /**
     * Entries are int[] arrays: element 0 is the letter's character code and element 2 its points.
     */
    public ArrayList letterData;
    /**
     * Tiles of the word being built, used for scoring, colouring and removal in nextTurn.
     */
    public final ArrayList<Tile> wordTiles = new ArrayList<>();
    /**
     * Holds HTML-coloured words from buildColoredWord, not plain text.
     */
    public final ArrayList<String> usedWords = new ArrayList<>();
    public final String[] letters = new String[GameSettings.findWordMoveFilter];

    public Resources resources;

    public final Disposables subscriptions = new Disposables(0);

    public boolean saveDisabled = false;
    public final HashMap lookupMap = new HashMap();

    public int pendingCount = 0;
    /**
     * -1 means applyRules has saved nothing; otherwise it holds the global value to restore.
     */
    public int savedRules = -1;
    public int savedMode = -1;

    public FindWordActivity() {
        super();
        // Players with paid rights start with 4 lives, others with 2.
        lives = PurchaseManager.hasPaidRights() ? 4 : 2;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // With points on the board, back opens the exit dialog and the event is consumed;
                // with a score of 0 the screen closes normally.
                if (score > 0) {
                    showExitDialog();
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void finish() {
        // Global rules are restored before the activity closes, so other screens get their own
        // game type and bag set back.
        restoreRules();
        DebugLog.logInfoTagged("CYVIZA", "Findword: finish");
        AdManager adManager = Game.adManager;
        if (adManager != null)
            adManager.requestAdAsync(1, "findword_finish");
        super.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findword);
        Game.setCurrentActivity(this);
        Game.applyActivitySettings(this);
        if (GameSettings.setAwake) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        prefs = getSharedPreferences("findword", MODE_PRIVATE);
        resources = getResources();

        // Without a login the method returns here, so no data query, orientation lock or back
        // callback is set up, and seed stays 0 so nothing is saved on pause.
        String login = Game.getLogin("");
        if (TextUtils.isEmpty(login)) {
            Game.showMessage(getResources().getString(R.string.NoNetwork));
            return;
        }
        // The shift is read only if a value was saved before; otherwise the field keeps its
        // default of 0.
        if (prefs.contains("seed_shift"))
            seedShift = prefs.getInt("seed_shift", seedShift);

        String server = Dictionary.domain;
        FindWordCallback loadCallback = new FindWordCallback(this, 2);
        ActivityCallbacks errorCallback = new ActivityCallbacks(1);
        ConsumerObserver observer = new ConsumerObserver(loadCallback, errorCallback, 1);
        // The query runs on the background scheduler and delivers on CacheStrategy's scheduler.
        // The observer is kept in subscriptions so onDestroy can dispose of it.
        new ServerQueryTask(5, 1).subscribeOn(SchedulerProvider.background).observeOn(CacheStrategy.scheduler()).subscribe(observer);
        subscriptions.add(observer);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // On API 33 and later, back gestures go through the predictive-back dispatcher, so they
        // are routed to BackInvokeRouter as well as dispatchKeyEvent.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    new BackInvokeRouter(this, 1)
            );
        }
    }

    public final void restartWithLives(int lives) {
        this.lives = lives;

        // Сохраняем новое количество доступных жизней в настройки
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putInt("lives", this.lives);
        // commit() writes synchronously, so the new lives value is stored before the activity is
        // recreated.
        prefsEditor.commit();

        // Получаем интент для перехода по activity
        Intent intent = getIntent();

        // finish() also restores the rules and requests an ad; the same intent then starts a fresh
        // instance.
        finish();
        startActivity(intent);
    }

    public final void showExitDialog() {
        String title = resources.getString(R.string.ExitFindword);
        String dialogPositive = resources.getString(R.string.Yes);
        String dialogNegative = resources.getString(R.string.No);
        String dialogExit = resources.getString(R.string.Exit);
        String dialogRestart = resources.getString(R.string.Restart);

        DialogHelper.showDialog(this, new FindWordDialogListener(this, 0),
                null, null, title, dialogPositive, dialogNegative, dialogExit, dialogRestart, true);
    }

    /**
     * Applies gravity to each column, scanning from the bottom row up. Each empty cell raises the
     * hole count, and a tile found above holes moves down by that many rows. Example: with only
     * row 6 empty, the tile at row 5 moves to row 6 over one cell in 500 ms. If row 0 is empty and
     * the column's preview tile exists, that tile drops to row 0 + hole over hole + 1 cells. In a
     * fully empty column it lands on row 6 after falling 7 cells for 3500 ms.
     */
    public final void dropTiles() {
        final FindWordCallback dropCall = new FindWordCallback(this, 0);
        // One cell's height, assuming square cells, converts a row count into animation distance.
        float cellSize = (float) boardGrid.getWidth() / 7f;
        // Both counters rise with each started animation and are shared with endCallback, which
        // watches the animations finish.
        final int[] count = new int[2];
        AnimationEndListener endCallback = new AnimationEndListener(dropCall, 0, count);
        for (int j = 0; j < 7; j++) {
            int hole = 0;
            for (int i = 6; i >= 0; i--) {
                Tile tile = gameField[i][j];
                if (tile == null) {
                    if (i == 0 && hole >= 0 && previewField[j] != null) {
                        int nextTargetPosition = i + hole;
                        ((FrameLayout) previewGrid.getChildAt(j).findViewById(R.id.holder)).removeView(previewField[j].view);
                        ((FrameLayout) boardGrid.getChildAt(7 * nextTargetPosition + j).findViewById(R.id.frameRoot)).addView(previewField[j].view);
                        gameField[nextTargetPosition][j] = previewField[j];
                        gameField[nextTargetPosition][j].col = j;
                        gameField[nextTargetPosition][j].row = nextTargetPosition;
                        gameField[nextTargetPosition][j].view.setAlpha(1.0f);
                        previewField[j] = null;
                        count[0]++;
                        count[1]++;
                        animateBounce(gameField[nextTargetPosition][j].view, (hole + 1) * cellSize, 500 * (1 + hole)).addListener(endCallback);
                        continue;
                    }
                    hole++;
                } else {
                    if (hole > 0) {
                        int targetPosition = i + hole;
                        gameField[targetPosition][j] = gameField[i][j];
                        gameField[targetPosition][j].col = j;
                        gameField[targetPosition][j].row = targetPosition;
                        gameField[i][j] = null;
                        ((FrameLayout) boardGrid.getChildAt(7 * i + j).findViewById(R.id.frameRoot)).removeAllViews();
                        ((FrameLayout) boardGrid.getChildAt(7 * targetPosition + j).findViewById(R.id.frameRoot)).addView(gameField[targetPosition][j].view);
                        count[0]++;
                        count[1]++;
                        animateBounce(gameField[targetPosition][j].view, hole * cellSize, 500 * hole).addListener(endCallback);
                        // rescan the cells the tile has passed
                        i = targetPosition;
                    }
                    hole = 0;
                }
            }
        }
        // With nothing moving, no animation would ever end, so the follow-up step is triggered
        // directly.
        if (count[0] == 0)
            dropCall.animateShift(0);
    }

    /**
     * Forces the standard rules first, so the dictionary lookup uses game type 0. The score is the
     * sum of points × wordBonus, multiplied by the product of letterMultiplier, plus 5 per letter
     * beyond 5. Example: points 1, 2 and 3 with word bonuses 1, 2 and 1 and one letter multiplier
     * of 3 give (1 + 4 + 3) × 3 = 24; a 7-letter word would add 10 more. An unknown word scores 0.
     */
    public final int calculateScore() {
        applyRules();
        boolean isWordKnown = Dictionary.isWordKnown(currentWord);
        if (isWordKnown) {
            int wordMultiplayer = 1;
            int wordPoints = 0;
            for (int i = 0; i < wordTiles.size(); i++) {
                wordMultiplayer *= wordTiles.get(i).letterMultiplier;
                wordPoints += wordTiles.get(i).points * wordTiles.get(i).wordBonus;
            }
            return wordPoints * wordMultiplayer + (currentWord.length() > 5 ? (currentWord.length() - 5) * 5 : 0);
        }
        DebugLog.debug("FindWord: calcScore, wrong word: " + currentWord);
        return 0;
    }

    /**
     * The animated fraction runs from 1 to 0 over the given duration and drives MarginAnimator in
     * mode 1. The animator is started here and returned so callers can attach listeners.
     */
    public static ValueAnimator animateDecelerate(ViewGroup view, float distance, int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(duration).setInterpolator(new DecelerateInterpolator(1f));
        animator.addUpdateListener(new MarginAnimator(view, 1, distance));
        animator.start();
        return animator;
    }

    /**
     * Same as animateDecelerate, but with a bouncing curve and MarginAnimator mode 0; dropTiles
     * uses it for falling tiles.
     */
    public static ValueAnimator animateBounce(ViewGroup view, float distance, int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(duration).setInterpolator(new BounceInterpolator());
        animator.addUpdateListener(new MarginAnimator(view, 0, distance));
        animator.start();
        return animator;
    }

    /**
     * Clears the selection on all tiles, then handles the current word. A known word adds its
     * score, plays the success sound, removes its tiles from the field and their views from their
     * parents, and is appended to the used-word list. An unknown word only plays the error sound.
     * The word state is then reset and dropTiles fills the gaps.
     */
    public final void nextTurn() {
        for (int k = 0; k < 7; k++) {
            for (int j = 0; j < 7; j++) {
                Tile tile = gameField[k][j];
                if (tile != null) {
                    if (tile.selected)
                        tile.updateSelected(false);
                }
            }
        }

// Валидация слова и проигрывание соответствующего звука
        if (!TextUtils.isEmpty(currentWord)) {
            if (Dictionary.isWordKnown(currentWord)) {
                score += calculateScore();
                BoardScene.playSoundAsync(GameSettings.soundVolume, BoardScene.round_finish_sound);
                for (Tile tile : wordTiles) {
                    gameField[tile.row][tile.col] = null;
                    ((ViewGroup) tile.view.getParent()).removeView(tile.view);
                }
                scoreView.setText("" + score);
                String coloredWord = buildColoredWord();
                usedWords.add(coloredWord);
                UiUtils.setHtmlText(usedWordsView, TextUtils.join(", ", usedWords));
            } else {
                DebugLog.debug("FindWord: nextTurn, wrong word: " + currentWord);
                BoardScene.playSoundAsync(GameSettings.soundVolume, BoardScene.round_error_sound);
            }
        }
        wordTiles.clear();
        currentWord = "";
        wordPreviewView.setText("");
        messageView.setText("");
        currentWordView.setText("");
        currentWordView.setText("");
        dropTiles();
        for (int i = 0; i < 7; i++)
            for (int j = 0; j < 7; j++)
        {
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Purchase results are forwarded so the billing flow started from this screen can
        // complete.
        PurchaseManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        restoreRules();
        DebugLog.logInfoTagged("CYVIZA", "Findword destroy");
        // When the current screen's engine is the main menu, the daily notification is scheduled
        // on leaving the minigame.
        BoardScene scene = Game.gameScreen.currentScreen;
        if (scene != null) {
            Engine engine = scene.engine;
            if (engine instanceof MainMenuScreen) {
                ((MainMenuScreen) engine).scheduleDailyNotification();
            }
        }
        // Disposes of the pending server query so its callback cannot reach a destroyed activity.
        subscriptions.dispose();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The activity registers itself again on resume, because another activity may have become
        // current meanwhile.
        Game.setCurrentActivity(this);
        Game.applyActivitySettings(this);
        DebugLog.debug("Findword: Resume");
    }

    @Override
    public final void onPause() {
        super.onPause();
        DebugLog.debug("Findword: Pause");
        // Saving on pause is the point where progress is stored; the log is flushed afterwards.
        saveState();
        DebugLog.flushToFile("flush", true);
    }

    /**
     * Any exception during saving is logged and not rethrown, so pausing never fails. apply()
     * writes asynchronously.
     */
    public final void saveState() {
        try {
            DebugLog.logInfoTagged("CYVIZA", "Findword: save begin");
            SharedPreferences.Editor editor = prefs.edit();
            // With saving disabled, or before a seed has loaded (as without a login), apply() still
            // runs but writes nothing, so the stored game stays.
            if (!saveDisabled && seed != 0) {
                editor.putLong("seed", seed);
                editor.putInt("seed_shift", seedShift);
                editor.putInt("score", score);
                editor.putInt("lives", lives);
                editor.putString("login", Game.getLogin(""));
                editor.putString("lang", Game.getLanguage());
                StringBuilder mergedString = new StringBuilder();
                for (Tile tile : hiddenBag) {
                    if (tile != null) {
                        // Null entries are skipped and each tile ends with "|", so the bag and the
                        // preview keep their order but not their slot positions.
                        mergedString.append(tile.serialize()).append("|");
                    }
                }
                editor.putString("hidden_bag", mergedString.toString());
                mergedString = new StringBuilder();
                for (int i = 0; i < 7; i++)
                    for (int j = 0; j < 7; j++) {
                        if (gameField[i][j] != null)
                            mergedString.append(gameField[i][j].serialize());
                        // A "|" is written for every one of the 49 cells, even empty ones, so each
                        // cell's position can be recovered from its index.
                        mergedString.append("|");
                    }
                editor.putString("game_field", mergedString.toString());
                mergedString = new StringBuilder();
                for (Tile tile : previewField) {
                    if (tile != null) {
                        mergedString.append(tile.serialize()).append("|");
                    }
                }
                editor.putString("preview_field", mergedString.toString());
                editor.putString("used_words", TextUtils.join("|", usedWords));
                DebugLog.logInfoTagged("CYVIZA", "Findword save done");
            }
            editor.apply();
        } catch (Exception e) {
            DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
        }
    }

    /**
     * Two seeded draws from the same seed make a tile reproducible. The first draw, with bound 100
     * and key 2 * posInField + posInData, picks the bonus tier: 0–2 gives letter ×3, 3–4 letter
     * ×2, 5–8 word ×3, 9–16 word ×2, and anything higher no bonus. For example, a draw of 7 gives
     * wordBonus 3. The second draw, keyed by posInField, picks the letter.
     */
    public final Tile createTile(int posInData, int posInField, boolean isHidden) {
        int dropPosition = UiUtils.seededRandomInt(100, 2 * posInField + posInData, seed);
        int letterMultiplier = 3;
        int wordBonus = 1;
        int randomLetterMultiplier, randomWordBonus;
        if (dropPosition <= 2) {
            randomLetterMultiplier = 3;
            randomWordBonus = 1;
        } else if (dropPosition <= 4) {
            randomLetterMultiplier = 2;
            randomWordBonus = 1;
        } else if (dropPosition <= 8) {
            randomLetterMultiplier = 1;
            randomWordBonus = 3;
        } else if (dropPosition <= 16) {
            randomLetterMultiplier = 1;
            randomWordBonus = 2;
        } else {
            randomLetterMultiplier = 1;
            randomWordBonus = 1;
        }
        dropPosition = UiUtils.seededRandomInt(letterData.size() - 1, posInField, seed);
        // Ъ and Q always get a letter multiplier of 3 and no word bonus
        if (((int[]) letterData.get(dropPosition))[0] != 'Ъ' && ((int[]) letterData.get(dropPosition))[0] != 'Q') {
            letterMultiplier = randomLetterMultiplier;
            wordBonus = randomWordBonus;
        }
        ViewGroup tileView;
        // Visible tiles are inflated straight into their board cell; hidden-bag tiles get an
        // unattached view to be placed later.
        if (!isHidden) {
            View cell = boardGrid.getChildAt(posInData);
            ViewGroup root = cell.findViewById(R.id.frameRoot);
            tileView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.element_findword_tile, null, false);
            root.addView(tileView);
        } else {
            tileView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.element_findword_tile, null, false);
        }
        char letter = (char) ((int[]) letterData.get(dropPosition))[0];
        int score = ((int[]) letterData.get(dropPosition))[2];
        Tile tile = new Tile();
        // Row and column stay -1 until the tile is placed on the board.
        tile.col = -1;
        tile.row = -1;
        tile.letter = letter;
        tile.points = score;
        tile.letterMultiplier = letterMultiplier;
        tile.wordBonus = wordBonus;
        tile.view = tileView;
        Tile.updateViews(tile, (float) boardGrid.getWidth() / 7f);
        return tile;
    }

    /**
     * Gives an existing tile a freshly inflated view, attaching it only when a target is given,
     * and sizes it to one board cell.
     */
    public final void attachTileView(Tile tile, ViewGroup target) {
        ViewGroup tileView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.element_findword_tile, null, false);
        tile.view = tileView;
        if (target != null) target.addView(tileView);
        Tile.updateViews(tile, (float) boardGrid.getWidth() / 7f);
    }

    /**
     * The colour comes from the first matching check, in this order: letter ×3 yellow, letter ×2
     * blue, word ×3 pink, word ×2 green; other letters stay plain. Masking with 0xFFFFFF drops the
     * alpha byte so the value fits the six-digit #RRGGBB form.
     */
    public final String buildColoredWord() {
        String coloredWord = "";
        for (Tile tile : wordTiles) {
            if (tile.letterMultiplier == 3)
                coloredWord += (String.format("<font color=#%06X>%s</font>", 0xFFFFFF & getResources().getColor(R.color.yellow_word_bonus), tile.letter));
            else if (tile.letterMultiplier == 2)
                coloredWord += (String.format("<font color=#%06X>%s</font>", 0xFFFFFF & getResources().getColor(R.color.blue_word_bonus), tile.letter));
            else if (tile.wordBonus == 3)
                coloredWord += (String.format("<font color=#%06X>%s</font>", 0xFFFFFF & getResources().getColor(R.color.pink_word_bonus), tile.letter));
            else if (tile.wordBonus == 2)
                coloredWord += (String.format("<font color=#%06X>%s</font>", 0xFFFFFF & getResources().getColor(R.color.green_word_bonus), tile.letter));
            else
                coloredWord += tile.letter;
        }
        return coloredWord;
    }

    /**
     * Each global setting is saved only when it is not already 0. Switching the game type restarts
     * dictionary preparation for the new rules.
     */
    public final void applyRules() {
        if (GameSettings.gameType != 0) {
            DebugLog.debug("Set game rules  and bag to Cyviza");
            savedRules = GameSettings.gameType;
            GameSettings.gameType = 0;
            Dictionary.startPreparingDictionary(Game.instance);
        }
        if (GameSettings.bagSet != 0) {
            savedMode = GameSettings.bagSet;
            GameSettings.bagSet = 0;
            d.d();
        }
    }

    public final void restoreRules() {
        // Restores a setting only if one was saved and the global value still differs, which
        // avoids needlessly restarting dictionary preparation.
        if (savedRules != -1 && savedRules != GameSettings.gameType) {
            DebugLog.debug("Restore game rules and bag");
            GameSettings.gameType = savedRules;
            savedRules = -1;
            Dictionary.startPreparingDictionary(Game.instance);
        }
        if (savedMode != -1 && savedMode != GameSettings.bagSet) {
            GameSettings.bagSet = savedMode;
            d.d();
        }
    }

    /**
     * Wipes every stored key, keeping only the given lives and the current seed; score is also
     * reset in memory. commit() makes the wipe synchronous.
     */
    public final void resetSave(int startValue) {
        DebugLog.logInfoTagged("CYVIZA", "Findword: clean save");
        SharedPreferences.Editor editor = prefs.edit();
        score = 0;
        lives = startValue;
        editor.clear();
        editor.putInt("lives", lives);
        editor.putLong("seed", seed);
        editor.commit();
    }

    public static final int defaultValue = 0;
}
