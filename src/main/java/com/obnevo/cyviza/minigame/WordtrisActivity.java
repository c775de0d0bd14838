/*
 * Runs a timed word-building mini game in which letter tiles are drawn one at a time into a chip
 * row and each column of tiles is read top to bottom as a word. onCreate picks the Cyrillic or
 * Latin letter table by language, requires a login, and starts a background server query whose
 * result is delivered on the main thread to a WordtrisStarter callback. advanceStep drives each
 * round: it switches the global rules to the mini game's, scores and clears columns that hold new
 * dictionary words, then either draws the next tile or ends the game through submitScore.
 * saveState writes progress to the "wordtris" preferences, and restoreRules puts the global rule
 * settings back on finish and destroy.
 */
package com.obnevo.cyviza.minigame;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import reactive.DialogSource;
import reactive.ResultSource;

import com.bumptech.glide.d;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import helpers.CacheFileHelper;

import schedulers.SchedulerProvider;
import app.ui2.AdManager;
import app.ui2.BoardScene;
import app.ui2.Dictionary;
import app.ui2.ExtDataRequest;
import app.ui2.GameSettings;
import app.ui2.ServerQueryTask;

import app.billing.PurchaseManager;

import app.dictionary.ui.UiUtils;

import app.cyviza.listeners.ActivityCallbacks;
import app.cyviza.listeners.AnimationEndListener;
import app.cyviza.listeners.Tile;
import listeners.TileHelper;
import listeners.TileTouchListener;
import app.cyviza.listeners.WidthAnimatorListener;
import app.cyviza.listeners.WordtrisStarter;

import app.log.DebugLog;

import ai.solver.MainMenuScreen;
import ai.solver.Engine;

import schedulers.CacheStrategy;

import ui.Disposables;
import observers.ConsumerObserver;

