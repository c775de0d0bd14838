/*
 * Runs the game clock. Mode 0 loops on a background thread, counting elapsed round time and
 * passing work to the UI thread. Mode 1 advances the game a step, and any other mode redraws the
 * progress bar.
 */
package app.cyviza.listeners;

import com.obnevo.cyviza.minigame.WordtrisActivity;

public final class WordtrisTimerTask implements Runnable {

    public final int mode;
    public final WordtrisActivity activity;

    public WordtrisTimerTask(WordtrisActivity a, int mode) {
        activity = a;
        this.mode = mode;
    }

    @Override
    public final void run() {
        WordtrisActivity wordtrisActivity = this.activity;

        switch (mode) {
            case 0:
                // ticks every 10 ms; once the delay is over, round time is counted until it runs out
                while (!wordtrisActivity.isDestroyed) {
                    try {
                        Thread.sleep(10);
                        // The delay counts down even while paused, and only unpaused ticks add
                        // round and play time; the loop ends only once the activity is marked
                        // destroyed.
                        int delay = wordtrisActivity.stepDelay -= 10;
                        if (!wordtrisActivity.isPaused && delay <= 0) {
                            int elapsed = wordtrisActivity.progressValue += 10;
                            wordtrisActivity.playTime += 10;
                            // When the round is used up, the clock restarts after a one-second
                            // delay and advanceStep runs on the UI thread.
                            if (elapsed >= wordtrisActivity.roundTime) {
                                wordtrisActivity.progressValue = 0;
                                wordtrisActivity.stepDelay = 1000;
                                wordtrisActivity.runOnUiThread(new WordtrisTimerTask(wordtrisActivity, 1));
                            } else {
                                wordtrisActivity.timerBar.post(new WordtrisTimerTask(wordtrisActivity, 2));
                            }
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                break;
            case 1:
                wordtrisActivity.advanceStep();
                break;
            default:
                // Shows the share of the round used, e.g. 7500 of 15000 gives 50.
                wordtrisActivity.timerBar.setProgress((int) ((float) wordtrisActivity.progressValue / (float) wordtrisActivity.roundTime * 100));
                break;
        }

    }
}
