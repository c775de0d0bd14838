/*
 * Routes results that reach a WordleActivity from asynchronous requests, purchases and dialog
 * buttons. The action code fixed at construction picks the branch of accept, run or onComplete.
 * Action 7 builds the board from a seed string, places the x2 and x3 bonus cells and wires the
 * keyboard. It then restores saved guesses or picks a new answer, or, with no lives left, requests
 * a lives count that returns to action 0. The default accept branch turns a comma-separated finish
 * reply into a result or error dialog, and the other actions report purchase failures or restart
 * play through new listeners bound to the same activity.
 */
package app.cyviza.listeners;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.minigame.WordleActivity;
import com.tapjoy.sdk.R;

import helpers.CacheFileHelper;
import app.ui2.VectorPaths;
import app.ui2.RequestSource;
import app.ui2.Dictionary;
import app.dictionary.ui.UiUtils;
import app.billing.PurchaseManager;
import app.billing.CompletionCallback;
import app.log.DebugLog;
import ai.solver.DialogHelper;
import schedulers.SchedulerProvider;
import functions.ActionHandler;
import functions.Callback2;
import handlers.ErrorHandlers;
import observers.ConsumerObserver;

import java.util.ArrayList;

/**
 * One object serves as value consumer, action and purchase completion, so the method that is
 * called decides how the action number is read.
 */
public final class WordleCallback implements Callback2, ActionHandler, CompletionCallback {
    /**
     * accept handles 0, 2, 4, 6, 7, 10 and 12 and sends every other code to the finish-reply
     * branch; run handles 1, 3, 5 and 9 and restarts with one life for every other code.
     */
    public final int action;
    public final WordleActivity activity;