import handlers.ErrorHandlers;
import app.tasks2.StartupTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class WordtrisActivity extends AppCompatActivity {

    /**
     * Round length, multiplied by speedFactor each time a tile is drawn and never allowed below
     * 1500; for example 15000 becomes 13500, then 12150. It is saved as "rtime".
     */
    public int roundTime = 15000;
    // Each row: letter code point, number of tiles in the bag, points
    public static final int[][] cyrillicTiles = {
      {'А',30,1},
    {'Б',6,3},
    {'В',8,2},
    {'Г',6,3},
    {'Д',8,2},
    {'Е',20,1},
    {'Ж',2,5},
    {'З',5,3},
    {'И',25,1},
    {'Й',2,5},
    {'К',18,1},
    {'Л',14,2},
    {'М',9,2},
    {'Н',19,1},
    {'О',25,1},
    {'П',10,2},
    {'Р',19,1},
    {'С',13,2},
    {'Т',18,1},
    {'У',8,2},
    {'Ф',3,5},
    {'Х',2,5},
    {'Ц',3,5},
    {'Ч',3,5},
    {'Ш',3,5},
    {'Щ',1,10},
    {'Ъ',1,20},
    {'Ы',2,5},
    {'Ь',4,3},
    {'Э',1,10},
    {'Ю',1,10},
    {'Я',5,3}
    };

    /**
     * Same letter, count, points layout as cyrillicTiles; onCreate copies one of the two tables
     * into the static letterTable.
     */
    public static final int[][] latinTiles = {
            {'A', 22 ,  1},
            {'B', 5, 3},
            {'C', 12, 3},
            {'D', 10, 2},
            {'E', 34, 1},
            {'F', 3, 4},
            {'G', 8, 2},
            {'H', 6, 4},
            {'I', 26, 1},
            {'J', 2, 8},
            {'K', 2, 5},
            {'L', 16, 1},
            {'M', 8, 3},
            {'N', 20, 1},
            {'O', 19, 1},
            {'P', 8, 3},
            {'Q', 1, 10},
            {'R', 21, 1},
            {'S', 28, 1},
            {'T', 19, 1},
            {'U', 9, 1},
            {'V', 2, 4},
            {'W', 2, 4},
            {'X', 2, 8},
            {'Y', 4, 4},
            {'Z', 1, 10}
    };

    @Override
    public final void finish() {
        // Runs before super.finish so that an ad request is made and the global rule and bag
        // settings are restored on every exit path that calls finish, including restartWithLives.
        AdManager ad = Game.adManager;
        if(ad != null) {
            ad.requestAdAsync(1, "mini_1_finish");
        }
        restoreRules();
        super.finish();
    }

    public View dragView;
    /**
     * Static, so it is shared by all instances; onCreate assigns it before the login check, so it
     * is set even when no game starts.
     */
    public static int[][] letterTable;
    public long seed = 0L;
    /**
     * Advances by one per drawn tile and is used for the random draw, the tile tags and the move
     * count: moves left are 70 - (seedStep - 20), so seedStep 20 gives 70 and the game stops
     * drawing at 90.
     */
    public int seedStep = 0;
    public long lastStepTime;

    public boolean isDestroyed = false;
    public String timeLog = "";
    public String lastResult = "";
    public int playTime;
    public float tileSize;
    public int progressValue;
    public int stepDelay;
    /**
     * Start of the current scoring interval; advanceStep logs the seconds since this time with
     * each scored step.
     */
    public long lastTime = System.currentTimeMillis();
    /**
     * Persisted under the key "timeFreez".
     */
    public int timeFreeze = 0;
    public int score = 0;
    public ProgressBar timerBar;
    public AppCompatImageView statusIcon;
    public TextView scoreView;
    public TextView totalView;
    public TextView movesView;
    public TextView wordsView;
    public TextView hintView;
    public TextView labelView;
    public LinearLayout chipRow;
    public boolean isFinished;
    public ViewGroup[] columns;
    /**
     * Per column and row bonus codes that scoreColumns decodes; tiles in rows beyond a column's
     * array length are not scored.
     */
    public int [][] tileMultipliers;

    /**
     * Words already scored in this game; scoreColumns rejects them, so each word counts once per
     * game.
     */
    public ArrayList userWords = new ArrayList<>();
    /**
     * Words found by the most recent scoreColumns call, used both to reject repeats within one
     * pass and to multiply the total.
     */
    public final ArrayList<String> currentWords = new ArrayList<>();
    public final Disposables disposables = new Disposables(0);
    /**
     * Set only by submitScore; once true, advanceStep draws no more tiles, submitScore returns at
     * once and saveState no longer writes game fields.
     */
    public boolean finished = false;
    // Set once a game with lives left is under way; only then does the timer thread run.
    public boolean started = false;

    public boolean isPaused = false;

    public float speedFactor = 0.9f;

    public final ArrayList<Tile> tileBag = new ArrayList<>();
    /**
     * Maps a tile view's tag (letter_points_seedStep) to its Tile; scoring and saving ignore any
     * child whose tag is not in this map.
     */
    public final HashMap<String, Tile> tilesByTag = new HashMap<>();

    /**
     * Premium players start with 5 lives and others with 3; restartWithLives overwrites this
     * value.
     */
    public int lives = PurchaseManager.isPremium() ? 5 : 3;
    public TileTouchListener dragListener;

    public TileHelper tileHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws edge to edge, leaving inset handling to the WordtrisStarter listener registered on
        // the root view.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_wordtris);

        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.root),
                new WordtrisStarter(this, 0));
        Game.applyActivitySettings(this);
        if(GameSettings.setAwake){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        Game.setCurrentActivity(this);

        // Must be set before saveState can run; an onPause before the board exists does not touch
        // it because saveState returns while columns is null.
        prefs = getSharedPreferences("wordtris", Context.MODE_PRIVATE);

        resources = this.getResources();

        if (Game.isRussian()){
            letterTable = cyrillicTiles;
        } else {
            letterTable = latinTiles;
        }

        String login = Game.getLogin("");
        // Without a login a message is shown and onCreate stops here, so no server query is made
        // and the orientation is not locked.
        if (TextUtils.isEmpty(login)){
            Game.showMessage(getResources().getString(R.string.need_registration));
            return;
        }

        // The query runs on the background scheduler and delivers on the main thread; its observer
        // is added to disposables so onDestroy can cancel it.
        CacheFileHelper request = new ServerQueryTask(1, 1)
                .subscribeOn(SchedulerProvider.background)
                .observeOn(CacheStrategy.mainThread());
        ConsumerObserver observer = new ConsumerObserver(new WordtrisStarter(this, 1), new ActivityCallbacks(6), 1);
        request.subscribe(observer);
        disposables.add(observer);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    @Override
    public final void onPause() {
        super.onPause();
        DebugLog.debug("Wordtris: Pause");
        // Any drag in progress is cancelled so it does not continue while the activity is paused;
        // state is saved afterwards.
        if (dragView != null){
            dragView.cancelDragAndDrop();
            dragView = null;
        }
        isPaused = true;
        saveState();
        DebugLog.logInfoTagged("CYVIZA", "Wordtris pause");
    }

    @Override
    public final void onResume() {
        super.onResume();
        Game.applyActivitySettings(this);
        Game.setCurrentActivity(this);
        isPaused = false;
        DebugLog.debug("Wordtris: Resume");
    }

    @Override
    public final void onDestroy() {
        DebugLog.logInfoTagged("CYVIZA", "Wordtris destroy");
        isDestroyed = true;
        if (dragView != null){
            dragView.cancelDragAndDrop();
            dragView = null;
        }
        // If the current board scene's engine is the main menu screen, a daily notification is
        // scheduled when the mini game closes.
        BoardScene bs = Game.gameScreen.currentScreen;
        if(bs != null){
            Engine level = bs.engine;
            if (level instanceof MainMenuScreen) {
                ((MainMenuScreen) level).scheduleDailyNotification();
            }
        }
        // Cancels any pending server request or result submission before the global rules are
        // restored.
        disposables.dispose();
        restoreRules();
        super.onDestroy();
    }

    public final View createTile(Tile content){

        float deviceDensity = resources.getDisplayMetrics().density;
        View tileView = LayoutInflater.from(WordtrisActivity.this).inflate(R.layout.wordtris_tile, null);
        TextView letterView = (TextView) tileView.findViewById(R.id.letter);
        TextView pointsView = (TextView) tileView.findViewById(R.id.score);
        // setTextSize takes scaled-pixel units, so the pixel tileSize is divided by density; with
        // tileSize 120 at density 2 the letter is 33.75 and the points 18.
        letterView.setTextSize(tileSize*(0.75f*0.75f)/deviceDensity);
        pointsView.setTextSize(tileSize * 0.3f / deviceDensity);
        // Right padding is half the points text size in pixels, keeping the number off the tile's
        // edge.
        pointsView.setPadding(0, 0, (int)(pointsView.getTextSize()/2), 0);
        String letter = content.toString();
        String number = ""+ content.points;
        letterView.setText(letter);
        pointsView.setText(number);

        tileView.setLayoutParams(new FrameLayout.LayoutParams ((int) tileSize, (int) tileSize));
        tileView.setOnTouchListener(dragListener);
        // The tag is the key into tilesByTag, such as "E_1_21"; advanceStep increments seedStep
        // before calling this, so each drawn tile gets a different step number.
        tileView.setTag(letter + "_" + number + "_" + seedStep);
        return tileView;
    }

    // Switches to the Cyviza rules and bag for the mini game
    public final void applyRules(){
        // Only a non-zero type is saved and replaced, so calling this on every step keeps the
        // player's original value in savedRules; the dictionary is then prepared again for the new
        // rules.
        if(GameSettings.gameType != 0){
            DebugLog.debug("Set game rules  and bag to Cyviza");
            savedRules = GameSettings.gameType;
            GameSettings.gameType = 0;
            Dictionary.startPreparingDictionary(Game.instance);
        }
        // The bag setting is handled the same way: a non-zero bag is saved to savedBag and
        // replaced with 0.
        int bag = GameSettings.bagSet;
        if(bag != 0){
            savedBag = bag;
            GameSettings.bagSet = 0;
            d.d();
        }
    }

    public int savedRules = -1;
    public int savedBag = -1;
    public final void restoreRules(){
        // Restores only when a value was saved and differs from the current one; clearing
        // savedRules makes a second call (finish followed by onDestroy) do nothing.
        if(savedRules != -1 && savedRules != GameSettings.gameType){
            DebugLog.debug("Restore game rules and bag");
            GameSettings.gameType = savedRules;
            savedRules = -1;
            Dictionary.startPreparingDictionary(Game.instance);
        }
        if(savedBag != -1 && savedBag != GameSettings.bagSet){
            GameSettings.bagSet = savedBag;
            d.d();
        }
    }

    public final int scoreColumns(boolean removeTiles){
        scoreView.setText("--");
        currentWords.clear();
        lastResult = "";
        int resultScore = 0;
        // Builds one word per column from its tiles in child order; children without a known tag,
        // such as animation spacers, are skipped but still take up a row index.
        for (int i = 0; i < columns.length; i++) {
            String word = "";
            int score = 0;
            int multiplX = 1;
            for (int j = 0; j < columns[i].getChildCount(); j++) {
                if (j >= tileMultipliers[i].length) break;
                View child = columns[i].getChildAt(j);
                if(child.getTag() == null) continue;
                if (tilesByTag.containsKey(child.getTag().toString())) {
                    Tile ltr = tilesByTag.get(child.getTag().toString());
                    word += ltr.letter;
                    // 4: word x3, 3: word x2, 2: letter x3, 1: letter x2
                    int multiplL = tileMultipliers[i][j];
                    if(multiplL == 4){
                        multiplL = 1;
                        multiplX *= 3;
                    } else if(multiplL == 3){
                        multiplL = 1;
                        multiplX *= 2;
                    } else if(multiplL == 2){
                        multiplL = 3;
                    } else if(multiplL == 1){
                        multiplL = 2;
                    } else {
                        multiplL = 1;
                    }
                    score += ltr.points * multiplL;
                }
            }
            // A column counts only if its word is in the dictionary and has not been scored
            // earlier in the game or earlier in this pass.
            if (Dictionary.wordRecords.containsKey(word)
                    && !userWords.contains(word) && !currentWords.contains(word)) {
                // Adds 5 points per letter beyond four, before the word multiplier: a Latin
                // "HOUSE" with H on code 1 gives 8+1+1+1+1=12, plus 5, so 17.
                int lengthBonus = Math.max((word.length() - 4) * 5, 0);
                resultScore += (score + lengthBonus) * multiplX;
                DebugLog.debug("S: " + resultScore + ", " + word + ";" + score + ";"
                        + lengthBonus + ";" + multiplX + ",");
                // lastResult collects "word;multiplier," entries and finally the total, and
                // advanceStep appends it to timeLog.
                lastResult += word + ";" + multiplX+ ",";
                currentWords.add(word);
                if(removeTiles) {
                    for (int j = 0; j < columns[i].getChildCount(); j++) {
                        // A drag of a tile from this column is cancelled before the column is
                        // cleared, so it does not continue with a view that has been removed.
                        if (dragView != null && columns[i].getChildAt(j) == dragView) {
                            DebugLog.logInfoTagged("CYVIZA", "Stop dragg removed tile");
                            if (dragView != null) {
                                dragView.cancelDragAndDrop();
                                dragView = null;
                            }
                            break;
                        }
                    }
                    columns[i].removeAllViews();
                }
            }
        }
        // The sum is multiplied by the number of words: 17 and 10 from two columns give 27 × 2 =
        // 54.
        int totalScore = resultScore * currentWords.size();
        lastResult += totalScore;
        if(totalScore > 0) {
            scoreView.setText("+" + totalScore);
            // A single word and a multi-word total are shown in different colours.
            if (currentWords.size() == 1) {
                scoreView.setTextColor(resources.getColor(R.color.cyviza_cell_text));
            } else {
                scoreView.setTextColor(resources.getColor(R.color.cyviza_primary));
            }

        }
        return totalScore;
    }

    public final boolean advanceStep(){
        // Rules are switched before scoring so that the dictionary lookup uses the mini game's
        // rule set.
        applyRules();
        int newScore = scoreColumns(true);
        if(newScore > 0){
            userWords.addAll(currentWords);
            score += newScore;
            timeLog += lastResult + ",";
            // Appends the seconds since the previous scoring step, so each timeLog entry reads
            // "words,total,seconds |".
            timeLog += (System.currentTimeMillis() - lastTime)/1000 + " |";
            lastTime = System.currentTimeMillis();
            wordsView.setText(TextUtils.join(", ", userWords));
            int snd = BoardScene.theme_sound;
            BoardScene.playSoundAsync(GameSettings.soundVolume, snd);
            // Scoring several words at once also posts an extra task to the main thread after 200
            // ms.
            if(currentWords.size() > 1) {
                new Handler(Looper.getMainLooper())
                        .postDelayed(new StartupTask(19), 200L);
            }
        }
        totalView.setText("" + score);

        int availableTiles = 0;
        // Only children with the chip id count as tiles; spacer views are not included.
        for (int i = 0; i < chipRow.getChildCount(); i++) {
            View child = chipRow.getChildAt(i);
            if (child.getId() == R.id.chip){
                availableTiles++;
            }
        }
        int movesRemain = 70 - (seedStep - 20);

        // A tile is drawn only while the game is running, fewer than seven tiles wait in the row
        // and moves remain; otherwise the game ends.
        if (!finished && availableTiles < 7 && movesRemain > 0){
            roundTime *= speedFactor;
            roundTime = Math.max(roundTime, 1500);
            DebugLog.debug("new round=" + roundTime + ",  tpass=" +((System.currentTimeMillis() - lastStepTime)));
            lastStepTime = System.currentTimeMillis();
            // The bag index is computed from the bag size, the current seedStep and the seed, and
            // seedStep is then incremented; the chosen tile is removed from the bag, so the same
            // tile cannot be drawn twice.
            Tile nextLetter = tileBag.get(UiUtils.seededRandomInt(tileBag.size() - 1, seedStep++, seed));
            DebugLog.debug("Step: " + seedStep);
            tileBag.remove(nextLetter);
            View tileView = createTile(nextLetter);
            String tag = tileView.getTag().toString();
            tilesByTag.put(tag, nextLetter);
            // A spacer as wide as the free slots, such as 4 × tileSize when three tiles wait, is
            // animated from full width down to zero so the new tile slides in.
            if(availableTiles < 6) {
                // Spacer that shrinks so the new tile slides in
                View empty = new View(WordtrisActivity.this);
                int emptySpace = (int) ((7 - availableTiles) * tileSize);
                LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(emptySpace, (int) tileSize);
                empty.setLayoutParams(spacerParams);
                chipRow.addView(empty);
                ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
                animator.setDuration(1000).setInterpolator(new BounceInterpolator());
                animator.addUpdateListener(new WidthAnimatorListener(this, empty, emptySpace));
                animator.addListener(new AnimationEndListener(this, empty, 2));
                animator.start();
                if (GameSettings.useSoundMirror) {
                    BoardScene.playSoundAsync(GameSettings.soundVolume / 3.0f, BoardScene.drop_sound);
                }
            }
            chipRow.addView(tileView);
            movesView.setText("" + (70 - (seedStep - 20)));
            // State is saved after every drawn tile, and the timer bar and step delay are reset
            // for the new round.
            saveState();
            timerBar.setProgress(0);
            progressValue = 0;
            stepDelay = 1000;
            return true;
        }
        // Ending the game twice is harmless because submitScore returns if the game is already
        // finished.
        submitScore();
        return false;
    }

    public SharedPreferences prefs;
    public final void saveState(){
        String chips = "";
        // Nothing is written until the board columns exist.
        if(columns == null || columns.length == 0 || columns[0] == null){
            return;
        }
        try {
            SharedPreferences.Editor editor = prefs.edit();

            // After the game ends only an empty commit is made, so the stored progress stays as it
            // was at the last save.
            if(!finished) {
                editor.putLong("seed", seed);
                editor.putInt("rtime", roundTime);
                editor.putInt("ptime", playTime);
                editor.putInt("score", score);
                editor.putInt("lives", lives);
                editor.putInt("timeFreez", timeFreeze);
                editor.putInt("seed_step", seedStep);
                editor.putString("lang", Game.getLanguage());
                editor.putString("login", Game.getLogin(""));
                String words = TextUtils.join(",", userWords);
                editor.putString("user_words", words);
                // Stores the day of the year with the saved game.
                editor.putInt("round", Calendar.getInstance().get(Calendar.DAY_OF_YEAR));

                for (int i = 0; i < chipRow.getChildCount(); i++) {
                    View child = chipRow.getChildAt(i);
                    if (child.getTag() != null && tilesByTag.containsKey(child.getTag().toString())) {
                        Tile tile = tilesByTag.get(child.getTag().toString());
                        String entry = tile.letter + "," + tile.points + "|";
                        chips += entry;
                    }

                }
                // chips holds the row tiles, then each column's tiles, with each group ending in
                // ";": row A,E, one column with B and one empty column give "A,1|E,1|;B,3|;;".
                chips += ";";
                for (int i = 0; i < columns.length; i++) {
                    for (int j = 0; j < columns[i].getChildCount(); j++) {
                        View child = columns[i].getChildAt(j);
                        if (child.getTag() != null && tilesByTag.containsKey(child.getTag().toString())) {
                            Tile tile = tilesByTag.get(child.getTag().toString());
                            String entry = tile.letter + "," + tile.points + "|";
                            chips += entry;
                        }
                    }
                    chips += ";";
                }
                editor.putString("chips", chips);
                DebugLog.debug("save: " + chips);
            }
            // commit writes synchronously, so the data is on disk before onPause returns.
            editor.commit();
        } catch (Exception e){
            // A save failure is logged and otherwise ignored.
            DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
        }
    }

    public Resources resources;

    /**
     * Stores the new life count and relaunches the activity with its own intent; finish restores
     * the rules first.
     */
    public final void restartWithLives(int newLives){
        lives = newLives;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("lives", lives);
        editor.commit();
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }
    public final void submitScore(){
        if (finished)
            return;
        // Set before saveState, so the save below only commits and does not overwrite the stored
        // game.
        finished = true;
        timerBar.setVisibility(View.GONE);
        statusIcon.setColorFilter(ContextCompat.getColor(this, R.color.wordtris_finished), PorterDuff.Mode.SRC_IN);
        BoardScene.playSoundAsync(GameSettings.soundVolume, BoardScene.round_finish_sound);
        saveState();
        // Result format is timeLog, "~", the scored words each followed by a comma, "~", then
        // playTime.
        String result = timeLog + "~";
        for (int i = 0; i < userWords.size(); i++) {
            result += userWords.get(i) + ",";
        }
        result += "~";
        result += playTime;
        // The score, result string and seed are sent on the background scheduler; the DialogSource
        // wraps the request, and the reply goes to the WordtrisStarter callback on the main
        // thread.
        CacheFileHelper request = new ResultSource(new ExtDataRequest(score, 1, result, seed), 0)
                .subscribeOn(SchedulerProvider.background)
                .observeOn(CacheStrategy.mainThread());
        CacheFileHelper sendResult = new DialogSource(0, request, new ActivityCallbacks(8));
        ConsumerObserver observer = new ConsumerObserver(new WordtrisStarter(this, 12), ErrorHandlers.defaultErrorHandler, 1);
        sendResult.subscribe(observer);
        disposables.add(observer);
    }

}
