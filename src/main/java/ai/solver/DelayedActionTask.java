/*
 * Runs one of three deferred actions picked by taskType: 0 loads the word list through a
 * GameCounterCallback on host, 1 plays a 700 ms overshoot animation from 0 to 1 whose updates go
 * to a ValueUpdateListener on host, and any other value waits half a second on the current thread
 * and then posts a type 1 task to the UI thread.
 */
package ai.solver;

import android.animation.ValueAnimator;
import android.view.animation.OvershootInterpolator;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.dictionary.WordListActivity;

import animation.ValueUpdateListener;
import game.ui.GameCounterCallback;
import app.log.DebugLog;

public final class DelayedActionTask implements Runnable
{
	public final int taskType;
	public final MainMenuScreen host;

	public DelayedActionTask(MainMenuScreen host, int taskType) {
		this.taskType = taskType;
		this.host = host;
	}

	@Override
	public void run()
	{
		switch (taskType) {
			case 0: {
				WordListActivity.loadWords(new GameCounterCallback(host, 1), 1, true);
			} break;
			case 1: {
				ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
				valueAnimator.setDuration(700)
						.setInterpolator(new OvershootInterpolator());
				valueAnimator
						.addUpdateListener(new ValueUpdateListener(host, 8));

				valueAnimator.start();
			} break;
			default: {
				try {
					// Blocks whichever thread runs this task, so on the UI thread the screen would
					// freeze for 500 ms; if interrupted, the wait ends early and the animation is
					// still posted.
					Thread.sleep(500);
				} catch (InterruptedException e) {
					DebugLog.error("CYVIZA", e.getLocalizedMessage(), e);
				}

				Game.instance.runOnUiThread(new DelayedActionTask(host, 1));
			} break;
		}
	}
}
