package game.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import ai.solver.DialogHelper;
import app.cyviza.ui.DialogTask;
import app.cyviza.ui.GameListCallback;
import app.game.GameEventHandler;
import app.log.CometTask;
import observers.ConsumerObserver;
import schedulers.SchedulerProvider;
import app.ui2.DialogClickHandler;

/**
 * The dialog of direct games (invitations): the open dialog, its list, and the notices of an
 * invitation that arrived or was accepted, whose OK opens the list.
 */
public final class InviteDialogs {

    public static AlertDialog currentDialog;

    public static View dialogView;

    public static InviteListAdapter inviteDialog;

    /** Opens the invitations dialog (DialogTask kind 5) on the UI thread. */
    public static void show(Activity activity) {
        activity.runOnUiThread(new DialogTask(activity, 5));
    }

    /** The main menu's entry to the invitations. */
    public static void openMainMenu(Activity activity) {
        show(activity);
    }

    /** An invitation arrived: the message is shown, OK opens the invitations. */
    public static void show(Activity activity, GameMatch match, String message) {
        DialogHelper.showOkDialog(activity, Game.appContext.getString(R.string.settings_info), message, new DialogClickHandler(8));
    }

    /** The opponent answered an invitation: the message is shown, OK opens the invitations. */
    public static void showInviteAcceptedDialog(Activity activity, GameMatch match, String message) {
        DialogHelper.showOkDialog(activity, Game.appContext.getString(R.string.settings_info), message, new DialogClickHandler(8));
    }

    /** Asks the server for the player's invitations, and for the games GameListCallback puts in the dialog's list. */
    public static void requestMyGames(Activity activity) {
        if (Game.directPlayManager != null) {
            Game.directPlayManager.loadInvites();
        }
        ConsumerObserver observer = new ConsumerObserver(new GameListCallback(activity), new GameEventHandler(11), 1);
        new CometTask("mygames", null, null, Game.getLogin("")).subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.mainThread).subscribe(observer);
        Game.disposables.add(observer);
    }
}
