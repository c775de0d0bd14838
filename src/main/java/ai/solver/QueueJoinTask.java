/*
 * Sends a queue-join request to the game server. On success it switches to the queue screen,
 * spends the shields named in the shields bit mask, and fetches queue details to show the queue
 * length and wait time. Before the request, it replaces GameScreen's server listener with a new
 * CommandHandler. Each failed reply is turned into one error message that is shown at the end.
 * When onlineGameState is nonzero, it shows its own failure message and returns without sending
 * anything.
 */
package ai.solver;

import android.app.Activity;
import android.preference.PreferenceManager;

import app.ui2.BonusEffectView;
import app.ui2.DelayedUiTask;
import app.ui2.Dictionary;
import app.ui2.GameSettings;
import app.log.Base64Codec;
import app.log.CometClient;
import app.log.DebugLog;
import ui.Disposables;

import com.obnevo.cyviza.Game;

import org.json.JSONObject;

import sg.bigo.ads.R;

/**
 * Both are fixed at construction: shields is sent as the flags parameter, and limit is sent as the
 * queue limit.
 */
public final class QueueJoinTask implements Runnable {
    public final int shields;
    public final int limit;

    public QueueJoinTask(int shields, int limit) {
        this.shields = shields;
        this.limit = limit;
    }

    @Override
    public final void run() {
        if (GameSettings.onlineGameState != 0) {
            DialogHelper.dismissWaitDialog();
            Game.instance.showMessage(101, Game.appContext.getString(R.string.error_title), Game.appContext.getString(R.string.queue_join_failed));
            return;
        }
        // Both analytics events are sent before any network work, so they are counted even when
        // the join fails.
        Game.trackEvent(1, "\u041c\u0435\u043d\u044e",
                "\u041d\u043e\u0432\u0430\u044f \u0418\u043d\u0442\u0435\u0440\u043d\u0435\u0442 \u0420\u0435\u0439\u0442\u0438\u043d\u0433\u043e\u0432\u044b\u0435",
                "\u0418\u0433\u0440\u0430");
        // Stays empty on success. Any non-empty value at the end is shown as an error.
        String errorMessage = "";
        Game.trackEvent(1, "\u0418\u0433\u0440\u0430_\u0420\u0435\u0439\u0442\u0438\u043d\u0433\u043e\u0432\u044b\u0435", "",
                "\u0418\u0433\u0440\u0430");
        PreferenceManager.getDefaultSharedPreferences(Game.instance);
        String login = Game.getLogin("");
        String password = Game.getPassword("");
        String title = Game.appContext.getString(R.string.error_title);
        // Reset to false for each new join.
        GameScreen.queueCancelled = false;
        // From the join on, the game server's pushes of the queue and its game go to CommandHandler.
        CometClient.listeners.remove(GameScreen.serverListener);
        // Removing the previous listener before adding the new one leaves only one CommandHandler
        // registered when this task runs again.
        CometClient.addListener(GameScreen.serverListener = new CommandHandler());
        // In test mode the limit sent is always 1, whatever limit was passed.
        int queueLimit = Game.testMode ? 1 : limit;
        // keys and values are parallel arrays: values[i] is sent under keys[i], so both must keep
        // the same order and length of 7.
        String[] keys = {"action", "login", "pass", "rules", "vers", "flags", "limit"};
        String[] values = new String[7];
        values[0] = "queue2";
        values[1] = login;
        values[2] = password;
        values[3] = Integer.toString(GameSettings.gameType);
        values[4] = Integer.toString(Game.versionCode);
        values[5] = String.valueOf(shields);
        values[6] = String.valueOf(queueLimit);
        String response = Dictionary.httpRequest(keys, values, Dictionary.httpServerUrl, 10000, 0);
        // The wait dialog is closed as soon as the reply arrives, before any result or error is
        // shown.
        DialogHelper.dismissWaitDialog();
        if (response != null && !response.equals("")) {
            // Replies -1, 1 and 4 each map to one error string. Any other reply that does not
            // start with "ok" leaves errorMessage empty, so nothing is shown.
            if (response.equals("-1")) {
                errorMessage = Game.appContext.getString(R.string.error_no_connection);
            } else if (response.equals("1")) {
                errorMessage = Game.appContext.getString(R.string.error_try_later);
            } else if (response.equals("4")) {
                errorMessage = Game.appContext.getString(R.string.mini_n_err_5);
            } else if (response.startsWith("ok")) {
                // A success reply has the form "ok,<id>", so "ok,57" sets queueId to 57. The tick
                // counter restarts, and gameMode 4 with screen 1 shows the queue.
                GameScreen.queueId = Integer.parseInt(response.split(",")[1]);
                GameScreen.queueTicks = 0;
                GameScreen.gameMode = 4;
                Game.gameScreen.showScreen(1);
                // Shields are spent only after the server has accepted the join, so a failed join
                // keeps them.
                if (shields != 0) {
                    // bit 1 spends an "ob_er" shield, bit 2 an "ob_rank" shield
                    if ((shields & 1) == 1) {
                        Dictionary.setStoredInt(Dictionary.getStoredInt("ob_er") - 1, "ob_er");
                        DebugLog.logInfoTagged("CYVIZA", "consume shield: ob_er");
                    }
                    if ((shields & 2) == 2) {
                        DebugLog.logInfoTagged("CYVIZA", "consume shield: ob_rank");
                        Dictionary.setStoredInt(Dictionary.getStoredInt("ob_rank") - 1, "ob_rank");
                    }
                }
                try {
                    // Waits one second before asking the server for queue details.
                    Thread.sleep(1000L);
                    // The queueinfojson reply is Base64 text of gzip data. It is decoded, unzipped
                    // as UTF-8 and parsed as JSON. huntword and huntdescr are stored on
                    // GameScreen, while length and time drive the progress text.
                    String infoJson = Dictionary.gunzipToString("UTF-8",
                            Base64Codec.decode(Dictionary.httpRequest(new String[]{"action", "login", "pass", "rules", "vers"},
                            new String[]{"queueinfojson", login, password, Integer.toString(GameSettings.gameType), Integer.toString(Game.versionCode)},
                            Dictionary.httpServerUrl, 10000, 0)));
                    JSONObject info = new JSONObject(infoJson);
                    GameScreen.huntWord = info.getString("huntword");
                    GameScreen.huntDescription = info.getString("huntdescr");
                    int queueLength = info.getInt("length");
                    int waitSeconds = info.getInt("time");
                    // Splits time into whole minutes and a remainder: 135 gives 2 and 15. When
                    // minutes is 0, only the remainder is shown.
                    int minutes = waitSeconds / 60;
                    int seconds = waitSeconds - minutes * 60;
                    String waitText = minutes > 0 ? minutes + " \u043c\u0438\u043d. " + seconds + " \u0441\u0435\u043a."
                            : seconds + " \u0441\u0435\u043a.";
                    DialogHelper.updateProgressText(waitSeconds, queueLength);
                    // The toast appears only when more than one entry is in the queue. It is
                    // posted with runOnUiThread and skipped when Game.instance is null.
                    if (queueLength > 1) {
                        String message = "\u0412 \u043e\u0447\u0435\u0440\u0435\u0434\u0438: " + queueLength
                                + "\n\u0414\u043e \u043d\u0430\u0447\u0430\u043b\u0430 \u0438\u0433\u0440\u044b: ~ "
                                + waitText;
                        int[] bonusIds = BonusEffectView.ARROW_COORDS;
                        Activity activity = Game.instance;
                        if (activity != null) {
                            activity.runOnUiThread(new DelayedUiTask(message, 48, R.color.white, R.drawable.toast_background_queue, 0));
                        }
                    }
                } catch (Exception e) {
                    // A failed info request or bad JSON is only logged. The join, game mode 4 and the
                    // spent shields all stand.
                    Disposables disposables = Game.disposables;
                    DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
                }
            }
        } else {
            // A null or empty reply gets the general error string.
            errorMessage = Game.appContext.getString(R.string.error_prefix);
        }
        // Shows at most one error, titled with the error_title string read before the request.
        if (errorMessage.length() > 0) {
            Game.instance.showMessage(101, title, errorMessage);
        }
    }
}
