package game.ui;

import com.obnevo.cyviza.Game;

import java.util.HashMap;

/**
 * A correspondence (direct play) game as the server lists it: a map of its JSON fields, the keys
 * DirectPlayGame.syncGame sends back (id, state, rules, turn, savegame, inviter_login, u1_/u2_
 * wins, score, last_score, due_date, u1_/u2_login), plus the names, times and update time the
 * server adds. Player 1 or 2 is the local player by login; changed marks a local edit that
 * syncGame has not uploaded yet.
 */
public final class GameMatch {
    public int gameId;
    public int leagueId;
    public int state;
    public int status;
    public int bet;
    public String rules;
    public String rulesHtml;
    public String turn;
    public String saveGame;
    public String inviterLogin;
    public String player1Login;
    public String player2Login;
    public String player1Name;
    public String player2Name;
    public int player1Wins;
    public int player2Wins;
    public int draws;
    public int player1Score;
    public int player2Score;
    public int player1LastScore;
    public int player2LastScore;
    // league games: each player's thinking time in seconds, and the seconds since the last move
    public int player1Time;
    public int player2Time;
    public long secondsPassed;
    public String dueDate;
    public long lastUpdateTime;
    // when this copy came from the server, so that secondsPassed keeps counting
    public long receivedAtMillis;
    public boolean localIsPlayer1;
    public boolean localIsInviter;
    public boolean changed;

    public GameMatch(HashMap map) {
        gameId = (int) number(map.get("id"));
        leagueId = (int) number(map.get("league_id"));
        state = (int) number(map.get("state"));
        status = map.containsKey("status") ? (int) number(map.get("status")) : state;
        bet = (int) number(map.get("bet"));
        rules = text(map.get("rules"));
        rulesHtml = DirectPlayManager.describeGameOptions(rules);
        turn = text(map.get("turn"));
        saveGame = text(map.get("savegame"));
        inviterLogin = text(map.get("inviter_login"));
        player1Login = text(map.get("u1_login"));
        player2Login = text(map.get("u2_login"));
        player1Name = text(map.get("u1_name"));
        player2Name = text(map.get("u2_name"));
        player1Wins = (int) number(map.get("u1_wins"));
        player2Wins = (int) number(map.get("u2_wins"));
        draws = (int) number(map.get("draws"));
        player1Score = (int) number(map.get("u1_score"));
        player2Score = (int) number(map.get("u2_score"));
        player1LastScore = (int) number(map.get("u1_last_score"));
        player2LastScore = (int) number(map.get("u2_last_score"));
        player1Time = (int) number(map.get("u1_time"));
        player2Time = (int) number(map.get("u2_time"));
        secondsPassed = number(map.get("seconds_ago"));
        dueDate = text(map.get("due_date"));
        lastUpdateTime = number(map.get("last_update"));
        receivedAtMillis = System.currentTimeMillis();
        String login = Game.getLogin("");
        localIsPlayer1 = login.equalsIgnoreCase(player1Login);
        localIsInviter = login.equalsIgnoreCase(inviterLogin);
    }

    // JSON numbers come as Integer, Long or Double, or as text; a missing value is 0
    private static long number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value == null || value.toString().isEmpty()) {
            return 0;
        }
        return Long.parseLong(value.toString().trim());
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    public int getLocalWins() {
        return localIsPlayer1 ? player1Wins : player2Wins;
    }

    public int getOpponentWins() {
        return localIsPlayer1 ? player2Wins : player1Wins;
    }

    public int getLocalScore() {
        return localIsPlayer1 ? player1Score : player2Score;
    }

    public int getOpponentScore() {
        return localIsPlayer1 ? player2Score : player1Score;
    }

    public int getLocalLastScore() {
        return localIsPlayer1 ? player1LastScore : player2LastScore;
    }

    public int getOpponentLastScore() {
        return localIsPlayer1 ? player2LastScore : player1LastScore;
    }

    public String getOpponentLogin() {
        return localIsPlayer1 ? player2Login : player1Login;
    }

    public String getOpponentName() {
        return localIsPlayer1 ? player2Name : player1Name;
    }

    /**
     * Seconds left to the player whose turn it is: that player's time less the time since the
     * last move (negative once it has run out).
     */
    public int getRemainingTime() {
        int time = turn.equalsIgnoreCase(player1Login) ? player1Time : player2Time;
        return time - (int) (secondsPassed + (System.currentTimeMillis() - receivedAtMillis) / 1000);
    }

    // the setters mark the match changed only when the value really changes

    public void setLocalLastScore(int score) {
        if (localIsPlayer1) {
            if (player1LastScore != score) {
                player1LastScore = score;
                changed = true;
            }
        } else if (player2LastScore != score) {
            player2LastScore = score;
            changed = true;
        }
    }

    public void setState(int value) {
        if (state != value) {
            state = value;
            changed = true;
        }
    }

    public void setSaveGame(String value) {
        if (!value.equals(saveGame)) {
            saveGame = value;
            changed = true;
        }
    }

    public void setRules(String value) {
        if (!value.equals(rules)) {
            rules = value;
            changed = true;
        }
    }
}
