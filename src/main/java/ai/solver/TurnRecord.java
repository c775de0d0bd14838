/*
 * Holds one turn of a word game's move log: the words placed, with their scores, board points,
 * directions and colors kept in five parallel lists, plus flags for a tile change, a skip, all
 * chips used, a penalty and an end reason. A turn is built by the one-argument constructors,
 * parsed from a semicolon-separated line, or read back by fromJsonArray from the JSON that
 * toJsonArray writes. describe and buildLogText turn a record into display text by checking
 * message, penalty, skip, change and end reason in a fixed order before listing words, and
 * getScore gives the numeric total. insertSorted merges turns into a list kept in time order.
 */
package ai.solver;

import android.graphics.Point;
import android.text.TextUtils;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.client.h;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import app.ui2.GameSettings;
import app.ui2.VectorPaths;
import app.device.SessionStateHolder;
import app.dictionary.ui.UiUtils;
import app.log.DebugLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TurnRecord {
    public static String sharedText = "";
    public String login;
    public boolean turn;
    public ArrayList usedWords
            = new ArrayList();
    public ArrayList wordsScore
            = new ArrayList();
    public ArrayList wordsPoints
            = new ArrayList();
    public ArrayList wordsDir
            = new ArrayList();
    public ArrayList wordsColors
            = new ArrayList();

    public boolean pending;

    /**
     * -100 means no penalty: describe and buildLogText report a penalty only when the value is
     * above -100.
     */
    public int penalty = -100;
    public boolean change;
    public boolean skip;
    public boolean usedAll;
    public int id;
    /**
     * Shared by all records. Each call to the one-argument constructor increments it first, so ids
     * start at 1. The line-parsing constructor never touches it.
     */
    public static int counter = 0;

    /**
     * The time is the device clock shifted by UiUtils.serverTimeOffset.
     */
    public TurnRecord(boolean hm) {
        this.turn = hm;
        id = ++counter;
        time = System.currentTimeMillis() + UiUtils.serverTimeOffset;
    }

    public long time = 0;

    public String message = null;

    public boolean silent = false;

    public String playerChips = "";
    public String aiChips = "";
    public String changeChips = "";
    public int endReason = 0;

    /**
     * Chains to the one-argument constructor for the id, then replaces the computed time with t.
     */
    public TurnRecord(boolean hmm, String message, long t) {
        this(hmm);
        this.message = message;
        this.time = t;
    }

    /**
     * Field 0 is not read. Fields 1 and 2 hold the change and skip flags, 3 to 8 hold usedAll and
     * the word lists, 9 a message, 10 the login, 11 and 12 the chip strings, and 13 the time.
     */
    public TurnRecord(int players, String line, ArrayList oldTurns) {

        // The -1 limit keeps trailing empty fields, so an empty field 9 or 13 arrives as an empty
        // string rather than being dropped.
        String[] fields = line.split(";", -1), coords;


        this.change = SessionStateHolder.parseFlag(fields[1]);
        this.skip = SessionStateHolder.parseFlag(fields[2]);
        if (!this.change && !this.skip) {
            // Word lists are read only for a plain move whose message field is empty; a non-empty
            // field 9 turns the record into a message instead. When neither flag is set, the line
            // must have at least ten fields.
            if (TextUtils.isEmpty(fields[9])) {
                this.usedAll = SessionStateHolder.parseFlag(fields[3]);

                String[] usedWordsArr = fields[4].split(",");

                String[] wordsScoreArr = fields[5].split(",");

                String[] wordsPointsArr = fields[6].split(",");

                String[] wordsDirArr = fields[7].split(",");

                String[] wordsColorsArr = fields[8].split(",");

                // The five comma lists are parallel, so index i of each describes the same word,
                // and a point is written as x:y. Example: words "CAT,DOG", scores "5,3", points
                // "1:2,4:0" give CAT worth 5 at (1,2) and DOG worth 3 at (4,0). An empty field 4
                // splits into one empty string, which the check below skips.
                for (int i = 0; i < usedWordsArr.length; i++) {
                    if (!TextUtils.isEmpty(usedWordsArr[i])) {
                        coords = wordsPointsArr[i].split(":");
                        addWord(usedWordsArr[i], Integer.parseInt(wordsScoreArr[i]),
                                new Point(Integer.parseInt(coords[0]), Integer.parseInt(coords[1])),
                                SessionStateHolder.parseFlag(wordsDirArr[i]),
                                Integer.parseInt(wordsColorsArr[i]));

                    }
                }
            } else {
                message = fields[9];
            }
        }
        if (fields.length > 10) {

            // a one-character login refers to the login of one of the earlier turns
            if (fields[10].length() == 1) {
                // A one-character login is kept as it is unless there are several players and
                // enough earlier turns. In that case "0" takes the first earlier turn's login and any
                // other character takes the second one.
                if (players > 1 && oldTurns.size() > ("0".equals(fields[10]) ? 0 : 1)) {
                    this.login = ("0".equals(fields[10])) ? ((TurnRecord) oldTurns.get(0)).login : ((TurnRecord) oldTurns.get(1)).login;
                } else {
                    this.login = fields[10];
                }
            } else {
                this.login = fields[10];
            }
        }

        // A turn counts as the local player's only when the login is exactly empty; the null login
        // left by a line of ten or fewer fields gives false.
        turn = "".equals(login);
        if (fields.length > 11) {
            playerChips = fields[11];

            if (fields.length > 12) {
                aiChips = fields[12];
            }
        }

        // The time is taken only when field 13 is all digits. Otherwise it stays 0, because this
        // constructor does not chain to the one that reads the clock; id likewise stays 0.
        if (fields.length > 13 && !TextUtils.isEmpty(fields[13])) {
            if (TextUtils.isDigitsOnly(fields[13])) {
                time = Long.parseLong(fields[13]);
            }

        }
    }

    public void addWord(String wordsString, int score, Point p, boolean direction, int col) {
        // Duplicates are rejected only outside the second game type and when words are not counted
        // by step. A rejected word is logged and none of the five lists grows, so they keep the
        // same length.
        if (!GameSettings.isGameTypeSecond() && !GameSettings.wordsByStep) {

            if (usedWords.contains(wordsString)) {
                DebugLog.logErrorWithException("CYVIZA", "Duplicate LogObject: ",
                        new Exception("Dublicate LogObject"));
                return;
            }
        }
        usedWords.add(wordsString);
        wordsScore.add(score);
        wordsPoints.add(p);
        wordsDir.add(direction);
        wordsColors.add(col);

    }


    /**
     * Compares the words in order, ignoring case, then the change, skip and usedAll flags. Scores,
     * points, directions, colors and login are not compared.
     */
    public boolean sameWordsAs(TurnRecord target) {

        if (target.usedWords.size() != usedWords.size()) return false;

        for (int i = 0; i < usedWords.size(); i++) {

            if (!((String) target.usedWords.get(i)).equalsIgnoreCase((String) usedWords.get(i))) {

                return false;
            }
        }

        return this.change == target.change && this.skip == target.skip && this.usedAll == target.usedAll;

    }

    /**
     * True when message is non-empty or silent is set. toJsonArray saves only records for which
     * this is false.
     */
    public boolean hasMessage() {

        return !(TextUtils.isEmpty(message) && !silent);
    }


    /**
     * Returns the first case that matches: message, penalty, skip, change, end reasons 1 to 4, and
     * only then the word list. End reasons above 4 give an empty string.
     */
    public String describe(boolean isScoreOnly) {
        String s = turn ?
                GameScreen.gameMode == 1 ?
                        GameScreen.playerName : Game.appContext.getString(R.string.turn_you) :
                GameScreen.gameMode > 0 ?
                        Game.appContext.getString(R.string.turn_opponent_name) : Game.appContext.getString(R.string.turn_cpu_name);

        if (!TextUtils.isEmpty(message)) {
            return message;
        }

        if (penalty > -100) {

            return Game.appContext.getString(R.string.turn_penalty) + " " + penalty;
        }

        if (skip) {

            return VectorPaths.appendResourceString(Game.appResources, R.string.turn_skip, new StringBuilder(""));
        }

        if (change) {

            return VectorPaths.appendResourceString(Game.appResources, R.string.turn_change, new StringBuilder(""));
        }

        switch (endReason) {
            case 1:
                return VectorPaths.appendResourceString(Game.appResources, R.string.turn_end_tiles, new StringBuilder(""));
            case 2:
                return VectorPaths.appendResourceString(Game.appResources, R.string.turn_end_opponent_left, new StringBuilder(""));
            case 3:
                return VectorPaths.appendResourceString(Game.appResources, R.string.turn_end_time_over, new StringBuilder(""));
            case 4:
                return VectorPaths.appendResourceString(Game.appResources, R.string.turn_end_gave_up, new StringBuilder(""));
            case 0:
            default:
                if (endReason > 0) {
                    return "";
                }
                String text = "";
                // Example: CAT worth 5 and DOG worth 3 without usedAll give "CAT [+5], DOG [+3]",
                // and with isScoreOnly that text is preceded by a blue "+8" line. With usedAll
                // set, the bonus is added to the total and appended after a comma.
                int total = usedAll ? GameScreen.getAllChipsBonus() : 0;
                for (int i = 0; i < usedWords.size(); i++) {

                    total += (Integer) wordsScore.get(i);

                    text = text + ((String) usedWords.get(i)) + " [+" + wordsScore.get(i) + "]" +
                            ((i != usedWords.size() - 1) ? ", " : "");
                }
                if (usedAll) {
                    text = text + ", " + Game.appContext.getString(R.string.turn_all_chips_bonus) + " " +
                            GameScreen.getAllChipsBonus();
                }
                if (isScoreOnly) {

                    return "<font color='blue'>+" + total + "</font><br/>" + text;
                }
                return text;

        }

    }


    /**
     * Sums the word scores, counting a null entry as 0, and adds the all-chips bonus when usedAll
     * is set. Unlike describe, it ignores message, penalty and end reason.
     */
    public int getScore() {
        int result = 0;

        for (int i = 0; i < usedWords.size(); i++) {

            result += (wordsScore.get(i) != null && i < wordsScore.size()) ?
                    ((Integer) wordsScore.get(i)) : 0;
        }

        if (usedAll) {
            return GameScreen.getAllChipsBonus() + result;
        }
        return result;
    }

    /**
     * Uses the same order as describe for penalty, skip, change and end reasons 1 and 2. End
     * reasons 3 and 4 instead keep the word list and pass it, followed by a newline, to the string
     * builder. Scores here are written without the plus sign.
     */
    public String buildLogText() {
        String c = "";
        int allWords = 0;

        if (penalty > -100) {

            c = Game.appContext.getString(R.string.turn_penalty) + " " + penalty;

        } else if (skip) {

            c = VectorPaths.appendResourceString(Game.appResources, R.string.turn_skip, new StringBuilder(""));

        } else if (change) {

            c = VectorPaths.appendResourceString(Game.appResources, R.string.turn_change, new StringBuilder(""));

        } else if (endReason == 1) {

            c = VectorPaths.appendResourceString(Game.appResources, R.string.turn_end_tiles, new StringBuilder(""));

        } else if (endReason == 2) {

            c = VectorPaths.appendResourceString(Game.appResources, R.string.turn_log_opponent_left, new StringBuilder(""));

        } else {
            allWords += usedAll ? GameScreen.getAllChipsBonus() : 0;


            for (int i = 0; i < usedWords.size(); i++) {

                allWords += (Integer) wordsScore.get(i);

                c += ((String) usedWords.get(i)) + " [" + wordsScore.get(i) + "]" +
                        ((i != usedWords.size() - 1) ? ", " : "");
            }

            if (usedAll) {
                c = c + ", " + Game.appContext.getString(R.string.turn_all_chips_bonus) + " " +
                        GameScreen.getAllChipsBonus();
            }
            if (endReason == 3) {
                c = VectorPaths.appendResourceString(Game.appResources,
                        R.string.turn_log_time_over, new StringBuilder(c).append("\n"));
            } else if (endReason == 4) {
                c = VectorPaths.appendResourceString(Game.appResources, R.string.turn_log_gave_up, new StringBuilder(c).append("\n"));
            }

        }
        // The total leads only when it is above zero: CAT 5 and DOG 3 give a line "8", then "CAT
        // [5], DOG [3]", each followed by a newline. A skip or penalty gives just its text and a
        // newline.
        return allWords > 0 ?
                allWords + "\n" + c + "\n" : c.concat("\n");
    }

    @Override
    public String toString() {

        // The name is read from GameScreen: the player name or the "you" string for local turns;
        // for other turns, the opponent name or its fallback in modes above 0, and otherwise the
        // CPU name.
        return Game.appContext.getString(R.string.turn_number) + id + " " + (
                turn ?
                        GameScreen.gameMode == 1 ?
                                GameScreen.playerName : Game.appContext.getString(R.string.turn_you) :
                        GameScreen.gameMode > 0 ? (GameScreen.opponentName != null ?
                                GameScreen.opponentName : GameScreen.opponentFallbackName)
                                : Game.appContext.getString(R.string.turn_cpu_name)) + ": " + buildLogText();
    }


    /**
     * Each turn goes before the first accepted turn with a strictly later time, or at the end, so
     * equal times go after the existing ones. Example: accepted times 10, 20, 20, 30 and a new 20
     * give index 3. The list stays ordered only if acceptedTurns is already sorted by time.
     */
    public static void insertSorted(ArrayList
                                            acceptedTurns, ArrayList turns) {
        for (Object turnObj : turns) {
            TurnRecord turn = (TurnRecord) turnObj;
            int index = acceptedTurns.size();
            for (int i = 0; i < acceptedTurns.size(); i++) {
                if (((TurnRecord) acceptedTurns.get(i)).time > turn.time) {

                    index = i;
                    break;
                }
            }
            acceptedTurns.add(index, turn);
        }

    }

    /**
     * A null array gives an empty list. An element whose get throws is left out, so the elements
     * after it move down one position.
     */
    public static ArrayList jsonToList(JSONArray jsonArray) {

        ArrayList list = new ArrayList();

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    list.add(jsonArray.get(i));
                } catch (JSONException e) {
                    // Do nothing

                }
            }
        }

        return list;
    }

    /**
     * Only records for which hasMessage is false are written. If a put throws, the error is logged
     * and a null entry still takes that record's slot.
     */
    public static JSONArray toJsonArray(ArrayList turns) {
        JSONArray savedTurns = new JSONArray();
        for (Object iTurnObj : turns) {
            TurnRecord iTurn = (TurnRecord) iTurnObj;
            JSONObject jsonObject = null;
            if (!iTurn.hasMessage()) {
                try {
                    jsonObject = new JSONObject();

                    jsonObject.put("turn", iTurn.turn);

                    jsonObject.put("change", iTurn.change);

                    jsonObject.put("skip", iTurn.skip);

                    jsonObject.put("usedAll", iTurn.usedAll);

                    jsonObject.put("usedWords", new JSONArray(iTurn.usedWords));

                    jsonObject.put("wordsScore", new JSONArray(iTurn.wordsScore));

                    jsonObject.put("wordsPoints", new JSONArray(h.o(iTurn.wordsPoints)
                            .n(new ExceptionThrower(5)).p()));

                    jsonObject.put("wordsDir", new JSONArray(iTurn.wordsDir));

                    jsonObject.put("wordsColors", new JSONArray(iTurn.wordsColors));

                    if (!TextUtils.isEmpty(iTurn.message)) {

                        jsonObject.put("message", iTurn.message);
                    }

                    jsonObject.put("login", iTurn.login);

                    jsonObject.put("playerChips", iTurn.playerChips);

                    jsonObject.put("aiChips", iTurn.aiChips);

                    jsonObject.put("changeChips", iTurn.changeChips);

                    jsonObject.put("time", iTurn.time);

                    jsonObject.put("endReason", iTurn.endReason);

                } catch (JSONException e) {

                    DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
                    jsonObject = null;
                }

                savedTurns.put(jsonObject);
            }
        }
        return savedTurns;
    }

    /**
     * Each array slot yields one list entry. A slot that is not an object, or that lacks a
     * required key, becomes null after logging, so list positions match the array. Only the login
     * key is optional.
     */
    public static ArrayList fromJsonArray(JSONArray array) {

        ArrayList logs = new ArrayList();
        TurnRecord turn;

        for (int i = 0; i < array.length(); i++) {
            JSONObject jsonObject = array.optJSONObject(i);

            turn = null;

            try {

                // The boolean constructor assigns a fresh id and the current clock time; the
                // stored time replaces that time below.
                turn = new TurnRecord(jsonObject.getBoolean("turn"));

                turn.change = jsonObject.getBoolean("change");

                turn.skip = jsonObject.getBoolean("skip");

                turn.usedAll = jsonObject.getBoolean("usedAll");

                turn.login = jsonObject.has("login") ? jsonObject.getString("login") : null;

                turn.playerChips = jsonObject.getString("playerChips");
                turn.aiChips = jsonObject.getString("aiChips");
                turn.changeChips = jsonObject.getString("changeChips");

                turn.time = jsonObject.getLong("time");
                turn.endReason = jsonObject.getInt("endReason");

                // A non-empty login overrides the stored turn flag by being compared with the
                // current login.
                if (!TextUtils.isEmpty(turn.login)) {
                    turn.turn = turn.login.equals(Game.getLogin(""));
                }

                turn.usedWords = h.o(jsonToList(jsonObject.getJSONArray("usedWords")))
                        .n(new ExceptionThrower(0)).p();
                turn.wordsScore = h.o(jsonToList(jsonObject.getJSONArray("wordsScore")))
                        .n(new ExceptionThrower(1)).p();
                turn.wordsPoints = h.o(jsonToList(jsonObject.getJSONArray("wordsPoints")))
                        .n(new ExceptionThrower(2)).p();
                turn.wordsDir = h.o(jsonToList(jsonObject.getJSONArray("wordsDir")))
                        .n(new ExceptionThrower(3)).p();
                turn.wordsColors = h.o(jsonToList(jsonObject.getJSONArray("wordsColors")))
                        .n(new ExceptionThrower(4)).p();
            } catch (Exception e) {

                DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
                turn = null;
            }
            logs.add(turn);
        }

        return logs;
    }
}
