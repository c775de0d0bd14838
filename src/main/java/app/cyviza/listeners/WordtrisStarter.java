/*
 * Holds the callbacks that drive a Wordtris session, with one class and a mode number standing in
 * for many small lambdas. In mode 1, accept receives the day's seed, builds the board, restores
 * any saved round from the activity's shared preferences, and either starts the game thread or
 * asks for a life count. Later results arrive through the same accept method in other modes: the
 * life check, the regeneration countdown, purchase failures, and the final score string, which
 * resets the saved round and opens a WordtrisDialogListener. run applies purchases or restarts.
 * onApplyWindowInsets pads the root view past the system bars.
 */
package app.cyviza.listeners;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.appnext.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.minigame.WordtrisActivity;
import listeners.TileHelper;
import listeners.TileTouchListener;

import helpers.CacheFileHelper;
import app.ui2.RemoteConfigStore;
import app.ui2.VectorPaths;
import app.ui2.RequestSource;
import app.ui2.Dictionary;
import app.ui2.GameSettings;

import java.util.ArrayList;
import java.util.Arrays;

import app.dictionary.ui.UiUtils;

import ai.solver.DialogHelper;

import app.log.DebugLog;
import app.billing.PurchaseManager;
import schedulers.SchedulerProvider;
import schedulers.CacheStrategy;
import ui.Disposables;
import handlers.ErrorHandlers;
import observers.ConsumerObserver;
import functions.ActionHandler;
import functions.Callback2;

/**
 * Which interface method applies depends on the mode: accept for result values, run for completion
 * actions, and onApplyWindowInsets when used as an insets listener.
 */
public final class WordtrisStarter implements OnApplyWindowInsetsListener, Callback2, ActionHandler {

    /**
     * Picks the branch in accept or run; a mode that has no case falls through to the default
     * branch of that method.
     */
    public final int mode;
    public final WordtrisActivity activity;

    public WordtrisStarter(WordtrisActivity a, int mode) {
        this.mode = mode;
        activity = a;
    }

