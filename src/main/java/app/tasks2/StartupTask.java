/*
 * Packs many separate jobs into one Runnable, so a single class can be posted to threads,
 * executors or the UI thread, with the taskId chosen at construction selecting the job when run()
 * is called. Several jobs only call one static library method. The others work through Game's
 * static state (instance, preferences, connection, login and password) and the Dictionary,
 * CometClient and DebugLog helpers. Some jobs sleep or wait for a request's reply, so they belong
 * off the UI thread, and they hand UI work back through runOnUiThread or showMessage; job 9 does
 * this by posting a new StartupTask with id 12. Jobs 7, 9 and 10 catch Exception around their main
 * work, while the rest let exceptions reach whatever runs the task.
 */
package app.tasks2;

import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import app.device.CrashFailureListener;

import com.applovin.impl.d7;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.inmobi.media.Cb;
import com.inmobi.media.D5;
import com.inmobi.media.L3;
import com.inmobi.media.O2;
import com.ironsource.ze_2;
import com.obnevo.cyviza.ChampionsLeagueActivity;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.minigame.WordtrisActivity;
import com.tapjoy.TapjoyLog;
import com.tapjoy.TapjoyPluginAPI;
import com.vungle.ads.p_2;

import app.ui2.GameSettings;
import app.ui2.BoardScene;
import app.ui2.ProfileUpdateListener;
import app.ui2.SuccessCallback;

import io.appmetrica.analytics.impl.q0_2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.Calendar;

import ai.solver.DialogHelper;
import ai.solver.StatsDialog;

import ru.evtatia.sdk.gui.utils.extensions.DebounceOnClickListener;

import app.log.CometClient;
import app.log.DebugLog;

import app.ui2.Dictionary;

// Runs one of several small background or UI jobs, chosen by taskId.
public final class StartupTask implements Runnable {
    /**
     * Fixed for the life of the task; values 0 to 28 have their own cases and any other value runs
     * the default case.
     */
    public final int taskId;

    public StartupTask(int taskId) {
        this.taskId = taskId;
    }

