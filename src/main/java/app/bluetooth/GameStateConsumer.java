/*
 * Applies the result of an asynchronous request to a DirectPlayGame, with kind choosing how. Kind
 * 0 rebuilds the match from a JSON string and refreshes the views. Kind 1 also records the
 * opponent and the server role, prepares a new game when needed, syncs and closes pending dialogs.
 * Any other kind takes the value as a Throwable, logs it and shows it to the user. Only kind 1 and
 * the error kind clear owner.pending.
 */
package app.bluetooth;

import com.obnevo.cyviza.R;
import android.text.TextUtils;

import com.obnevo.cyviza.Game;

import app.ui2.Dictionary;
import app.log.DebugLog;
import game.ui.GameMatch;
import ai.solver.DialogHelper;
import ai.solver.GameScreen;

import java.util.HashMap;

import functions.Callback2;

public final class GameStateConsumer implements Callback2 {
    public final int kind;
    public final DirectPlayGame owner;

    public GameStateConsumer(DirectPlayGame owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        int variant = kind;
        DirectPlayGame owner = this.owner;

        switch (variant) {
            case 0: {
                String jsonData = (String) value;
                HashMap<String, Object> json = Dictionary.parseJsonMap(jsonData);
                owner.match = new GameMatch(json);
                DebugLog.logInfoTagged("CYVIZA", "Refresh done");
                owner.onDataChange();
                break;
            }
            case 1: {
                String jsonData = (String) value;
                HashMap<String, Object> json = Dictionary.parseJsonMap(jsonData);
                owner.match = new GameMatch(json);
                // The opponent login is copied to the owner before the match may be reset, and the
                // static GameScreen.isServer makes the inviter the server side.
                owner.opponentLogin = owner.match.getOpponentLogin();
                boolean localFlag = owner.match.localIsInviter;
                GameScreen.isServer = localFlag;
                GameMatch match = owner.match;
                int state = match.state;

                // Only states 1, 7 and 8 with a null or empty saveGame start a fresh game; any
                // other state keeps its match data as loaded.
                if ((state == 1 || state == 7 || state == 8)
                        && TextUtils.isEmpty(match.saveGame)) {
                    boolean inviter = owner.match.localIsInviter;
                    String opponent = owner.opponentLogin;
                    String logMsg = "Start new game, server = " + GameScreen.isServer +
                            " inviter = " + inviter + ", vs " + opponent;
                    DebugLog.logInfoTagged("CYVIZA", logMsg);

                    match.setState(1);
                    String opponentLogin = owner.opponentLogin;
                    String empty = "";
                    // Example: if the local user is player 1, player1Login becomes
                    // Game.getLogin("") and player2Login becomes the opponent; otherwise the two
                    // are swapped.
                    if (match.localIsPlayer1) {
                        String localLogin = Game.getLogin(empty);
                        match.player1Login = localLogin;
                        match.player2Login = opponentLogin;
                    } else {
                        match.player1Login = opponentLogin;
                        String localLogin = Game.getLogin(empty);
                        match.player2Login = localLogin;
                    }
                    match.changed = true;
                    match.setSaveGame(empty);
                }
                // The game is synced before the views refresh, and pending is cleared only after
                // both.
                owner.syncGame();
                owner.onDataChange();
                owner.pending = false;
                DialogHelper.dismissPendingDialogs();
                break;
            }
            default: {
                Throwable error = (Throwable) value;
                String logTitle = error.getLocalizedMessage();
                DebugLog.logError("CYVIZA", logTitle, error);
                // The message joins the localized error prefix and the error text with a colon.
                String errorMessage = Game.appResources.getString(R.string.error_prefix)
                        + ":" + error.getLocalizedMessage();
                Game.showMessage(errorMessage);
                owner.pending = false;
                break;
            }
        }
    }
}