    /**
     * Each mode expects a different argument type: a String in mode 1 and the default branch, and
     * an Integer in modes 2 and 11. A mismatched value fails on the cast.
     */
    @Override
    public void accept(Object cs) {
        WordtrisActivity wordtrisActivity = activity;

        switch (mode) {
            case 1: {
                final String s = (String) cs;
                // Only an all-digit seed that fits in a long starts the game. Anything else shows
                // an error and finishes the activity.
                final boolean digitsOnly = isParsableSeed(s);
                if (digitsOnly) {
                    // The seed drives the multiplier layout below through UiUtils.seededRandomInt,
                    // so the same seed gives the same board.
                    wordtrisActivity.seed = Long.parseLong(s);

                    DebugLog.logInfoTagged("CYVIZA", "Seed: " + s);

                    Disposables disposables = wordtrisActivity.disposables;
                    ArrayList<Tile> tileBag = wordtrisActivity.tileBag;
                    // Rules are applied before anything reads the views or the bag, and the helper
                    // and drag listener are created before the drag listeners are attached further
                    // down.
                    wordtrisActivity.applyRules();
                    wordtrisActivity.tileHelper = new TileHelper(wordtrisActivity);
                    wordtrisActivity.dragListener = new TileTouchListener(wordtrisActivity);
                    wordtrisActivity.chipRow = wordtrisActivity.findViewById(R.id.top);
                    View view = wordtrisActivity.findViewById(R.id.recall);
                    wordtrisActivity.totalView = wordtrisActivity.findViewById(R.id.score);
                    wordtrisActivity.scoreView = wordtrisActivity.findViewById(R.id.hiscore);
                    wordtrisActivity.wordsView = wordtrisActivity.findViewById(R.id.words);
                    wordtrisActivity.labelView = wordtrisActivity.findViewById(R.id.heart_counter);
                    wordtrisActivity.hintView = wordtrisActivity.findViewById(R.id.regen);
                    // Measuring with UNSPECIFIED and laying the view out by hand gives it a real
                    // size before the first layout pass.
                    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                    if (Game.instance != null) {
                        RemoteConfigStore remoteConfig = Game.remoteConfig;
                        double velocity;
                        // the fetched value is preferred, the defaults are the fallback
                        try {
                            velocity = remoteConfig.config.getDouble("cyviza_wordtris_velocity");
                        } catch (Exception ex) {
                            velocity = remoteConfig.remoteConfig.getDouble("cyviza_wordtris_velocity");
                        }
                        wordtrisActivity.speedFactor = (float) velocity;
                    } else {
                        wordtrisActivity.speedFactor = (float) FirebaseRemoteConfig.getInstance().getDouble("cyviza_wordtris_velocity");
                    }
                    // Eight tiles fill the screen width: for example, a 1080 px wide screen gives
                    // 135 px tiles.
                    wordtrisActivity.tileSize = wordtrisActivity.resources.getDisplayMetrics().widthPixels / 8f;
                    GameSettings.bagSet = 0;

                    com.bumptech.glide.d.d();

                    // each entry holds the letter, how many chips of it and their points
                    for (int i = 0; i < WordtrisActivity.letterTable.length; i++) {
                        // The pool holds one Tile per unit of count. Restored chips below take
                        // their matches out of it, so it must be filled first.
                        for (int j = 0; j < WordtrisActivity.letterTable[i][1]; j++) {
                            Tile chip = new Tile();
                            chip.letter = (char) WordtrisActivity.letterTable[i][0];
                            chip.points = WordtrisActivity.letterTable[i][2];
                            tileBag.add(chip);
                        }
                    }

                    // With 135 px tiles, the chip row is 175 px tall (1.3 × 135, truncated) and at
                    // least 945 px wide (7 tiles), and each table row is 162 px tall.
                    final int IAB_IMAGE_HEIGHT = (int) (wordtrisActivity.tileSize * 1.3f);
                    wordtrisActivity.chipRow.setMinimumHeight(IAB_IMAGE_HEIGHT);
                    wordtrisActivity.chipRow.setMinimumWidth((int) wordtrisActivity.tileSize * 7);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IAB_IMAGE_HEIGHT);
                    wordtrisActivity.chipRow.setLayoutParams(params);

                    wordtrisActivity.chipRow.setPadding((int) (wordtrisActivity.tileSize * 0.2f), 0, 0, (int) (wordtrisActivity.tileSize * 0.28f));
                    View view0 = wordtrisActivity.findViewById(R.id.row1);
                    view0.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (wordtrisActivity.tileSize * 1.2f)));
                    View view1 = wordtrisActivity.findViewById(R.id.row2);
                    view1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (wordtrisActivity.tileSize * 1.2f)));
                    View row3 = wordtrisActivity.findViewById(R.id.row3);
                    row3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (wordtrisActivity.tileSize * 1.2f)));
                    wordtrisActivity.chipRow.setOnDragListener(wordtrisActivity.dragListener);
                    wordtrisActivity.findViewById(R.id.table1).setOnDragListener(wordtrisActivity.dragListener);
                    wordtrisActivity.findViewById(R.id.table2).setOnDragListener(wordtrisActivity.dragListener);
                    wordtrisActivity.findViewById(R.id.table3).setOnDragListener(wordtrisActivity.dragListener);

                    // Index 0 is table1; restored chip rows 1 to 3 map onto this array at index i
                    // - 1.
                    wordtrisActivity.columns = new ViewGroup[]{wordtrisActivity.findViewById(R.id.table1), wordtrisActivity.findViewById(R.id.table2), wordtrisActivity.findViewById(R.id.table3)};

                    // Holds three rows of seven cells, all starting at no bonus; the loop below
                    // writes values 1 to 4 into it.
                    wordtrisActivity.tileMultipliers = new int[][]{
                            {0, 0, 0, 0, 0, 0, 0},
                            {0, 0, 0, 0, 0, 0, 0},
                            {0, 0, 0, 0, 0, 0, 0}
                    };

                    // Saved progress is kept only for the same seed, language and login. On a new
                    // seed the lives go back to the starting count (5 for a subscriber, 3
                    // otherwise); on a changed language or login the saved lives survive. Either
                    // way the score is zeroed and all preferences are cleared.
                    if (wordtrisActivity.prefs.contains("seed")) {
                        long savedSeed = wordtrisActivity.prefs.getLong("seed", wordtrisActivity.seed);
                        boolean cleanGame = !Game.getLanguage().equalsIgnoreCase(wordtrisActivity.prefs.getString("lang", Game.getLanguage()))
                                || !Game.getLogin("").equalsIgnoreCase(wordtrisActivity.prefs.getString("login", Game.getLogin("")));
                        if (savedSeed != wordtrisActivity.seed) {
                            int l = PurchaseManager.isSubscribed() ? 5 : 3;
                            SharedPreferences.Editor editor = wordtrisActivity.prefs.edit();
                            wordtrisActivity.score = 0;
                            wordtrisActivity.lives = l;
                            editor.clear();
                            editor.commit();
                        } else if (cleanGame) {
                            // The lives are read before editor.clear(), so the count survives the
                            // wipe that follows in this branch.
                            int l = wordtrisActivity.prefs.getInt("lives", wordtrisActivity.lives);
                            SharedPreferences.Editor editor = wordtrisActivity.prefs.edit();
                            wordtrisActivity.score = 0;
                            wordtrisActivity.lives = l;
                            editor.clear();
                            editor.commit();
                        }
                    }

                    // marks special cells from the seeded sequence; a marked cell skips its neighbour
                    ViewGroup[] tables = {wordtrisActivity.findViewById(R.id.table1_anim), wordtrisActivity.findViewById(R.id.table2_anim), wordtrisActivity.findViewById(R.id.table3_anim)};
                    // Each visited cell consumes one seedStep, so the layout depends on both the
                    // seed and how many cells are checked.
                    for (int i = 0; i < tables.length; i++) {
                        for (int j = 0; j < tables[i].getChildCount(); j++) {
                            final TextView child = (TextView) tables[i].getChildAt(j);
                            long seedValue = wordtrisActivity.seed;
                            // The thresholds grow with the cell index j. For j = 4, a value below
                            // 4 gives 4, below 8 gives 3, below 12 gives 2, and below 24 gives 1.
                            // For j = 0, every threshold is 0.
                            int randValue = UiUtils.seededRandomInt(100, wordtrisActivity.seedStep++, seedValue);
                            if (randValue < j) {
                                child.setTextColor(wordtrisActivity.resources.getColor(R.color.mini_n_word3));
                                child.setText(wordtrisActivity.resources.getString(R.string.mini_n_word3));
                                wordtrisActivity.tileMultipliers[i][j++] = 4;
                            } else if (randValue < 2 * j) {
                                child.setTextColor(wordtrisActivity.resources.getColor(R.color.mini_n_word2));
                                child.setText(wordtrisActivity.resources.getString(R.string.mini_n_word2));
                                wordtrisActivity.tileMultipliers[i][j++] = 3;
                            } else if (randValue < 3 * j) {
                                child.setTextColor(wordtrisActivity.resources.getColor(R.color.mini_n_letter3));
                                child.setText(wordtrisActivity.resources.getString(R.string.mini_n_letter3));
                                wordtrisActivity.tileMultipliers[i][j++] = 2;
                            } else if (randValue < 6 * j) {
                                child.setTextColor(wordtrisActivity.resources.getColor(R.color.mini_n_letter2));
                                child.setText(wordtrisActivity.resources.getString(R.string.mini_n_letter2));
                                wordtrisActivity.tileMultipliers[i][j++] = 1;
                            }
                        }
                    }

                    // The step counter is reset after the layout, so tile draws always start from
                    // step 20 however many cells consumed steps above.
                    wordtrisActivity.seedStep = 20;

                    // The saved lives override both the default count and the count set in the
                    // seed check above. After a clear, the key is gone and the in-memory value
                    // stays.
                    if (wordtrisActivity.prefs.contains("lives")) {
                        wordtrisActivity.lives = wordtrisActivity.prefs.getInt("lives", wordtrisActivity.lives);
                    }

                    // A saved seed_step marks a round in progress: its counters, chips and words
                    // are restored, and the countdown shrinks by the steps already used.
                    int timer = 70;
                    if (wordtrisActivity.prefs.contains("seed_step")) {
                        wordtrisActivity.seedStep = wordtrisActivity.prefs.getInt("seed_step", wordtrisActivity.seedStep);
                        DebugLog.logInfoTagged("CYVIZA", "Load Step: " + wordtrisActivity.seedStep);
                        wordtrisActivity.score = wordtrisActivity.prefs.getInt("score", wordtrisActivity.score);
                        wordtrisActivity.roundTime = wordtrisActivity.prefs.getInt("rtime", wordtrisActivity.roundTime);
                        wordtrisActivity.playTime = wordtrisActivity.prefs.getInt("ptime", wordtrisActivity.playTime);
                        try {
                            // rows are separated by ';', chips by '|', a chip is "letter,points"
                            String[] chipstrings = wordtrisActivity.prefs.getString("chips", "").split(";");
                            DebugLog.logInfoTagged("CYVIZA", "load: " + wordtrisActivity.prefs.getString("chips", ""));

                            // Entry 0 is the chip row and entries 1 to 3 are the tables. For
                            // example, "A,1|B,3;C,3" puts A and B in the chip row and C in table1.
                            for (int i = 0; i < chipstrings.length; i++) {
                                if (TextUtils.isEmpty(chipstrings[i])) {
                                    continue;
                                }
                                final ViewGroup currentViewGroup = (i > 0 ? wordtrisActivity.columns[i - 1] : wordtrisActivity.chipRow);
                                String rowString = chipstrings[i];
                                String[] chars = rowString.split("\\|");
                                for (int j = 0; j < chars.length; j++) {
                                    if (!TextUtils.isEmpty(chars[j])) {
                                        String s1 = chars[j];
                                        Tile chip = new Tile();
                                        String[] sa = s1.split(",");
                                        // Only the first character of the letter field is used. A
                                        // missing points field or a non-number throws, and the
                                        // outer catch logs it and stops restoring the remaining
                                        // chips.
                                        chip.letter = sa[0].charAt(0);
                                        chip.points = Integer.parseInt(sa[1]);

                                        int k;
                                        // Each restored chip takes a matching letter and points
                                        // pair out of the bag, so the remaining bag stays
                                        // consistent with what is on the board.
                                        for (k = 0; k < tileBag.size(); k++) {
                                            if (tileBag.get(k).letter == chip.letter && tileBag.get(k).points == chip.points) {
                                                break;
                                            }
                                        }
                                        // When no match exists, the first bag tile is removed
                                        // instead. An empty bag makes remove throw, which the
                                        // outer catch logs.
                                        if (k >= tileBag.size()) {
                                            k = 0;
                                        }
                                        tileBag.remove(k);
                                        View view3 = wordtrisActivity.createTile(chip);
                                        currentViewGroup.addView(view3);

                                        // The view's tag is the key that links it back to its Tile
                                        // model; this assumes createTile always sets a tag.
                                        wordtrisActivity.tilesByTag.put(view3.getTag().toString(), chip);
                                    }
                                }

                            }
                        } catch (Exception ex) {
                            DebugLog.logErrorWithException("CYVIZA", ex.getLocalizedMessage(), ex);
                        }
                        // An empty saved string is skipped, because splitting it would give a
                        // one-item list holding an empty word.
                        if (!TextUtils.isEmpty(wordtrisActivity.prefs.getString("user_words", ""))) {
                            wordtrisActivity.userWords = new ArrayList<String>(Arrays.asList(wordtrisActivity.prefs.getString("user_words", "").split(",")));
                        }

                        wordtrisActivity.totalView.setText("" + wordtrisActivity.score);
                        wordtrisActivity.scoreView.setText("--");
                        wordtrisActivity.wordsView.setText(TextUtils.join(", ", wordtrisActivity.userWords));
                        // For example, a saved step of 35 gives a 55 shown on the timer, and a
                        // fresh game at step 20 keeps the full 70.
                        timer -= wordtrisActivity.seedStep - 20;
                    }

                    DebugLog.logInfoTagged("CYVIZA", "Seed: " + wordtrisActivity.seed + ", " + wordtrisActivity.seedStep);
                    DebugLog.logInfoTagged("CYVIZA", "Wordtris Lives: " + wordtrisActivity.lives + ", subscribe=" + PurchaseManager.isSubscribed());
                    // With no lives, no controls are bound and started stays false; a life check
                    // is requested and its Integer result comes back in mode 2.
                    if (wordtrisActivity.lives <= 0) {
                        CacheFileHelper livesRequest = new RequestSource(2)
                                .subscribeOn(SchedulerProvider.background)
                                .observeOn(SchedulerProvider.main);
                        // The same RequestSource(2) result feeds accept in mode 2 through this
                        // observer, with the shared default error handler.
                        ConsumerObserver livesObserver = new ConsumerObserver(new WordtrisStarter(wordtrisActivity, 2), ErrorHandlers.defaultError, 1);
                        livesRequest.subscribe(livesObserver);
                        disposables.add(livesObserver);

                    } else {
                        wordtrisActivity.labelView.setText("" + wordtrisActivity.lives);

                        wordtrisActivity.findViewById(R.id.shuffle).setOnClickListener(new WordtrisClickListener(wordtrisActivity, 0));
                        wordtrisActivity.findViewById(R.id.reset_button).setOnClickListener(new WordtrisClickListener(wordtrisActivity, 1));
                        wordtrisActivity.timerBar = (ProgressBar) wordtrisActivity.findViewById(R.id.progress);
                        wordtrisActivity.statusIcon = wordtrisActivity.findViewById(R.id.bonus_icon);
                        wordtrisActivity.statusIcon.setOnClickListener(new WordtrisClickListener(wordtrisActivity, 2));
                        // The dictionary is shared and static, so it is loaded only the first time
                        // it is found empty.
                        if (Dictionary.wordRecords.size() == 0) {
                            Dictionary.loadDictionary(wordtrisActivity);
                        }
                        Game.logEvent(1, "daily_game", "wordtris_new", "");
                        // This flag gates the game thread below; the no-lives branch never sets
                        // it.
                        wordtrisActivity.started = true;
                        CacheFileHelper regenRequest = new RequestSource(1)
                                .subscribeOn(SchedulerProvider.background)
                                .observeOn(CacheStrategy.scheduler());
                        // Mode 11 receives the regeneration time and shows or clears the hint
                        // text.
                        ConsumerObserver regenObserver = new ConsumerObserver(new WordtrisStarter(wordtrisActivity, 11), new ActivityCallbacks(7), 1);
                        regenRequest.subscribe(regenObserver);
                        disposables.add(regenObserver);
                        wordtrisActivity.movesView = wordtrisActivity.findViewById(R.id.timer_counter);
                        wordtrisActivity.movesView.setText("" + timer);
                    }

                    if (wordtrisActivity.started) {
                        DebugLog.logInfoTagged("CYVIZA", "Init animation");
                        (new Thread(new WordtrisTimerTask(wordtrisActivity, 0), "Wordtris game thread")).start();
                        // Only a new round advances the step at start; a restored round resumes
                        // from its saved step.
                        if (!wordtrisActivity.prefs.contains("seed_step")) {
                            wordtrisActivity.advanceStep();
                        }

                    }
                } else {
                    // Any seed string that fails isParsableSeed ends here: a toast is posted on
                    // the UI thread and the activity is finished.
                    final String err_msg = wordtrisActivity.getResources().getString(R.string.mini_n_start_error);
                    wordtrisActivity.runOnUiThread(new com.maticoo.sdk.ad.utils.LongToastTask(wordtrisActivity, err_msg, 1));
                    DebugLog.logError("Start wordtris error: " + wordtrisActivity.seed + ", err=" + s);
                    wordtrisActivity.finish();
                }
                break;
            }
            case 2: {
                // A positive value means a paid life can be offered with a priced button; zero or
                // less gets a plain notice whose button only closes the game.
                final Integer lives = (Integer) cs;
                if (lives > 0) {
                    String i = wordtrisActivity.resources.getString(R.string.settings_info);
                    String message = wordtrisActivity.resources.getString(R.string.mini_n_no_lives);
                    String ok = wordtrisActivity.resources.getString(com.tapjoy.sdk.R.string.ok);
                    // The cost label is a fixed prefix followed by the mini_n_life string.
                    String cost = VectorPaths.appendResourceString(wordtrisActivity.resources, R.string.mini_n_life, new StringBuilder("\uD83D\uDC8E "));
                    DialogHelper.showDialog(wordtrisActivity, new WordtrisDialogListener(wordtrisActivity, 10), null, null, i, message, ok, null, cost, true);
                } else {
                    DialogHelper.showOkDialog(wordtrisActivity, wordtrisActivity.resources.getString(R.string.settings_info), wordtrisActivity.resources.getString(R.string.mini_n_no_lives), new WordtrisDialogListener(wordtrisActivity, 9));
                }
                break;
            }
            // Modes 4, 6, 8 and 10 are the failure side of the purchases started in
            // WordtrisDialogListener. Only 10 also closes the game.
            case 4:
                Game.showMessage(wordtrisActivity.getResources().getString(R.string.mini_n_purchase_failed));
                break;
            case 6:
                Game.showMessage(wordtrisActivity.getResources().getString(R.string.mini_n_purchase_failed));
                break;
            case 8:
                Game.showMessage(wordtrisActivity.getResources().getString(R.string.mini_n_purchase_failed));
                break;
            case 10:
                Game.showMessage(wordtrisActivity.getResources().getString(R.string.mini_n_purchase_failed));
                wordtrisActivity.finish();
                break;
            case 11: {
                // The Integer is unboxed here, so a null result would throw.
                int ptime = (Integer) cs;
                if (ptime > 0) {
                    wordtrisActivity.hintView.setText(String.format(wordtrisActivity.resources.getString(R.string.mini_n_regen), ptime));
                } else {
                    wordtrisActivity.hintView.setText("");
                }
                break;
            }
            default: {
                // A finished round arrives as comma-separated fields. Fewer than five fields means
                // an error code.
                final String result = (String) cs;
                String[] parts = result.split(",");
                // One life is spent for each finished round, and the stored round is reset so the
                // next start is fresh. Removing seed_step is what keeps the restore block in mode
                // 1 from running.
                wordtrisActivity.lives--;
                SharedPreferences.Editor editor = wordtrisActivity.prefs.edit();
                editor.putInt("lives", wordtrisActivity.lives);
                editor.putInt("score", 0);
                editor.putInt("rtime", 15000);
                editor.putString("lang", Game.getLanguage());
                editor.putString("login", Game.getLogin(""));
                editor.remove("seed_step");
                editor.remove("chips");
                editor.remove("user_words");
                editor.commit();
                if (parts.length >= 5) {
                    Game.logEvent(1, "daily_game", "wordtris_finish", "");
                    // The first field is cast to float before dividing, so the division keeps its
                    // fraction. For example, 11 and 40 give (11 - 1) / 40 × 100 = 25, and a first
                    // field of 1 gives 0, which is shown as 1.
                    int percent = (int) ((float) (Integer.parseInt(parts[0]) - 1) / Integer.parseInt(parts[4]) * 100.0F);
                    int shownPercent = percent <= 0 ? 1 : percent;
                    String percentText = androidx.compose.ui.layout.StringSteps.withSuffix(shownPercent, "%");
                    String message = String.format(wordtrisActivity.resources.getString(R.string.mini_n_result), parts[1], parts[0], percentText);
                    // The gem prefix on the button is shown only when the round used the last
                    // life, so continuing has a cost.
                    String gem = wordtrisActivity.lives <= 0 ? "\uD83D\uDC8E" : "";
                    String title = wordtrisActivity.resources.getString(R.string.mini_n_finish_title);
                    String ok = wordtrisActivity.resources.getString(com.tapjoy.sdk.R.string.ok);
                    StringBuilder builder = android.support.v4.media.SharedSteps.startBuilder(gem, " ");
                    String cost = VectorPaths.appendResourceString(wordtrisActivity.resources, R.string.mini_n_life, builder);
                    // Listener mode 0 handles this dialog: the neutral button buys or continues,
                    // and any other button finishes.
                    DialogHelper.showDialog(wordtrisActivity, new WordtrisDialogListener(wordtrisActivity, 0), null, null, title, message, ok, null, cost, true);
                } else {
                    DebugLog.logWarning(result, new Throwable(result));
                    // Codes -1 to -3 must be the whole result, while -4 and -5 are matched on the
                    // first field only, so they can carry detail; -4 shows its second field.
                    if ("-1".equalsIgnoreCase(result)) {
                        DialogHelper.showOkDialog(wordtrisActivity, wordtrisActivity.resources.getString(R.string.settings_warning), wordtrisActivity.resources.getString(R.string.mini_n_err_1), new WordtrisDialogListener(wordtrisActivity, 1));
                    } else if ("-2".equalsIgnoreCase(result)) {
                        DialogHelper.showOkDialog(wordtrisActivity, wordtrisActivity.resources.getString(R.string.settings_warning), wordtrisActivity.resources.getString(R.string.mini_n_err_2), new WordtrisDialogListener(wordtrisActivity, 2));
                    } else if ("-3".equalsIgnoreCase(result)) {
                        DialogHelper.showOkDialog(wordtrisActivity, wordtrisActivity.resources.getString(R.string.settings_warning), wordtrisActivity.resources.getString(R.string.mini_n_err_3), new WordtrisDialogListener(wordtrisActivity, 3));
                    } else if ("-4".equalsIgnoreCase(parts[0])) {
                        DialogHelper.showOkDialog(wordtrisActivity, wordtrisActivity.resources.getString(R.string.settings_warning), wordtrisActivity.resources.getString(R.string.mini_n_err_4) + ": " + parts[1],
                                new WordtrisDialogListener(wordtrisActivity, 4));
                    } else if ("-5".equalsIgnoreCase(parts[0])) {
                        DialogHelper.showOkDialog(wordtrisActivity, wordtrisActivity.resources.getString(R.string.settings_warning), wordtrisActivity.resources.getString(R.string.mini_n_err_5), new WordtrisDialogListener(wordtrisActivity, 5));
                    } else {
                        DialogHelper.showOkDialog(wordtrisActivity, wordtrisActivity.resources.getString(R.string.settings_warning), wordtrisActivity.resources.getString(R.string.mini_n_err_other), new WordtrisDialogListener(wordtrisActivity, 6));
                    }
                }
                break;
            }
        }
    }

    /**
     * Rejects a sign, since isDigitsOnly fails on '+' and '-' even though parseLong accepts them.
     * It also rejects an empty string and digit runs too long for a long, because parseLong throws
     * on those.
     */
    static boolean isParsableSeed(String s) {
        if (!TextUtils.isDigitsOnly(s)) {
            return false;
        }
        try {
            Long.parseLong(s);
            return true;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        WordtrisActivity wordtrisActivity = activity;
        // The system-bar insets are added to the fixed mini_n_padding on every side, so the
        // content clears the bars with the same margin.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int padding = (int) wordtrisActivity.getResources().getDimension(R.dimen.mini_n_padding);
        v.setPadding(systemBars.left + padding, systemBars.top + padding, systemBars.right + padding, systemBars.bottom + padding);
        // Returning the insets unchanged leaves them unconsumed for child views.
        return insets;
    }

    @Override
    public void run() {
        WordtrisActivity wordtrisActivity = activity;

        switch (mode) {
            // Bought time: the round timer goes back to 15000 and timeFreeze is counted up before
            // the state is saved.
            case 3:
                wordtrisActivity.roundTime = 15000;
                wordtrisActivity.timeFreeze++;
                wordtrisActivity.saveState();
                break;
            // Bought life: it is added to the running game and shown without restarting.
            case 5:
                wordtrisActivity.lives++;
                wordtrisActivity.labelView.setText("" + wordtrisActivity.lives);
                wordtrisActivity.saveState();
                break;
            // Continue after a finish: the restart gets one more than the current lives.
            case 7: {
                int lid = wordtrisActivity.lives + 1;
                wordtrisActivity.restartWithLives(lid);
                break;
            }
            // Covers mode 9 and any other unhandled mode: restart with a single life.
            default:
                wordtrisActivity.restartWithLives(1);
                break;
        }
    }
}
