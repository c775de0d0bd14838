/*
 * Turns a button press on one of the Wordtris dialogs into the next step, chosen by the mode given
 * at construction. Depending on mode and button, it finishes the activity, restarts with the
 * activity's life count, or starts a purchase request for lives or time. A purchase request runs
 * on a background scheduler, and each one gets a pair of WordtrisStarter callbacks: one shows a
 * purchase-failed message, the other applies the bought life or time. Each purchase subscription
 * is added to the activity's disposables.
 */
package app.cyviza.listeners;

import android.content.DialogInterface;

import com.obnevo.cyviza.minigame.WordtrisActivity;

import app.ui2.Dictionary;

import schedulers.CacheStrategy;
import schedulers.SchedulerProvider;
import ui.Disposables;
import observers.ConsumerObserver;

public final class WordtrisDialogListener implements DialogInterface.OnClickListener {

    /**
     * Selects which dialog this listener answers; WordtrisStarter builds these with 0 (finish
     * result), 1 to 6 (error dialogs), 9 and 10 (no lives left), and this file also handles 7 and
     * 8.
     */
    public final int mode;
    public final WordtrisActivity activity;

    public WordtrisDialogListener(WordtrisActivity a, int mode) {
        activity = a;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        WordtrisActivity wordtrisActivity = activity;

        // Only the mode decides the branch; the DialogInterface argument is never read.
        switch (mode) {
            case 0:
                // On the finish-result dialog, the neutral button is the buy or continue choice
                // and any other button closes the game.
                if (which == DialogInterface.BUTTON_NEUTRAL) {
                    int lives = wordtrisActivity.lives;
                    // With no lives left, a life has to be bought first; otherwise the game
                    // restarts straight away with the current count.
                    if (lives <= 0) {
                        Disposables disposables = wordtrisActivity.disposables;
                        helpers.CacheFileHelper requestBuilder = Dictionary.newFormat(-1, "wordtris_lives")
                                .subscribeOn(SchedulerProvider.background)
                                .observeOn(CacheStrategy.scheduler());
                        // Starter 8 shows the purchase-failed message, and starter 7 restarts with
                        // one more life than the activity holds.
                        ConsumerObserver observer = new ConsumerObserver(new WordtrisStarter(wordtrisActivity, 8), new WordtrisStarter(wordtrisActivity, 7), 0);
                        requestBuilder.subscribe(observer);
                        disposables.add(observer);

                    } else {
                        wordtrisActivity.restartWithLives(lives);
                    }
                } else {
                    wordtrisActivity.finish();
                }
                break;
            // The error dialogs and the plain no-lives dialog only acknowledge, so any button
            // closes the game.
            case 9:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                wordtrisActivity.finish();
                break;
            case 7:
                // Buying a life adds it in place (starter 5) without a restart; starter 6 reports
                // a failed purchase.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Disposables disposables = wordtrisActivity.disposables;
                    helpers.CacheFileHelper requestBuilder = Dictionary.newFormat(-1, "wordtris_lives")
                            .subscribeOn(SchedulerProvider.background)
                            .observeOn(SchedulerProvider.main);
                    ConsumerObserver observer = new ConsumerObserver(new WordtrisStarter(wordtrisActivity, 6), new WordtrisStarter(wordtrisActivity, 5), 0);
                    requestBuilder.subscribe(observer);
                    disposables.add(observer);
                }
                break;
            case 8:
                // Buying time resets the round timer (starter 3); starter 4 reports a failed
                // purchase.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Disposables disposables = wordtrisActivity.disposables;
                    helpers.CacheFileHelper requestBuilder = Dictionary.newFormat(-1, "wordtris_time")
                            .subscribeOn(SchedulerProvider.background)
                            .observeOn(SchedulerProvider.main);
                    ConsumerObserver observer = new ConsumerObserver(new WordtrisStarter(wordtrisActivity, 4), new WordtrisStarter(wordtrisActivity, 3), 0);
                    requestBuilder.subscribe(observer);
                    disposables.add(observer);
                }
                break;
            // Reached with mode 10 from the priced no-lives dialog: starter 9 restarts with a
            // single life, and starter 10 reports failure and also finishes the activity.
            default:
                if (which == DialogInterface.BUTTON_NEUTRAL) {
                    Disposables disposables = wordtrisActivity.disposables;
                    helpers.CacheFileHelper requestBuilder = Dictionary.newFormat(-1, "wordtris_lives")
                            .subscribeOn(SchedulerProvider.background)
                            .observeOn(SchedulerProvider.main);
                    ConsumerObserver observer = new ConsumerObserver(new WordtrisStarter(wordtrisActivity, 10), new WordtrisStarter(wordtrisActivity, 9), 0);
                    requestBuilder.subscribe(observer);
                    disposables.add(observer);
                } else {
                    wordtrisActivity.finish();
                }
                break;
        }
    }
}