    public WordleCallback(WordleActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * The object is a String reply for the default branch and action 7, an Integer for action 0,
     * and is ignored by the purchase-failure actions.
     */
    @Override
    public void accept(Object object) {
        String buttonLabel;
        String message;
        String empty = "";
        WordleActivity context = activity;
        switch (this.action) {
            default: {
                String reply = (String)object;
                String[] split = reply.split(",");
                // Five or more comma fields mean a finished game; any shorter reply is read as an
                // error code.
                if (split.length >= 5) {
                    Game.logEvent(1, "daily_game", "wordle_finish", "");
                    // Field 0 minus one, divided by field 4, is scaled to a percent and truncated.
                    // For example "3" and "40" give 2 / 40 * 100 = 5. The division runs in float
                    // so the fraction survives until scaling, and a non-numeric field makes
                    // parseInt throw NumberFormatException.
                    int percent = (int) ((((float) (Integer.parseInt(split[0]) - 1)) / (float) Integer.parseInt(split[4])) * 100);
                    // Zero or less is shown as 1, so a field 0 of "1" reads "1%" rather than "0%".
                    int shownPercent = percent <= 0 ? 1 : percent;
                    String percentText = androidx.compose.ui.layout.StringSteps.withSuffix(shownPercent, "%");
                    message = String.format(context.resources.getString(R.string.mini_n_wordle_result), split[1], split[0], percentText);
                    // With no lives left, the extra-life button label gets the escaped symbol in
                    // front; otherwise the prefix stays empty.
                    if (context.lives <= 0) {
                        buttonLabel = empty + "\uD83D\uDC8E";
                    } else {
                        buttonLabel = empty;
                    }
                    // Listener action 1 restarts on the neutral button or, at zero lives, first
                    // requests more. Any other button except -100 closes the activity.
                    DialogHelper.showDialog(context, new WordleDialogListener(context, 1), null, null, context.resources.getString(R.string.mini_n_finish_title), message, context.resources.getString(R.string.ok), null, VectorPaths.appendResourceString(context.resources, R.string.mini_n_life_one, android.support.v4.media.SharedSteps.startBuilder(buttonLabel, " ")), true);
                } else {
                    DebugLog.exception(reply, new Throwable(reply));
                    // The first three codes must match the whole reply. -4 and -5 match field 0
                    // only, and -4 appends field 1 to its message. Listener actions 2 through 7
                    // all finish the activity.
                    if ("-1".equalsIgnoreCase(reply)) {
                        DialogHelper.showOkDialog(context, context.resources.getString(R.string.settings_warning), context.resources.getString(R.string.mini_n_err_1), new WordleDialogListener(context, 2));
                    } else if ("-2".equalsIgnoreCase(reply)) {
                        DialogHelper.showOkDialog(context, context.resources.getString(R.string.settings_warning), context.resources.getString(R.string.mini_n_err_2), new WordleDialogListener(context, 3));
                    } else if ("-3".equalsIgnoreCase(reply)) {
                        DialogHelper.showOkDialog(context, context.resources.getString(R.string.settings_warning), context.resources.getString(R.string.mini_n_err_3), new WordleDialogListener(context, 4));
                    } else if ("-4".equalsIgnoreCase(split[0])) {
                        DialogHelper.showOkDialog(context, context.resources.getString(R.string.settings_warning), context.resources.getString(R.string.mini_n_err_4) + ": " + split[1], new WordleDialogListener(context, 5));
                    } else if ("-5".equalsIgnoreCase(split[0])) {
                        DialogHelper.showOkDialog(context, context.resources.getString(R.string.settings_warning), context.resources.getString(R.string.mini_n_err_5), new WordleDialogListener(context, 6));
                    } else {
                        DialogHelper.showOkDialog(context, context.resources.getString(R.string.settings_warning), context.resources.getString(R.string.mini_n_err_other), new WordleDialogListener(context, 7));
                    }
                }
                return;
            }
            case 0: {
                // This count comes from the lives request that action 7 starts when no local lives
                // remain.
                int lives = (Integer)object;
                if (lives <= 0) {
                    // Listener action 9 maps the positive and neutral buttons to the two gem
                    // purchases, and any other button closes the activity.
                    DialogHelper.showDialog(context, new WordleDialogListener(context, 9), null, null, context.resources.getString(R.string.settings_info), context.resources.getString(R.string.mini_n_no_lives_wait), "10 \uD83D\uDC8E", context.resources.getString(R.string.mini_n_lives_pack), "100 \uD83D\uDC8E", true);
                } else {
                    // With lives left, listener action 10's neutral button requests
                    // "wordle_lives", and any other button closes the activity.
                    DialogHelper.showDialog(context, new WordleDialogListener(context, 10), null, null, context.resources.getString(R.string.settings_info), context.resources.getString(R.string.mini_n_no_lives), null, context.resources.getString(R.string.mini_n_get_lives), VectorPaths.appendResourceString(context.resources, R.string.mini_n_life_one, new StringBuilder("\uD83D\uDC8E ")), true);
                }
                return;
            }
            // The failure actions only show a message. 2 and 6 leave the game running, while 4, 10
            // and 12 also finish the activity.
            case 2: {
                Game.showMessage(context.getResources().getString(R.string.mini_n_purchase_failed));
                return;
            }
            case 4: {
                Game.showMessage(context.getResources().getString(R.string.mini_n_purchase_failed));
                context.finish();
                return;
            }
            case 6: {
                Game.showMessage(context.getResources().getString(R.string.mini_n_purchase_failed));
                return;
            }
            case 7: {
                String seedText = (String)object;
                // The seed must be a non-empty run of digits that fits in a long.
                if (!TextUtils.isEmpty(seedText) && WordtrisStarter.isParsableSeed(seedText)) {
                    context.seed = Long.parseLong(seedText);
                    // If the stored seed differs from the new one, seedShift drops to 0, so the
                    // new seed starts from its first answer draw instead of a shift saved under
                    // the old seed.
                    if (context.prefs.contains("seed") && context.prefs.getLong(("seed"), 0L) != context.seed) {
                        context.seedShift = 0;
                    }
                    DebugLog.info("CYVIZA", "Seed: " + seedText);
                    ViewGroup[] rowViews = context.rowViews;
                    int[][] letterCounts = context.letterCounts;
                    StringBuffer[] guesses = context.guesses;
                    ViewGroup[][] cells = context.cells;
                    context.applyRules();
                    context.scoreView = (TextView)context.findViewById(R.id.wordle_score);
                    context.livesView = (TextView)context.findViewById(R.id.wordle_lives);
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    // Dividing pixels by density gives dp: 2400 px at density 3.0 is 800 dp. These
                    // values are only logged.
                    float heightDp = (float) displayMetrics.heightPixels / displayMetrics.density;
                    float widthDp = (float) displayMetrics.widthPixels / displayMetrics.density;
                    DebugLog.info("CYVIZA", "DP Height=" + heightDp + ", Width=" + widthDp);
                    LinearLayout board = (LinearLayout)context.findViewById(R.id.wordle_board);
                    board.removeAllViews();
                    // The bonus draws use only this pre-seed, which depends on both seedShift and
                    // seed, so the layout follows those two values.
                    long seededRandomInt = UiUtils.seededRandomInt(1000000, context.seedShift, context.seed);
                    DebugLog.debug(new StringBuilder("Wordle: preseed=").append(seededRandomInt).append(", seed=")
                            .append(context.seed).append(", seedShift=").append(context.seedShift).toString());
                    // Place two x2 cells and one x3 cell on rows 2..5, repeating passes until both x2 cells are placed
                    int b2 = 2;
                    int shift = 0;
                    // At most one x3 is placed. If no x3 draw hits before the second x2 lands, the
                    // board has none.
                    int b3 = 1;
                    // Each pass covers rows 2 to 5 and columns 0 to 4. The shift grows with each
                    // draw, so each cell gets its own draw. Later passes skip cells already
                    // marked, and the x3 is tried only on cells that were not given an x2. The
                    // loop ends only once a draw of 5 or less places the second x2.
                    while (b2 > 0) {
                        for (int y = 2; y < 6; y++) {
                            for (int x = 0; x < 5; x++) {
                                int rnd;
                                // The assignment sits inside the condition, so a draw happens only
                                // on a free cell while an x2 is still owed, and rnd is read only
                                // where it was set.
                                if (letterCounts[y][x] == 0 && b2 > 0 && (rnd = UiUtils.seededRandomInt(100, shift, seededRandomInt)) <= 5) {
                                    letterCounts[y][x] = 2;
                                    --b2;
                                    DebugLog.debug(android.support.v4.media.SharedSteps.startBuilder(y, x, "Wordle: b2 y=", ", x = ", ", rnd = ").append(rnd).toString());
                                } else if (b3 > 0 && letterCounts[y][x] == 0) {
                                    // The x3 draw takes the next shift after the failed x2 try. A
                                    // cell tried for x2 at shift 4 is tried for x3 at 5, and the
                                    // next cell starts at 6.
                                    int rnd3 = UiUtils.seededRandomInt(100, ++shift, seededRandomInt);
                                    if (rnd3 <= 3) {
                                        letterCounts[y][x] = 3;
                                        --b3;
                                        DebugLog.debug(android.support.v4.media.SharedSteps.startBuilder(y, x, "Wordle: b3 y=", ", x = ", ", rnd = ").append(rnd3).toString());
                                    }
                                }
                                // Shift advances even on cells already marked, so revisiting them
                                // on a later pass still uses up a draw index.
                                ++shift;
                            }
                        }
                    }
                    // Each of the six rows gets five tappable cells, a weighted spacer and one
                    // more cell kept in rowViews. Rows 0 and 1 never show bonuses because
                    // placement starts at row 2.
                    for (int i = 0; i < 6; i++) {
                        ViewGroup row = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.wordle_row, board, false);
                        row.removeAllViews();
                        for (int j = 0; j < 5; j++) {
                            cells[i][j] = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.wordle_cell, board, false);
                            cells[i][j].setOnClickListener(new WordleCellClickListener(context, i, j));
                            row.addView(cells[i][j]);
                            if (letterCounts[i][j] == 2) {
                                cells[i][j].findViewById(R.id.wordle_bonus).setVisibility(ViewGroup.VISIBLE);
                                ((TextView) cells[i][j].findViewById(R.id.wordle_letter)).setText("x2");
                            } else if (letterCounts[i][j] == 3) {
                                cells[i][j].findViewById(R.id.wordle_bonus).setVisibility(ViewGroup.VISIBLE);
                                cells[i][j].findViewById(R.id.wordle_bonus).setBackgroundResource(R.drawable.wordle_bonus_x3);
                                ((TextView) cells[i][j].findViewById(R.id.wordle_letter)).setText("x3");
                            }
                        }
                        View view = new View(context);
                        // With zero size and weight 1, the spacer takes the row's leftover space
                        // and pushes the cell added after it to the end.
                        view.setLayoutParams(new LinearLayout.LayoutParams(0, 0, 1.0f));
                        row.addView(view);
                        row.addView(rowViews[i] = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.wordle_cell, board, false));
                        board.addView(row);
                    }
                    for (int i = 0; i < 6; i++) {
                        // "%1$5s" pads " " to width 5, giving five spaces. A space marks an empty
                        // slot, and the restore loop uses that to tell full rows from partial
                        // ones.
                        guesses[i] = new StringBuffer(5);
                        guesses[i].append(String.format("%1$5s", " "));
                    }

                    LinearLayout keyboard = (LinearLayout)context.findViewById(R.id.wordle_keyboard);
                    // Enter gets input action 3 and delete gets action 0. Both have ids, so the
                    // letter-key scan below skips them.
                    TextView textView = (TextView)keyboard.findViewById(R.id.wordle_key_enter);
                    ImageView imageView = (ImageView)keyboard.findViewById(R.id.wordle_key_delete);
                    textView.setOnClickListener(new WordleInputListener(context, 3));
                    imageView.setOnClickListener(new WordleInputListener(context, 0));
                    context.rows = new ArrayList<>();
                    for (int i = 0; i < keyboard.getChildCount(); i++) {
                        LinearLayout keyRow = (LinearLayout) keyboard.getChildAt(i);
                        for (int t = 0; t < keyRow.getChildCount(); t++) {
                            View childAt = keyRow.getChildAt(t);
                            // Letter keys are the id-less LinearLayout children (-1 is
                            // View.NO_ID). Each is collected into context.rows and given input
                            // action 1.
                            if (childAt.getId() == -1 && (childAt instanceof LinearLayout)) {
                                context.rows.add(childAt);
                                childAt.setOnClickListener(new WordleInputListener(context, 1));
                            }
                        }
                    }
                    if (context.prefs.contains(("seed"))) {
                        long seed = context.prefs.getLong(("seed"), context.seed);
                        // A missing lang or login key defaults to the current value, so only a
                        // stored value that differs marks another user.
                        boolean otherUser = !(Game.getLanguage().equalsIgnoreCase(context.prefs.getString(("lang"), Game.getLanguage()))
                                && (Game.getLogin("")).equalsIgnoreCase(context.prefs.getString(("login"), Game.getLogin(""))));
                        // A new seed wipes the save and grants 7 lives with paid rights, otherwise
                        // 5. The same seed under another language or login also wipes the save but
                        // keeps the stored lives.
                        if (seed != context.seed) {
                            context.resetSave(PurchaseManager.hasPaidRights() ? 7 : 5);
                        } else if (otherUser) {
                            context.resetSave(context.prefs.getInt(("lives"), context.lives));
                        }
                    }
                    // This is read after any reset, so the stored count replaces the in-memory
                    // default.
                    if (context.prefs.contains(("lives"))) {
                        context.lives = context.prefs.getInt(("lives"), context.lives);
                    }
                    if (context.lives <= 0) {
                        // The request runs on io and delivers on main to action 0. The board stays
                        // built, but no answer is chosen.
                        CacheFileHelper request = new RequestSource(2).subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.main);
                        ConsumerObserver observer = new ConsumerObserver(new WordleCallback(context, 0), ErrorHandlers.defaultHandler, 1);
                        request.subscribe(observer);
                        context.disposables.add(observer);
                    } else {
                        context.livesView.setText(String.valueOf(context.lives));
                        DebugLog.info("CYVIZA", "Wordle Lives: " + context.lives + ", subscribe=" + PurchaseManager.hasPaidRights());
                        context.findViewById(R.id.wordle_help).setOnClickListener(new WordleInputListener(context, 2));
                        if (Dictionary.fiveLetterWords == null) {
                            Dictionary.loadDictionary(context);
                        }
                        if (context.prefs.contains(("seed_shift"))) {
                            context.seedShift = context.prefs.getInt(("seed_shift"), context.seedShift);
                            // The index comes from seededRandomInt, bounded by the word count and
                            // keyed by seedShift and seed, so a restore with the same pair picks
                            // the same answer.
                            context.answer = Dictionary.fiveLetterWords[UiUtils.seededRandomInt(Dictionary.fiveLetterWords.length, context.seedShift, context.seed)];
                            // Saved guesses are one comma-joined string. The default joins the
                            // blank rows and so restores nothing.
                            String[] savedRows = context.prefs.getString(("words"), TextUtils.join(",", guesses)).split(",");
                            for (int i = 0; i < (savedRows).length; i++) {
                                if (!TextUtils.isEmpty(savedRows[i].trim())) {
                                    guesses[i] = new StringBuffer(savedRows[i]);
                                }
                                // Only rows with no space left are replayed through submitGuess
                                // with false; partial rows come back as text only.
                                if (guesses[i].indexOf(" ") == -1) {
                                    context.submitGuess(guesses[i].toString(), false);
                                }
                            }
                        } else {
                            // A fresh game has no guesses to replay, so the keyboard and board are
                            // redrawn here.
                            context.answer = Dictionary.fiveLetterWords[UiUtils.seededRandomInt(Dictionary.fiveLetterWords.length, context.seedShift, context.seed)];
                            context.updateKeyboard();
                            context.refreshBoard();
                        }
                        DebugLog.debug(context.answer);
                        Game.logEvent(1, "daily_game", "wordle_new", "");
                    }
                } else {
                    String errorText = context.getResources().getString(R.string.mini_n_start_error);
                    // The toast is posted through runOnUiThread, and the activity then finishes
                    // without building a board.
                    context.runOnUiThread(new com.maticoo.sdk.ad.utils.LongToastTask(context, errorText, 1));
                    DebugLog.logError("Start wordle error: " + context.seed + ", err=" + seedText);
                    context.finish();
                }
                return;
            }
            case 10: {
                Game.showMessage(context.getResources().getString(R.string.mini_n_purchase_failed));
                context.finish();
                return;
            }
            case 12: {
                Game.showMessage(context.getResources().getString(R.string.mini_n_purchase_failed));
                context.finish();
                return;
            }
        }
    }

    @Override
    public void onComplete() {
        Game.logEvent(1, "buy_gems", "wordle", "");
        WordleActivity mainActivity = activity;
        mainActivity.disposables.add(Dictionary.newFormat(-1, ("wordle_lives")).subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.main).subscribe(new WordleCallback(mainActivity, 11), new WordleCallback(mainActivity, 12)));
    }

    @Override
    public void run() {
        WordleActivity context = activity;
        switch (this.action) {
            case 9: {
                context.restartWithLives(1);
                return;
            }
            case 5: {
                // The pre-increment updates the field first, so the view and the saved value
                // agree.
                context.livesView.setText(String.valueOf(++context.lives));
                context.saveProgress();
                return;
            }
            case 3: {
                WordleActivity ac = activity;
                ac.restartWithLives(ac.lives + 1);
                return;
            }
            default: {
                context.restartWithLives(1);
                return;
            }
            case 1: {
                // The answer is upper-cased for display. Listener action 11 restarts on neutral
                // and closes on any other button except -100.
                String format = String.format(context.resources.getString(R.string.mini_n_wordle_answer), context.answer.toUpperCase());
                DialogHelper.showDialog(context, new WordleDialogListener(context, 11), null, null, context.resources.getString(R.string.settings_info), format, null, context.resources.getString(R.string.mini_n_get_lives), VectorPaths.appendResourceString(context.resources, R.string.mini_n_life_one, new StringBuilder("\uD83D\uDC8E ")), true);
                return;
            }
        }
    }
}
