package game.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import ai.solver.DialogHelper;

/**
 * The dialogs of direct-play invites.
 */
public final class InviteDialogs {
    private InviteDialogs() {
    }

    /**
     * An invite was answered: shows the message (opponent and rules) and, on yes, joins the
     * invite's game through the direct-play manager.
     */
    public static void showInviteAcceptedDialog(Activity activity, GameMatch match, String message) {
        DialogHelper.showYesNoDialog(activity, Game.appContext.getString(R.string.message), message, (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE && Game.directPlayManager != null) {
                Game.directPlayManager.joinGame(match.gameId);
            }
        });
    }
}
