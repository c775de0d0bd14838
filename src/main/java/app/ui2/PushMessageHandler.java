/*
 * Presents an incoming push message according to flags fixed at construction. A correspondence
 * message opens a dialog naming the sender. A turn message becomes an in-app message on the game
 * screen, a dialog on other screens, or a ResponceReceiver notification when the app is in the
 * background; it also refreshes the network game when it targets the open one. Any other message
 * opens a dialog and then refreshes the direct-play button counters.
 */
package app.ui2;

import android.app.Activity;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.MessagingService;
import com.obnevo.cyviza.util.ResponceReceiver;

import ai.solver.DialogHelper;
import ai.solver.GameScreen;
import app.bluetooth.DirectPlayGame;
import app.log.DebugLog;
import app.device.SessionStateHolder;
import game.ui.DirectPlayManager;

public final class PushMessageHandler implements Runnable {
    public final RemoteMessage message;
    public final boolean isCorrespondence;
    public final String senderName;
    public final boolean isTurnMessage;
    public final String targetScreenStr;
    public final int gameId;

    public PushMessageHandler(RemoteMessage remoteMessage, boolean isCorrespondence, String senderName, boolean isTurnMessage, String targetScreenStr, int gameId) {
        this.message = remoteMessage;
        this.isCorrespondence = isCorrespondence;
        this.senderName = senderName;
        this.isTurnMessage = isTurnMessage;
        this.targetScreenStr = targetScreenStr;
        this.gameId = gameId;
    }

    @Override
    public final void run() {
        int status = MessagingService.DEFAULT_ID;
        RemoteMessage remoteMessage = this.message;
        // Title and body come from the notification payload, so the message must carry one:
        // getNotification() returns null for data-only messages.
        String title = remoteMessage.getNotification().getTitle();
        // The correspondence flag is checked first, so it takes precedence when isTurnMessage is
        // also set.
        if (this.isCorrespondence) {
            DialogHelper.showOkDialog(Game.instance, android.support.v4.media.SharedSteps.concat("Сообщение от: ", this.senderName), remoteMessage.getNotification().getBody(), null);
            return;
        }
        if (this.isTurnMessage) {
            DebugLog.logInfoTagged("CYVIZA", "Turn message");
            boolean inForeground = Game.isInForeground();
            String targetScreen = this.targetScreenStr;
            if (inForeground) {
                DebugLog.logInfoTagged("CYVIZA", "Game in foreground");
                // On any screen other than GameScreen, the turn notice is shown only as a dialog
                // and no refresh is attempted.
                if (!(Game.gameScreen.currentScreen.engine instanceof GameScreen)) {
                    DialogHelper.showOkDialog(Game.instance, title, remoteMessage.getNotification().getBody(), null);
                    return;
                }
                // A refresh needs targetScreenStr to name the active network game, compared
                // case-insensitively, and the session to be a DirectPlayGame. For example, target
                // "AB12" matches activeGameId "ab12".
                if (!TextUtils.isEmpty(targetScreen) && GameScreen.isNetworkGame() && targetScreen != null && targetScreen.equalsIgnoreCase(GameScreen.activeGameId) && (Game.session instanceof DirectPlayGame)) {
                    DebugLog.logInfoTagged("CYVIZA", "Call refresh game");
                    ((DirectPlayGame) Game.session).forceRefresh();
                }
                Game.showMessage(android.support.v4.media.SharedSteps.startBuilder(title, ": ").append(remoteMessage.getNotification().getBody()).toString());
                DebugLog.logInfoTagged("CYVIZA", "Message turn for gameId: " + this.gameId);
                return;
            }
            DebugLog.logInfoTagged("CYVIZA", "Game in background, send android notification");
            Activity activity = Game.instance;
            ResponceReceiver.showInGameNotification(activity, title, remoteMessage.getNotification().getBody(), null, true, true);
            // This repeats the foreground test, so the open game is refreshed even while the app
            // is in the background.
            if (!TextUtils.isEmpty(targetScreen) && GameScreen.isNetworkGame() && targetScreen != null && targetScreen.equalsIgnoreCase(GameScreen.activeGameId)) {
                SessionStateHolder session = Game.session;
                if (session instanceof DirectPlayGame) {
                    ((DirectPlayGame) session).forceRefresh();
                }
            }
            return;
        }
        // A null title falls back to a fixed greeting, and the counters are refreshed only if a
        // direct-play manager exists.
        DialogHelper.showOkDialog(Game.instance, title == null ? "Вам письмо!" : title, remoteMessage.getNotification().getBody(), null);
        DirectPlayManager directPlayManager = Game.directPlayManager;
        if (directPlayManager != null) {
            directPlayManager.refreshButtonCounters();
        }
    }
}
