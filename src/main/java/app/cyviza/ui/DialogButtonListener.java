/*
 * Handles a click on one of two buttons tied to a player entry. Mode 0 opens the profile rating
 * for that player's login, and any other mode starts a game with that player. Both paths finish
 * the current activity.
 */
package app.cyviza.ui;

import android.app.Activity;
import android.view.View;

import ai.solver.DialogHelper;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.achievement.ProfileRatingActivity;

public final class DialogButtonListener implements View.OnClickListener {

    public final int mode;
    public final ProfileRatingActivity activity; public final PlayerEntry data;

    public DialogButtonListener(ProfileRatingActivity activity, PlayerEntry data, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PlayerEntry data = this.data;
        Activity activity = this.activity;
        switch (mode) {

            case 0:
                DialogHelper.openProfileRating(activity, data.login);
                activity.finish();
                break;
            // Every mode other than 0 lands here, so the listener has exactly two behaviours. The
            // login and user name of the entry are passed on, and the third argument is null.
            default:
                activity.finish();
                Game.network.startGame(data.login, data.userName, null);
                break;
        }
    }
}
