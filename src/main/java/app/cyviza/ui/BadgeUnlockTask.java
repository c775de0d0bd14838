/*
 * Runs one of two behaviours, chosen by which constructor built it. The (id, activity) form
 * reports a badge unlock to the server and, when the reply is "1", posts that badge's dialog to
 * the UI thread. The (activity, id) form passes the id and activity on to another call. Mode 0
 * blocks on the HTTP request, which is why Badges.unlockBadge starts it on its own thread.
 */
package app.cyviza.ui;

import android.app.Activity;

import app.ui2.Dictionary;

import com.obnevo.cyviza.Game;

public final class BadgeUnlockTask implements Runnable {
    /**
     * 0 for the unlock request, 1 for the other path; only the constructors set it, and the order
     * of their arguments is the only difference between them.
     */
    public final int mode;
    public final Activity activity;

    public final int id;

    public BadgeUnlockTask(int id, Activity activity) {
        this.mode = 0;
        this.id = id;
        this.activity = activity;
    }

    public BadgeUnlockTask(Activity activity, int id) {
        this.mode = 1;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Sends action badge_unlock with the stored login and password, the badge id and
                // the game version as text, and 3000 as the timeout argument.
                String httpRequest = Dictionary.httpRequest(new String[]{"action", "login", "pass", "id", "v"}, new String[]{"badge_unlock", Game.getLogin(""), Game.getPassword(""), androidx.compose.ui.layout.StringSteps.withSuffix(this.id, ""), android.support.v4.media.SharedSteps.appendValueText(new StringBuilder(), Game.version, "")}, Dictionary.httpServerUrl, 3000, 0);
                int i = this.id;
                // Any other reply ends the task without showing anything.
                if ("1".equalsIgnoreCase(httpRequest)) {
                    // showClose is false, so the dialog plays the pick-bonus sound; no listener is
                    // attached.
                    this.activity.runOnUiThread(new LevelDialogTask(this.activity, i, false, null));
                }
                return;
            }
            default:
                com.bumptech.glide.e.T(this.id, this.activity, 0);
                return;
        }
    }
}
