/*
 * Turns a dialog button press into the next WordleActivity step, with the action code naming which
 * dialog was shown. Depending on code and button, it restarts play, finishes the activity, saves
 * progress, starts a gem purchase, or requests a grant off the main thread. Each request's
 * observer pairs two new WordleCallback instances and joins the activity's disposables. In every
 * branch that checks for it, a button value of -100 leaves the activity open.
 */
package app.cyviza.listeners;

import android.content.DialogInterface;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.minigame.WordleActivity;

import app.ui2.Dictionary;
import observers.ConsumerObserver;
import schedulers.SchedulerProvider;

public final class WordleDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final WordleActivity activity;

    public WordleDialogListener(WordleActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        WordleActivity context = activity;
        switch (this.action) {
            case 11: {
                if (n == DialogInterface.BUTTON_NEUTRAL) {
                    context.restartWithLives(context.lives);
                } else {
                    if (n != -100) {
                        context.finish();
                    }
                }
                break;
            }
            case 10: {
                // Neutral asks for "wordle_lives" with WordleCallback actions 10 (failure and
                // finish) and 9 (restart with one life).
                if (n == DialogInterface.BUTTON_NEUTRAL) {
                    helpers.CacheFileHelper request = Dictionary.newFormat(-1, "wordle_lives").subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.main);
                    ConsumerObserver observer = new ConsumerObserver(new WordleCallback(context, 10), new WordleCallback(context, 9), 0);
                    request.subscribe(observer);
                    context.disposables.add(observer);
                } else {
                    context.finish();
                }
                break;
            }
            case 9: {
                String string = null;
                // Positive buys sku_10_gems and neutral buys sku_100_gems. The WordleCallback
                // given to startBuy requests the lives grant in onComplete whatever its action.
                if (n == DialogInterface.BUTTON_POSITIVE) {
                    string = "sku_10_gems";
                } else if (n == DialogInterface.BUTTON_NEUTRAL) {
                    string = "sku_100_gems";
                }
                if (string != null) {
                    Game.purchaseManager.startBuy(string, new WordleCallback(context, 8));
                } else {
                    context.finish();
                }
                break;
            }
            case 8: {
                // Only the positive button acts: action 5 adds a life and saves, and action 6
                // reports failure but keeps the game open.
                if (n == DialogInterface.BUTTON_POSITIVE) {
                    helpers.CacheFileHelper request = Dictionary.newFormat(-1, "wordle_lives").subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.main);
                    ConsumerObserver observer = new ConsumerObserver(new WordleCallback(context, 6), new WordleCallback(context, 5), 0);
                    request.subscribe(observer);
                    context.disposables.add(observer);
                }
                break;
            }
            // These are the error dialogs from WordleCallback's finish-reply branch.
            case 7: case 6: case 5: case 4:
            case 3: case 2: {
                context.finish();
                break;
            }
            case 1: {
                if (n == DialogInterface.BUTTON_NEUTRAL) {
                    // With no lives, the grant is paired with actions 4 (failure and finish) and 3
                    // (restart with one more life); otherwise play restarts at the current count.
                    if (context.lives <= 0) {
                        helpers.CacheFileHelper request = Dictionary.newFormat(-1, "wordle_lives").subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.main);
                        ConsumerObserver observer = new ConsumerObserver(new WordleCallback(context, 4), new WordleCallback(context, 3), 0);
                        request.subscribe(observer);
                        context.disposables.add(observer);
                    } else {
                        context.restartWithLives(context.lives);
                    }
                } else {
                    if (n != -100) {
                        context.finish();
                    }
                }
                break;
            }
            case 0: {
                // Negative ends the game with false, neutral saves and then finishes, and positive
                // does nothing.
                if (n == DialogInterface.BUTTON_NEGATIVE) {
                    context.endGame(false);
                }
                if (n == DialogInterface.BUTTON_NEUTRAL) {
                    context.saveProgress();
                    context.finish();
                    break;
                }
                break;
            }
            default: {
                if (n == DialogInterface.BUTTON_NEUTRAL) {
                    context.restartWithLives(context.lives);
                } else if (n == DialogInterface.BUTTON_POSITIVE) {
                    // Positive asks for "know_wordle_word" with actions 2 and 1, and run action 1
                    // shows the answer.
                    helpers.CacheFileHelper request = Dictionary.newFormat(-1, "know_wordle_word").subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.main);
                    ConsumerObserver observer = new ConsumerObserver(new WordleCallback(context, 2), new WordleCallback(context, 1), 0);
                    request.subscribe(observer);
                    context.disposables.add(observer);
                } else {
                    if (n != -100) {
                        context.finish();
                    }
                }
                break;
            }
        }
    }
}
