/*
 * Runnable work for the profile and rating screen, with the job chosen by mode. Mode 0 makes a
 * blocking HTTP request for a user's stats, decodes the reply from Base64, gunzips it into JSON
 * and builds a BoardInfo from it. If that fails and the requested user is the one stored in
 * preferences, it assembles the profile from saved values and local stats instead. It then hands
 * the result, which may be null, back to the activity on the UI thread. Any other mode shows the
 * username as a long toast.
 */
package app.cyviza.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import ai.solver.DialogHelper;
import ai.solver.GameScreen;

import app.log.Base64Codec;
import app.log.DebugLog;
import app.ui2.Dictionary;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.achievement.ProfileRatingActivity;

import java.util.ArrayList;

public final class ProfileRequestTask implements Runnable {

    public final int mode;
    public final ProfileRatingActivity activity; public final java.lang.String username;

    public ProfileRequestTask(ProfileRatingActivity activity, String username, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.username = username;
    }

    @Override
    public final void run() {
        int mode = this.mode; String username = this.username; Activity activity = this.activity;
        switch (mode) {

            case 0:
                ProfileRatingActivity act = (ProfileRatingActivity) activity;

                DebugLog.logInfoTagged("CYVIZA", "Request thread " + Thread.currentThread().getName());
                // Keys and values are matched by position, so both arrays must keep the same order
                // and length.
                String resp = Dictionary.httpRequest(
                        new String[]{"action", "login", "targetlogin", "v"},
                        new String[]{"userstats", Game.getLogin(""), username,
                                android.support.v4.media.SharedSteps.appendValueText(new StringBuilder(), Game.version, "")},
                        Dictionary.httpServerUrl, 5000, 0);

                String json = null;
                try {
                    // Any exception from decoding or decompressing is swallowed and leaves json
                    // null.
                    json = Dictionary.gunzipToString("UTF-8", Base64Codec.decode(resp));
                } catch (Exception ignored) { }

                TextUtils.isEmpty(json);

                BoardInfo user = null;
                DebugLog.logInfoTagged("CYVIZA", "return thread " + Thread.currentThread().getName());
                DebugLog.logInfoTagged("CYVIZA", json);

                try {
                    user = new BoardInfo(json);
                } catch (Exception e) {
                    // Fall back to the locally stored stats when the own profile is shown
                    String prefUser = ProfileRatingActivity.prefs != null
                            ? ProfileRatingActivity.prefs.getString("user", "") : "";
                    // The comparison ignores case, so a stored login "Player" matches a request
                    // for "player". For any other user, user stays null.
                    if (prefUser.equalsIgnoreCase(username)) {
                        user = new BoardInfo();
                        user.wordList = new ArrayList();
                        String tag = "";
                        if (ProfileRatingActivity.prefs != null
                                && ProfileRatingActivity.prefs.contains("usertag")) {
                            tag = ProfileRatingActivity.prefs.getString("usertag", "");
                        }
                        user.tag = tag;

                        String uname;
                        // The display name uses a non-empty stored username and falls back to the
                        // login.
                        if (ProfileRatingActivity.prefs.contains("username")
                                && ProfileRatingActivity.prefs.getString("username", "").length() > 0) {
                            uname = ProfileRatingActivity.prefs.getString("username", "");
                        } else {
                            uname = ProfileRatingActivity.prefs != null
                                    ? ProfileRatingActivity.prefs.getString("user", "") : "";
                        }
                        user.displayName = uname;

                        // Ratings are stored as text and parsed, and a float such as "12.7" is
                        // truncated to 12. The place strings must be whole numbers, or parseInt
                        // throws out of this catch block.
                        String rank = ProfileRatingActivity.prefs.getString("userrank", "0");
                        user.rating = (int) Float.parseFloat(rank);
                        String place = ProfileRatingActivity.prefs.getString("userplace", "0");
                        user.column28 = Integer.parseInt(place);
                        String ranks = ProfileRatingActivity.prefs.getString("userranks", "0");
                        user.ratingVotes = (int) Float.parseFloat(ranks);
                        String places = ProfileRatingActivity.prefs.getString("userplaces", "0");
                        user.column30 = Integer.parseInt(places);
                        user.gridWidth = 9999;
                        user.gridHeight = 2500;
                        user.timeLimit = 2500;

                        user.preferenceCount = DialogHelper.countPreferences(act);
                        user.preferenceScore = DialogHelper.getPreferenceScore();
                        user.wordScore = DialogHelper.computeWordScore();
                        user.primaryStat = GameScreen.getStat(1, act);
                        user.countA = GameScreen.getStatLabel(4, act);
                        user.secondaryStat = GameScreen.getStat(4, act);
                        user.countB = GameScreen.getStatLabel(5, act);
                        user.extraStat = GameScreen.getStat(1002, act);
                        GameScreen.getStat(7, act);
                    }
                }
                // user is null when the reply could not be parsed and the profile belongs to
                // someone else, so the UI task receives null in that case.
                act.runOnUiThread(new com.mbridge.msdk.config.component.wei.b_2(26, act, user));
                break;
            default:
                // Any mode other than 0 only shows a toast and makes no request; it has to run on
                // a thread with a Looper, such as the UI thread.
                ProfileRatingActivity act2 = (ProfileRatingActivity) activity;
                Toast.makeText(act2, username, Toast.LENGTH_LONG).show();
                break;
        }
    }
}