    private final void noop() {}

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                CrashlyticsWorker.c();
                return;
            case 1:
                d7.c();
                return;
            case 2:
                ze_2.g();
                return;
            case 3:
                p_2.b();
                return;
            case 4: {
                WeakReference activityRef = ChampionsLeagueActivity.instance;
                // Keys and values are parallel arrays matched by index; this job sends watchonline
                // "off", and job 5 sends the same command with "on".
                Game.getConnection().sendCommand(new String[]{"cmd", "option"}, new String[]{"watchonline", "off"});
                return;
            }
            case 5: {
                WeakReference activityRef = ChampionsLeagueActivity.instance;
                Game.getConnection().sendCommand(new String[]{"cmd", "option"}, new String[]{"watchonline", "on"});
                return;
            }
            case 6: {
                String[] keys = {"action", "login", "pass", ""};
                String[] values = new String[4];
                values[0] = "inviteaccepted";
                values[1] = Game.getLogin("");
                values[2] = Game.getPassword("");
                // The version code goes as text into the fourth slot, paired by index with the
                // fourth key.
                values[3] = Game.versionCode + "";
                Dictionary.httpRequest(keys, values, Dictionary.httpServerUrl, 3000, 0);
                return;
            }
            case 7: {
                // Only a log file with this fixed name under the app data directory is uploaded;
                // if it does not exist, the job does nothing.
                File file = new File(Dictionary.getDataDir(Game.instance).getAbsolutePath() + File.separator + "data.log_01.64");
                if (file.exists()) {
                    try {
                        // Flushing before reading makes pending log entries part of what is
                        // uploaded.
                        DebugLog.flushToFile("flush", true);
                        String logContents = Dictionary.readUserDictionary("files" + File.separator + file.getName());
                        // Uri.encode percent-escapes characters such as &, = and spaces, so the
                        // log text travels as a single parameter value.
                        String encoded = Uri.encode(logContents);
                        DebugLog.logInfoTagged("CYVIZA", CometClient.request("log", new String[]{"log"}, new String[]{encoded}, Game.getLogin("")));
                        return;
                    } catch (Exception e) {
                        Dictionary dictionary = Game.dictionary;
                        // A failure while flushing, reading or sending is only logged and does not
                        // leave run().
                        DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
                        return;
                    }
                }
                return;
            }
            case 8: {
                HttpURLConnection current = CometClient.connection;
                Dictionary dictionary = Game.dictionary;
                DebugLog.logInfoTagged("CYVIZA", "Comet disconnect");
                CometClient.pending = true;
                CometClient.execute("/mcomet.ashx?cmd=u&login=" + Game.getLogin(""), false);
                HttpURLConnection connection = CometClient.connection;
                if (connection != null) {
                    connection.disconnect();
                }
                // Either connection field may be null, so each is checked before disconnect, and
                // the listeners are cleared only after both are closed.
                HttpURLConnection persistentConnection = CometClient.persistentConnection;
                if (persistentConnection != null) {
                    persistentConnection.disconnect();
                }
                CometClient.listeners.clear();
                return;
            }
            case 9: {
                Dictionary dictionary = Game.dictionary;
                try {
                    // The 100 ms pause comes before dictionary preparation and the 1000 ms pause
                    // delays the version check; any exception from these steps,
                    // InterruptedException included, goes to logAndShowError.
                    Thread.sleep(100L);
                    Dictionary.startPreparingDictionary(Game.instance);
                    // Less than two days since the last direct play run.
                    if (System.currentTimeMillis() - Game.preferences.getLong("direct_play_last_run", 0L) < 172800000) {
                        // If the stored time is one day old, the difference is 86,400,000 ms,
                        // below the limit, and direct play starts; if the preference was never
                        // set, the default 0 makes the difference the whole current epoch time, so
                        // it does not start.
                        Game.directPlayManager.startDirectPlay();
                    }
                    Thread.sleep(1000L);
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Game.instance);
                    // The message shows only when the stored version is below the current one and
                    // the message text is longer than 5 characters; with 41 stored and versionCode
                    // 42 it shows once, then 42 is stored and later runs skip it.
                    if (preferences.getInt("game_version_message", 0) < Game.versionCode && Game.appResources.getString(R.string.version_message).length() > 5) {
                        SharedPreferences.Editor edit = preferences.edit();
                        // The dialog goes to the UI thread through job 12 because this job runs in
                        // the background, and commit then saves the version synchronously, whether
                        // or not the dialog has appeared yet.
                        Game.instance.runOnUiThread(new StartupTask(12));
                        edit.putInt("game_version_message", Game.versionCode);
                        edit.commit();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    Dictionary.logAndShowError(null, e);
                    return;
                }
            }
            case 10:
                try {
                    // Preferences load before the dictionary is prepared; a failure in either is
                    // printed and the rest of the job is skipped.
                    GameSettings.loadPreferences(Game.instance);
                    Dictionary.startPreparingDictionary(Game.instance);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 11:
                // getString returns null when no delayed request is stored, and that null is
                // passed on unchanged.
                Game.processGameRequest(Game.preferences.getString("delayed_game_request", null));
                return;
            case 12:
                Game.instance.showMessage(101, Game.appResources.getString(R.string.version_title), Game.appResources.getString(R.string.version_message));
                return;
            case 13: {
                Dictionary dictionary = Game.dictionary;
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                if (currentUser == null) {
                    // With no signed-in user, anonymous sign-in happens only when no email is
                    // stored; with a stored email the job does nothing.
                    if (TextUtils.isEmpty(Game.preferences.getString("email", null))) {
                        FirebaseAuth.getInstance().signInAnonymously().addOnSuccessListener(new SuccessCallback(0)).addOnFailureListener(new CrashFailureListener(3));
                        return;
                    }
                    return;
                } else if (Game.getDisplayName("").length() <= 0 || Game.getDisplayName("").equalsIgnoreCase(currentUser.getDisplayName())) {
                    return;
                } else {
                    currentUser.updateProfile(new UserProfileChangeRequest.Builder().setDisplayName(Game.getDisplayName("")).build()).addOnCompleteListener(new ProfileUpdateListener(1));
                    return;
                }
            }
            case 14: {
                String[] keys = {"action", "login", "pass", "pr", "avatar"};
                String[] values = new String[5];
                values[0] = "updateinfo";
                values[1] = Game.getLogin("");
                values[2] = Game.getPassword("");
                values[3] = "0";
                // Field 6 is Calendar.DAY_OF_YEAR, so the avatar value is the day of the year, 1
                // to 366, sent as text.
                values[4] = Calendar.getInstance().get(6) + "";
                // Only a reply of exactly "0" is logged as success; any other reply, null
                // included, is ignored.
                if ("0".equalsIgnoreCase(Dictionary.httpRequest(keys, values, Dictionary.httpServerUrl, 5000, 0))) {
                    DebugLog.logInfoTagged("CYVIZA", "Update avatar: ok");
                    return;
                }
                return;
            }
            case 15:
                TapjoyLog.a();
                return;
            case 16:
                TapjoyPluginAPI.a();
                return;
            case 17:
                q0_2.e();
                return;
            case 18: {
                android.preference.PreferenceManager.getDefaultSharedPreferences(Game.instance);
                String message = null;
                String[] values = {"rating", Game.getLogin(""), Game.getPassword("")};
                String title = Game.appResources.getString(R.string.rating_error);
                // The two dialog calls surround the blocking rating request, and the reply is
                // examined only after dismissPendingDialogs.
                DialogHelper.showNextDialog();
                String response = Dictionary.httpRequest(new String[]{"action", "login", "pass"}, values, Dictionary.httpServerUrl, 5000, 0);
                DialogHelper.dismissPendingDialogs();
                // "-1" and "1" are tested before the length check, so these short replies get
                // their own messages; any other reply needs at least 10 semicolon-separated
                // fields, so "a;b;c" (3 fields) gets the common error while a 10-field reply opens
                // the stats dialog.
                if ("-1".equals(response)) {
                    title = Game.appResources.getString(R.string.discipline_error);
                    message = Game.appResources.getString(R.string.discipline_error_text);
                } else if ("1".equals(response)) {
                    title = Game.appResources.getString(R.string.discipline_error);
                    message = Game.appResources.getString(R.string.discipline_experimental_reduction);
                } else if (response == null || response.equals("") || response.split(";").length < 10) {
                    title = Game.appResources.getString(R.string.discipline_error);
                    message = Game.appResources.getString(R.string.common_error);
                } else {
                    Game game = Game.instance;
                    // This branch leaves message null, so only the stats dialog is shown and no
                    // message follows.
                    game.runOnUiThread(new StatsDialog(game, response.split(";")));
                }
                if (message != null) {
                    Game.instance.showMessage(101, title, message);
                    return;
                }
                return;
            }
            case 19: {
                int[][] matrix = WordtrisActivity.cyrillicTiles;
                int soundId = BoardScene.pick_bonus_sound;
                BoardScene.playSoundAsync(GameSettings.soundVolume, soundId);
                return;
            }
            case 20:
                // setEnabled is called on the companion object, so it applies to the class as a
                // whole and not to one listener instance.
                DebounceOnClickListener.Companion.setEnabled(true);
                return;
            case 21:
                // Job 21 does nothing, and job 22 leaves by break, which also ends run() because
                // no code follows the switch.
                break;
            case 22:
                Cb.c();
                break;
            case 23:
                Cb.a();
                return;
            case 24:
                D5.c();
                return;
            case 25:
                L3.P();
                return;
            case 26:
                L3.R();
                return;
            case 27:
                L3.N();
                return;
            case 28:
                L3.L();
                return;
            default:
                // Any taskId outside 0 to 28, negatives included, ends up here.
                O2.a();
                return;
        }
    }
}
