/*
 * Timer task that, each time it runs on the Timer's background thread, posts a DispatchTask built
 * with itself to the activity's UI thread, where views may be touched.
 */
package game.ui;

import android.app.Activity;

import app.ui2.DispatchTask;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {
    public final InviteListAdapter adapter;
    public final Activity activity;

    public RefreshTimerTask(InviteListAdapter inviteListAdapter, Activity activity2) {
        this.adapter = inviteListAdapter;
        this.activity = activity2;
    }

    @Override
    public final void run() {
        this.activity.runOnUiThread(new DispatchTask(this, 28));
    }
}
