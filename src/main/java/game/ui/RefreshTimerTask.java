/*
 * A Timer task that, on each run from the timer's thread, posts a DispatchTask holding this task
 * to the activity's UI thread.
 */
package game.ui;

import android.app.Activity;

import app.ui2.DispatchTask;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {
    public final InviteListAdapter adapter;
    public final Activity activity;

    public RefreshTimerTask(InviteListAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.runOnUiThread(new DispatchTask(this, 28));
    }
}
