/*
 * Runs one of two profile actions chosen by mode. Mode 0 dismisses e.d_3, finishes the current
 * ProfileRatingActivity and opens the profile rating for login, in that order. Any other mode only
 * shows login in a long toast.
 */
package app.cyviza.ui;

import android.app.Activity;
import android.widget.Toast;

import com.obnevo.cyviza.achievement.ProfileRatingActivity;

import ai.solver.DialogHelper;

public final class ProfileTask implements Runnable {
    public final int mode;
    public final Activity activity;
    public final String login;

    public ProfileTask(Activity activity, String login, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.login = login;
    }

    @Override
    public final void run() {
        int m = mode;
        switch (m) {
            case 0: {
                com.bumptech.glide.e.d_3.dismiss();
                ProfileRatingActivity.finishCurrent();
                DialogHelper.openProfileRating(activity, login);
                return;
            }
            default: {
                Toast.makeText(activity, login, Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
