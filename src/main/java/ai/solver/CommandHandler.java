package ai.solver;

import app.log.CometClient;
import app.log.CometListener;
import app.log.CometTask;
import app.log.DebugLog;
import helpers.CacheFileHelper;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import java.net.HttpURLConnection;
import app.spay.CallbackHandler;
import observers.ConsumerObserver;
import schedulers.SchedulerProvider;
import ui.Disposables;

/**
 * CommandHandler — receives and dispatches push-channel commands from the game server.
 *
 * Each message is a comma-separated string beginning with the command keyword,
 * e.g. "queue,2,5" or "chat,Hello!".
 */
public final class CommandHandler implements CometListener {

    @Override
    public final void deliver(String message) {
        try {
            // Messages without a comma are ignored, so a bare keyword such as "maketurn" is never
            // dispatched; every command needs at least one comma.
            if (message == null || !message.contains(",")) {
                return;
            }

            // String.split drops trailing empty fields, so "queue,2," yields only two parts.
            String[] parts = message.split(",");

            // switch on the command token (parts[0]) to route each server event
            // to the appropriate handler branch.
            switch (parts[0]) {
                // Both queue-dialog commands break out to the shared code after the switch; every
                // other branch returns.
                case "addqueue":
                    break;
                case "updatequeue":
                    break;
                case "chat": {
                    String[] chatParts = message.split(",", 2); // limit=2 so commas in text are preserved
                    if (chatParts.length == 2) {
                        GameScreen.setChatText(chatParts[1]);
                        Engine currentScreen = Game.gameScreen.currentScreen.engine;
                        if (currentScreen instanceof GameScreen) {
                            ActionButton chatButton = ((GameScreen) currentScreen).chatButton;
                            // The button update is posted with runOnUiThread, so deliver may run
                            // off the UI thread.
                            Game.instance.runOnUiThread(new ButtonAnimation(chatButton, 1));
                        }

                        // call server's "chatread" command to mark the message as seen.
                        Disposables disposables = Game.disposables;
                        String login = Game.getLogin("");
                        String[] params = {"user"};
                        String[] values = {GameScreen.opponentLogin};
                        HttpURLConnection connection = CometClient.connection;
                        CacheFileHelper request = new CometTask("chatread", params, values, login)
                                .subscribeOn(SchedulerProvider.io)
                                .observeOn(SchedulerProvider.main);
                        ConsumerObserver observer = new ConsumerObserver(new CallbackHandler(26), new CallbackHandler(27), 1);
                        request.subscribe(observer);
                        // The observer is kept in the shared disposables so the request can be
                        // disposed with the rest.
                        disposables.add(observer);
                    }
                    return;
                }
                case "maketurn":
                    GameScreen.pendingAction = 1.0F;
                    return;
                case "queue":
                    // Missing or non-numeric fields throw here and end in the catch below, which
                    // logs the whole message.
                    GameScreen.queuePosition = Integer.parseInt(parts[1]);
                    GameScreen.queueTotal = Integer.parseInt(parts[2]);
                    GameScreen.pendingAction = 2.0F;
                    return;
                default:
                    return;
            }

            // "addqueue" and "updatequeue": parts[1] goes to the waiting dialog
            // together with parts[2] as seconds, clamped at zero.
            int queueSize = Integer.parseInt(parts[1]);
            int waitSeconds = Integer.parseInt(parts[2]);
            int seconds = 0;
            // Negative waits become zero, e.g. "addqueue,3,-5" shows 0 seconds for a queue of 3.
            if (waitSeconds >= 0) {
                seconds = waitSeconds;
            }
            if (seconds / 60 > 0) {
                Game.appResources.getString(R.string.queue_minutes);
            }
            Game.appResources.getString(R.string.queue_seconds);
            DialogHelper.updateProgressText(seconds, queueSize);
        } catch (Exception e) {
            Disposables disposables = Game.disposables;
            // Any failure while handling a message is only logged, so one bad message does not
            // stop later deliveries.
            DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage() + ", " + message, e);
        }
    }
}
