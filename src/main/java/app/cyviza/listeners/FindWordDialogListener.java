/*
 * Handles button presses on the find-word minigame's dialogs, with mode choosing which dialog's
 * logic runs against the shared FindWordActivity. Depending on mode and button, it finishes the
 * activity, saves and leaves, charges a life and resets the round, starts gem purchases, or issues
 * a "findword_lives" request whose results come back through FindWordCallback instances numbered
 * by role. Requests run on a background scheduler, are delivered on a chosen one, and their
 * observers are tracked in the activity's subscriptions. The which argument follows the
 * DialogInterface constants: -1 positive, -2 negative, -3 neutral.
 */
package app.cyviza.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.minigame.FindWordActivity;

import app.ui2.Dictionary;
import app.ui2.ExtDataRequest;
import ai.solver.GameScreen;
import app.ui2.GameSettings;
import app.ui2.BoardScene;

import handlers.ErrorHandlers;


import observers.ConsumerObserver;

import reactive.DialogSource;
import reactive.ResultSource;

import schedulers.SchedulerProvider;

import helpers.CacheFileHelper;
import ui.Disposables;

public final class FindWordDialogListener implements DialogInterface.OnClickListener {
    public final FindWordActivity activity;
    /**
     * Modes 0 to 9 have explicit cases; any other value uses the default branch.
     */
    public final int mode;

    public FindWordDialogListener(FindWordActivity findWordActivity, int mode) {
        this.mode = mode;
        this.activity = findWordActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        FindWordActivity findWordActivity = this.activity;
        switch (this.mode) {
            case 0:
                if (which == -1) {
                    // saveDisabled stays true after the first positive press, so a repeated press
                    // cannot charge a second life or start a second request.
                    if (findWordActivity.saveDisabled) {
                        return;
                    }
                    findWordActivity.saveDisabled = true;
                    int loseSound = BoardScene.round_error_sound;
                    BoardScene.playSoundAsync(GameSettings.soundVolume, loseSound);
                    // Lives drop by one, e.g. 3 to 2, and that new count is what gets stored.
                    int lives = findWordActivity.lives - 1;
                    findWordActivity.lives = lives;
                    // The saved round is reset: score stored as 0, seed shift and language kept,
                    // and used words, board and hidden bag removed; commit writes synchronously
                    // before the request is issued.
                    SharedPreferences.Editor editor = findWordActivity.prefs.edit();
                    editor.putInt("lives", lives);
                    editor.putInt("score", 0);
                    editor.putInt("seed_shift", findWordActivity.seedShift);
                    editor.putString("lang", Game.getLanguage());
                    editor.remove("used_words");
                    editor.remove("game_field");
                    editor.remove("hidden_bag");
                    editor.commit();
                    Disposables disposables = findWordActivity.subscriptions;
                    // The request uses the in-memory score, not the 0 just stored, together with
                    // the current seed.
                    int score = findWordActivity.score;
                    long seed = findWordActivity.seed;
                    String domain = Dictionary.domain;
                    // Errors of the request are logged by ActivityCallbacks mode 2
                    CacheFileHelper request = new DialogSource(0, new ResultSource(new ExtDataRequest(score, 5, "", seed), 0).subscribeOn(SchedulerProvider.background).observeOn(SchedulerProvider.main), new ActivityCallbacks(2));
                    // Success goes to FindWordCallback mode 12 and failures to the shared fallback
                    // handler.
                    ConsumerObserver observer = new ConsumerObserver(new FindWordCallback(findWordActivity, 12), ErrorHandlers.fallback, 1);
                    request.subscribe(observer);
                    disposables.add(observer);
                }
                // Neutral saves the current state before finishing so the round can be resumed
                // later; the negative button does nothing in this mode.
                if (which == -3) {
                    findWordActivity.saveState();
                    findWordActivity.finish();
                    break;
                }
                break;
            // Modes 1 to 6 finish the activity whatever button was pressed.
            case 1: {
                findWordActivity.finish();
                break;
            }
            case 2: {
                findWordActivity.finish();
                break;
            }
            case 3: {
                findWordActivity.finish();
                break;
            }
            case 4: {
                findWordActivity.finish();
                break;
            }
            case 5: {
                findWordActivity.finish();
                break;
            }
            case 6: {
                findWordActivity.finish();
                break;
            }
            case 7:
                if (which == -1) {
                    Disposables disposables = findWordActivity.subscriptions;
                    // Mode 7's positive button loads the findword_lives value on the background
                    // scheduler and delivers it on the worker scheduler, with FindWordCallback 4
                    // on success and 3 on error; other buttons do nothing.
                    helpers.CacheFileHelper livesRequest = Dictionary.newFormat(-1, "findword_lives").subscribeOn(SchedulerProvider.background).observeOn(SchedulerProvider.worker);
                    ConsumerObserver observer = new ConsumerObserver(new FindWordCallback(findWordActivity, 4), new FindWordCallback(findWordActivity, 3), 0);
                    livesRequest.subscribe(observer);
                    disposables.add(observer);
                }
                break;
            case 8: {
                if (which == -1) {
                    // Positive buys the 10-gem SKU and neutral the 100-gem SKU, both reporting to
                    // FindWordCallback mode 7; the negative button ends the activity.
                    Game.purchaseManager.startBuy("sku_10_gems", new FindWordCallback(findWordActivity, 7));
                    break;
                } else if (which == -3) {
                    Game.purchaseManager.startBuy("sku_100_gems", new FindWordCallback(findWordActivity, 7));
                    break;
                } else {
                    findWordActivity.finish();
                    break;
                }
            }
            case 9:
                if (which == -3) {
                    Disposables disposables = findWordActivity.subscriptions;
                    // Same request as mode 7, but on the neutral button and with callbacks 9 and
                    // 8; any other button finishes the activity.
                    helpers.CacheFileHelper livesRequest = Dictionary.newFormat(-1, "findword_lives").subscribeOn(SchedulerProvider.background).observeOn(SchedulerProvider.worker);
                    ConsumerObserver observer = new ConsumerObserver(new FindWordCallback(findWordActivity, 9), new FindWordCallback(findWordActivity, 8), 0);
                    livesRequest.subscribe(observer);
                    disposables.add(observer);
                    break;
                } else {
                    findWordActivity.finish();
                    break;
                }
            default:
                if (which == -3) {
                    int lives = findWordActivity.lives;
                    // With lives left, e.g. 2, the round restarts directly with that count; at 0
                    // or below the lives value is fetched instead, delivered on the main scheduler
                    // unlike modes 7 and 9, with callbacks 6 and 5.
                    if (lives > 0) {
                        findWordActivity.restartWithLives(lives);
                        break;
                    } else {
                        Disposables disposables = findWordActivity.subscriptions;
                        helpers.CacheFileHelper livesRequest = Dictionary.newFormat(-1, "findword_lives").subscribeOn(SchedulerProvider.background).observeOn(SchedulerProvider.main);
                        ConsumerObserver observer = new ConsumerObserver(new FindWordCallback(findWordActivity, 6), new FindWordCallback(findWordActivity, 5), 0);
                        livesRequest.subscribe(observer);
                        disposables.add(observer);
                        break;
                    }
                } else {
                    // Positive and negative presses in the default mode simply end the activity.
                    findWordActivity.finish();
                    break;
                }
        }
    }
}
