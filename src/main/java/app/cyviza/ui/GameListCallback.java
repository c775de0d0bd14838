/*
 * Turns server results into list rows and starts follow-up work. accept parses a JSON list of
 * games and sorts each game into invites, open games or finished games by its state and by whether
 * the local player sent the invite. It then builds header and game rows with HTML-colored scores
 * and posts them with a flag to the UI thread. requestHint picks the next index in e.c to load,
 * adds a placeholder row to the rating adapter and starts a BadgeUnlockTask on a new thread.
 * onResult starts a profile task for the row's login on a new thread.
 */
package app.cyviza.ui;

import android.app.Activity;
import android.content.SharedPreferences;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import functions.Callback2;
import app.ui2.Dictionary;
import app.ui2.RatingListAdapter;
import app.ui2.RecordCallback;
import app.ui2.VectorPaths;
import app.compose.ComponentsKt;
import app.log.DebugLog;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import game.ui.GameMatch;
import game.ui.DirectPlayManager;
import game.ui.ListItem;

import java.util.ArrayList;
import java.util.HashMap;

public final class GameListCallback implements RecordCallback, Callback2 {
    /**
     * Supplies resource strings and is the target of runOnUiThread when rows are posted.
     */
    public final Activity activity;

    public GameListCallback(Activity activity) {
        this.activity = activity;
    }

    // Looks for the nearest rating page not loaded yet in the given direction (0 = backwards) and loads it.
    public void requestHint(int actionType) {
        // Example: with e.a_5 = 3 and actionType 1 the walk starts at 4, and if e.c[4] is true and
        // e.c[5] false it stops at 5. With actionType 0 and e.a_5 = 1 it starts at 2, since it may
        // not move below 1.
        int startPos;
        if (actionType == 0 && com.bumptech.glide.e.a_5 > 1) {
            startPos = com.bumptech.glide.e.a_5 - 1;
        } else {
            startPos = com.bumptech.glide.e.a_5 + 1;
        }
        if (actionType != 0) {
            while (startPos < com.bumptech.glide.e.c.length && com.bumptech.glide.e.c[startPos]) {
                startPos++;
            }
        } else {
            // The backward walk stops at 1 without checking e.c[1], so 1 is the lowest candidate.
            while (startPos > 1 && com.bumptech.glide.e.c[startPos]) {
                startPos--;
            }
        }
        // A load starts only if the walk stayed inside e.c, ended on a false entry and is below
        // e.b; otherwise nothing happens.
        if (startPos < com.bumptech.glide.e.c.length && !com.bumptech.glide.e.c[startPos] && startPos < com.bumptech.glide.e.b) {
            RatingListAdapter adapter = com.bumptech.glide.e.e_3;
            ArrayList<HashMap<String, String>> list = adapter.rows;
            // The placeholder row, with rank and pos "-1", is appended only when the list already
            // holds more than one row; showLoading is set after notifyDataSetChanged.
            if (list.size() > 1) {
                HashMap<String, String> m = MapsKt.hashMapOf(TuplesKt.to("word", ""), TuplesKt.to("rank", "-1"));
                m.put("pos", "-1");
                list.add(m);
                adapter.notifyDataSetChanged();
                adapter.showLoading = true;
            }
            new Thread(new BadgeUnlockTask(activity, startPos)).start();
        }
    }

    @Override
    public void accept(Object obj) {
        ArrayList<GameMatch> items = new ArrayList<>();
        String resultJson = (String) obj;
        ArrayList<HashMap<String, Object>> records = Dictionary.parseJsonList(resultJson);
        if (records != null && records.size() > 0) {
            for (HashMap<String, Object> record : records) {
                items.add(new GameMatch(record));
            }
        }
        ArrayList<ListItem> rows = new ArrayList<>();
        String gamesTitle = Game.appResources.getString(R.string.title_games);
        String gamesHint = Game.appResources.getString(R.string.hint_direct_games);
        // rows starts with three fixed rows at indices 0 to 2, and received invites are appended
        // after them, so the third row is removed below when no invite was added.
        rows.add(new ListItem(R.drawable.ic_live_tv_white_24dp, 1002, gamesTitle, "", gamesHint, ""));
        String inviteHint = Game.appResources.getString(R.string.hint_new_invite);
        rows.add(new ListItem(-1, 1006, inviteHint, "", "", ""));
        String recentTitle = Game.appResources.getString(R.string.title_recent_games);
        String recentHint = Game.appResources.getString(R.string.hint_last_games);
        rows.add(new ListItem(R.drawable.ic_person_24dp, 1002, recentTitle, "", recentHint, ""));
        ArrayList<ListItem> activeGames = new ArrayList<>();
        ArrayList<ListItem> finishedGames = new ArrayList<>();
        int count = items.size();
        int newInvites = 0;
        if (count > 0) {
            for (GameMatch match : items) {
                int state = match.state;
                long timestamp = match.lastUpdateTime;
                boolean isInviter = match.localIsInviter;
                int leagueId = match.leagueId;
                String text = "";
                // State 1 is an open game. The score uses one of three colors for a higher, equal
                // or lower last score, and the turn text says it is the local player's turn only
                // when match.turn equals the login, ignoring case.
                if (state == 1) {
                    String colorName =
                            match.getLocalLastScore() > match.getOpponentLastScore() ? "#A5D6A7" :
                            match.getLocalLastScore() == match.getOpponentLastScore() ? "#CFD8DC" : "#EF9A9A";
                    String score = android.support.v4.media.SharedSteps.appendValueText(androidx.compose.ui.layout.StringSteps.startBuilder(
                            match.getLocalLastScore(), "<font color='", colorName, "'>", ":"),
                            match.getOpponentLastScore(), "</font>");
                    String turnText = activity.getResources().getString(R.string.score_your_turn);
                    if (!match.turn.equalsIgnoreCase(Game.getLogin(""))) {
                        turnText = activity.getResources().getString(R.string.score_their_turn);
                    }
                    String gameTime;
                    // leagueId above 1 and leagueId equal to 1 use different time strings filled
                    // with the formatted remaining time; 0 or below appends rulesHtml instead.
                    if (leagueId > 1) {
                        String d = ComponentsKt.formatDuration(match.getRemainingTime());
                        gameTime = androidx.compose.foundation.text.modifiers.TextSteps.startBuilder(turnText).append(String.format(Game.appResources.getString(R.string.hint_their_thinked_days), d)).toString();
                    } else if (leagueId == 1) {
                        String d = ComponentsKt.formatDuration(match.getRemainingTime());
                        gameTime = androidx.compose.foundation.text.modifiers.TextSteps.startBuilder(turnText).append(String.format(Game.appResources.getString(R.string.hint_your_turn_in_days), d)).toString();
                    } else {
                        gameTime = androidx.compose.foundation.text.modifiers.TextSteps.startBuilder(turnText).append(match.rulesHtml).toString();
                    }
                    String opponent = match.getOpponentName();
                    String login = match.getOpponentLogin();
                    ListItem li = new ListItem(R.drawable.ic_person_24dp, 1005, opponent, login, gameTime, score);
                    li.game = match;
                    activeGames.add(li);
                } else if (!isInviter && (state == 5 || state == 7 || state == 8 || state == 6)) {
                    DebugLog.logDebugIfEnabled(match.getOpponentName() + " invite u at " + timestamp);
                    if (state == 8) {
                        text = activity.getResources().getString(R.string.button_join_league);
                    } else if (state == 6) {
                        text = activity.getResources().getString(R.string.button_accept_your_move);
                    } else if (state == 7) {
                        text = activity.getResources().getString(R.string.button_accept_their_move);
                    } else if (state == 5) {
                        text = activity.getResources().getString(R.string.button_accept_invite);
                    }
                    String opponent = match.getOpponentName();
                    String login = match.getOpponentLogin();
                    String key = DirectPlayManager.describeGameOptions(match.rules) + text;
                    ListItem li = new ListItem(-1, 1003, opponent, login, key, "<font color='#64FFDA'>%s</font>");
                    li.game = match;
                    // Rows for states 5 and 8 carry the game's last update time as id; states 6
                    // and 7 get 0.
                    if (state == 5 || state == 8) {
                        li.id = timestamp;
                    } else {
                        li.id = 0L;
                    }
                    rows.add(li);
                } else if (!isInviter && state == 9) {
                    DebugLog.logInfoTagged("CYVIZA", "Rejected game vs " + match.getOpponentLogin() + ", gameId: " + match.gameId);
                } else {
                    String scoreText2 = String.format(
                            Game.appResources.getString(R.string.info_current_game_won),
                            match.player1Wins + match.player2Wins + match.draws,
                            match.getLocalScore(),
                            match.getOpponentScore()
                    );
                    if (isInviter) {
                        if (state == 5) {
                            scoreText2 = VectorPaths.appendResourceString(Game.appResources, R.string.hint_game_ended,
                                    androidx.compose.foundation.text.modifiers.TextSteps.startBuilder(scoreText2));
                        } else if (state == 9) {
                            scoreText2 = VectorPaths.appendResourceString(Game.appResources, R.string.hint_game_rejected,
                                    androidx.compose.foundation.text.modifiers.TextSteps.startBuilder(scoreText2));
                        } else if (state == 8 || state == 7) {
                            scoreText2 = VectorPaths.appendResourceString(Game.appResources, R.string.hint_game_step,
                                    androidx.compose.foundation.text.modifiers.TextSteps.startBuilder(scoreText2));
                        }
                    }
                    String scoreText = androidx.compose.foundation.text.modifiers.TextSteps.concat(match.getLocalWins(), match.getOpponentWins(),
                            "<font color='#81C784'>", ":", "</font>");
                    // The wins text switches color only when the local player has fewer wins, so a
                    // tie keeps the first color.
                    if (match.getLocalWins() < match.getOpponentWins()) {
                        scoreText = androidx.compose.foundation.text.modifiers.TextSteps.concat(match.getLocalWins(), match.getOpponentWins(),
                                "<font color='#E57373'>", ":", "</font>");
                    }
                    String opponent = match.getOpponentName();
                    String login = match.getOpponentLogin();
                    ListItem li = new ListItem(R.drawable.ic_person_24dp, 1005, opponent, login, scoreText2, scoreText);
                    li.game = match;
                    // Only games with leagueId 0 reach the finished list; other games in this
                    // branch get no row.
                    if (leagueId == 0) {
                        finishedGames.add(li);
                    }
                }
            }
            // A size of 3 means no invite was added, so the third fixed row is removed.
            if (rows.size() == 3) {
                rows.remove(2);
            }
            // newInvites is 2 when there are open games and invites, 1 when there are open games
            // but no invites (rows was cut to two), and 0 when there are no open games.
            if (activeGames.size() > 0) {
                if (rows.size() > 2) {
                    newInvites = 2;
                } else {
                    newInvites = 1;
                }
                String openTitle = activity.getResources().getString(R.string.title_game_opened_games);
                String openHint = activity.getResources().getString(R.string.hint_game_opened_games);
                rows.add(new ListItem(R.drawable.ic_arrow_forward_white_24dp, 1002, openTitle, "", openHint, ""));
                rows.addAll(activeGames);
            } else {
                newInvites = 0;
            }
            if (finishedGames.size() > 0) {
                String finishTitle = activity.getResources().getString(R.string.title_game_finished_games);
                String finishHint = activity.getResources().getString(R.string.hint_game_finished_games);
                rows.add(new ListItem(R.drawable.ic_name_lighter, 1002, finishTitle, "", finishHint, ""));
                rows.addAll(finishedGames);
            }
            // The flag is written once, with a synchronous commit, the first time any open or
            // finished game is seen.
            if (!Game.preferences.contains("has_direct_games") && (activeGames.size() > 0 || finishedGames.size() > 0)) {
                SharedPreferences.Editor editor = Game.preferences.edit();
                editor.putBoolean("has_direct_games", true);
                editor.commit();
            }
        }
        // The rows and newInvites are posted together to the UI thread.
        activity.runOnUiThread(new androidx.core.content.res.a_2(rows, newInvites, 10));
    }

    @Override
    public void onResult(HashMap item) {
        // A row without a "login" key, or with a null value, starts nothing; otherwise ProfileTask
        // mode 0 runs on a new thread.
        String target = null;
        if (item.containsKey("login")) {
            target = (String) item.get("login");
        }
        if (target != null) {
            new Thread(new ProfileTask(activity, target, 0)).start();
        }
    }
}
