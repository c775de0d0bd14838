/*
 * Scans a game's turn records for the longest dictionary word, the highest-scoring word and the
 * highest-scoring turn. Each of these, and the game result, is compared with its stored value from
 * GameScreen.getRecord. Improvements are written through one preferences editor and appended to
 * the send string as segments of the form id,value,text<|>. After the commit, a non-empty send
 * string goes to Dictionary.getWordRecord, and the ids it returns are listed in a dialog. The
 * record stats map is then handed to a background task. Any exception along the way goes to
 * Dictionary.logError.
 */
package ai.solver;

import android.content.SharedPreferences;

import app.cyviza.ui.Badges;

import app.log.DebugLog;

import app.ui2.GameSettings;
import app.ui2.Dictionary;

import aj.CallableTask;

import com.google.firebase.inappmessaging.internal.w_2;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import app.spay.CallbackHandler;

import schedulers.SchedulerProvider;

import schedulers.CacheStrategy;
import java.util.ArrayList;

public final class RecordSubmitTask implements Runnable {
    public final GameScreen screen;
    public final ArrayList records;
    public final boolean finished;
    public final int score;
    public final int opponentScore;

    public RecordSubmitTask(GameScreen screen, ArrayList records, boolean finished, int score, int opponentScore) {
        this.screen = screen;
        this.records = records;
        this.finished = finished;
        this.score = score;
        this.opponentScore = opponentScore;
    }

    @Override
    public final void run() {
        // longestWord and maxScoreWord stay null when no dictionary word qualifies, which makes
        // their record checks below skip.
        String longestWord = null;
        String maxTurnWord = null;
        String maxScoreWord = null;
        String cpuScoreText = "";
        int maxTurnScore = 0;
        int maxWordScore = 0;
        String send;
        try {
            int i = 0;
            int maxWordLength = 0;
            int turns = 0;
            while (i < this.records.size()) {
                TurnRecord turnRecord = (TurnRecord) this.records.get(i);
                // Only records with turn set are scanned and counted in turns.
                if (turnRecord.turn) {
                    turns += 1;
                    int wordIndex = 0;
                    while (wordIndex < turnRecord.usedWords.size()) {
                        String usedWord = (String) turnRecord.usedWords.get(wordIndex);
                        // Words missing from Dictionary.wordRecords are logged and never count
                        // toward length or score.
                        if (!Dictionary.wordRecords.containsKey(usedWord)) {
                            DebugLog.logInfoTagged("CYVIZA", "achieve: used non genue word: " + usedWord);
                        } else if (usedWord.length() > maxWordLength) {
                            maxWordLength = usedWord.length();
                            longestWord = usedWord;
                        }
                        wordIndex += 1;
                    }
                    int turnScore = 0;
                    // The bonus survives only if usedAll is set and every scored word is in the
                    // dictionary. For example, known words scoring 10 and 15 with usedAll set give
                    // 25 plus getAllChipsBonus().
                    boolean allWords = turnRecord.usedAll;
                    // wordsScore is indexed in step with usedWords, so usedWords must have at
                    // least as many entries.
                    for (int scoredIndex = 0; scoredIndex < turnRecord.wordsScore.size(); scoredIndex += 1) {
                        String scoredWord = (String) turnRecord.usedWords.get(scoredIndex);
                        if (!Dictionary.wordRecords.containsKey(scoredWord)) {
                            allWords = false;
                        } else {
                            int wordScore = (Integer) turnRecord.wordsScore.get(scoredIndex);
                            turnScore += wordScore;
                            if (wordScore > maxWordScore) {
                                maxScoreWord = (String) turnRecord.usedWords.get(scoredIndex);
                                maxWordScore = wordScore;
                            }
                        }
                    }
                    int total = turnScore + (allWords ? GameScreen.getAllChipsBonus() : 0);
                    if (total > maxTurnScore) {
                        // Commas become semicolons and newlines become spaces because the text
                        // goes into a comma-separated send segment.
                        maxTurnWord = turnRecord.describe(false).replace(',', ';').replace("\n", " ");
                        maxTurnScore = total;
                    }
                }
                i += 1;
            }

            DebugLog.logInfoTagged("CYVIZA", "max_word_length = " + maxWordLength + ", prevlength: " + GameScreen.getRecord(1));
            DebugLog.logInfoTagged("CYVIZA", "max_word_length_word = " + longestWord);
            DebugLog.logInfoTagged("CYVIZA", "turns_to_win= " + turns);
            DebugLog.logInfoTagged("CYVIZA", "max_word_score= " + maxWordScore);
            DebugLog.logInfoTagged("CYVIZA", "max_word_score_word= " + maxScoreWord);
            DebugLog.logInfoTagged("CYVIZA", "turns_to_win= " + turns);


            SharedPreferences.Editor edit = Game.preferences.edit();
            int j = GameScreen.getRecord(1);
            // Record 1 holds the longest word length, and the word must be longer than 3 letters.
            // With stored 6 and current 6, the word goes into achievementData but the check below
            // skips the record. With current 7, the record is also saved and 1,7,word<|> is sent.
            if (j <= maxWordLength && longestWord != null && maxWordLength > 3) {
                this.screen.achievementData.put("long_word", longestWord);
            }
            if (j >= maxWordLength || longestWord == null || maxWordLength <= 3) {
                DebugLog.logInfoTagged("CYVIZA", "RECORD_MOST_WORD_LENGTH skip, prev = " + j + ", current = " + maxWordLength);
                send = "";
            } else {
                GameScreen.putRecord(1, maxWordLength, edit);
                GameScreen.putRecordText(1, longestWord, edit);
                send = "1," + maxWordLength + "," + longestWord + "<|>";
            }
            i = GameScreen.getRecord(4);
            // Record 4 changes only for a strictly higher word score.
            if (maxWordScore <= i || maxScoreWord == null) {
                DebugLog.logInfoTagged("CYVIZA", "RECORD_MOST_SCORED_WORD skip, prev = " + i + ", current = " + maxScoreWord + "[" + maxWordScore + "]");
            } else {
                GameScreen.putRecord(4, maxWordScore, edit);
                GameScreen.putRecordText(4, maxScoreWord, edit);
                GameScreen.getRecordStats(this.screen).put("max_w_score", maxWordScore + "");
                GameScreen.getRecordStats(this.screen).put("max_w_score_word", maxScoreWord);
                send = send + "4," + maxWordScore + "," + maxScoreWord + "<|>";
            }
            i = GameScreen.getRecord(5);
            if (maxTurnScore > i) {
                GameScreen.putRecord(5, maxTurnScore, edit);
                GameScreen.putRecordText(5, maxTurnWord, edit);
                GameScreen.getRecordStats(this.screen).put("max_turn_score", maxTurnScore + "");
                GameScreen.getRecordStats(this.screen).put("max_turn_score_word", maxTurnWord);
                send = send + "5," + maxTurnScore + "," + maxTurnWord + "<|>";
            } else {
                DebugLog.logInfoTagged("CYVIZA", "RECORD_MOST_SCORE_PER_TURN skip, prev = " + i + ", current = " + maxTurnScore);
            }
            if (this.finished) {
                if (this.score > this.opponentScore) {
                    // Record 3 is the fewest turns to a win. A stored 0 means none yet and is read
                    // as 10000, so any win beats it.
                    i = GameScreen.getRecord(3);
                    if (i == 0) {
                        i = 10000;
                    }
                    if (turns <= i) {
                        j = GameScreen.getRecord(1003);
                        // With equal turns, the score must beat the one kept in record 1003; with
                        // fewer turns, j drops to 0. From a stored 12 turns at 350: 12 at 400
                        // replaces it, 12 at 300 is skipped, and 11 at 200 replaces it.
                        if (turns < i) {
                            j = 0;
                        }
                        if (j < this.score) {
                            GameScreen.putRecord(3, turns, edit);
                            GameScreen.putRecord(1003, this.score, edit);
                            GameScreen.putRecordText(3, this.score + ":" + this.opponentScore, edit);
                            // The record is saved at any score but only reported from 300 up.
                            if (this.score >= 300) {
                                send = send + "3," + turns + "," + this.score + ":" + this.opponentScore + ", " + GameScreen.gameMode + "<|>";
                            }
                        } else {
                            DebugLog.logInfoTagged("CYVIZA", "RECORD_FASTEST_WIN skip, prev = " + j + ", current = " + this.score);
                        }
                    } else {
                        DebugLog.logInfoTagged("CYVIZA", "RECORD_FASTEST_WIN skip, prev = " + i + ", current turns = " + turns);
                    }
                }
                j = GameScreen.getRecord(1002);
                // Record 1002 is checked only in gameMode 4, and it needs a higher score but not a
                // win.
                if (GameScreen.gameMode == 4 && this.score > j) {
                    GameScreen.putRecord(1002, this.score, edit);
                    GameScreen.putRecordText(1002, this.score + ":" + this.opponentScore, edit);
                    GameScreen.getRecordStats(this.screen).put("max_online_score", this.score + "," + this.score + ":" + this.opponentScore);
                    send = send + "2," + this.score + "," + this.score + ":" + this.opponentScore + ", " + GameScreen.gameMode + ", ver:" + Game.version + "<|>";
                } else {
                    DebugLog.logInfoTagged("CYVIZA", "RECORD_MOST_SCORE_EARN skip, prev = " + j + ", current = " + this.score);
                }
                // Record 7 needs a win at gameDifficulty 4 or above.
                if (GameSettings.gameDifficulty >= 4 && this.score > this.opponentScore) {
                    i = GameScreen.getRecord(7);
                    cpuScoreText = this.score + ":" + this.opponentScore;
                    if (this.score > i) {
                        GameScreen.putRecord(7, this.score, edit);
                        GameScreen.putRecordText(7, cpuScoreText, edit);
                        GameScreen.getRecordStats(this.screen).put("max_ai_score", this.score + "");
                        GameScreen.getRecordStats(this.screen).put("max_ai_score_word", cpuScoreText);
                        send = send + "7," + this.score + "," + cpuScoreText + ", ver:" + Game.version + "<|>";
                    } else {
                        DebugLog.logInfoTagged("CYVIZA", "RECORD_CPU_WINNER skip, cpu_beat = " + i + ", your_score = " + this.score);
                    }
                }
                // In gameMode 0, a win at difficulty 3 or 4 unlocks badge 22 and a win at
                // difficulty 5 unlocks badge 23.
                if (GameScreen.gameMode == 0 && this.score > this.opponentScore) {
                    switch (GameSettings.gameDifficulty) {
                        case 3:
                        case 4:
                            Badges.unlockBadge(Game.instance, 22);
                            break;
                        case 5:
                            Badges.unlockBadge(Game.instance, 23);
                            break;
                    }
                }
            } else {
                DebugLog.logInfoTagged("CYVIZA", "Game not finished game_finished = false");
            }
            // commit writes synchronously, so the stored records are updated before anything is
            // reported.
            edit.commit();
            // Reporting is skipped when nothing improved, when the screen has recordsDisabled set,
            // or when goodLetters is on; the local records above are saved either way.
            if (send.length() <= 0 || this.screen.recordsDisabled || GameSettings.goodLetters) {
                DebugLog.logInfoTagged("CYVIZA", "GOOD_LETTERS ON or send.length " + send.length());
            } else {
                // Each entry of the returned array is matched against the segment ids used above,
                // and each match adds one line with the value tracked in this run. A null result
                // is only logged.
                int[] record = Dictionary.getWordRecord(send);

                if (record != null) {
                    String message = Game.appContext.getString(R.string.record_new) + "\n\n\n";
                    for (i = 0; i < record.length; i++) {
                        if (record[i] == 2) {
                            message = message + Game.appContext.getString(R.string.record_score) + "  [" + this.score + "]\n\n";
                        } else if (record[i] == 5) {
                            message = message + Game.appContext.getString(R.string.record_turn_score) + "  [" + maxTurnScore + "]\n\n";
                        } else if (record[i] == 4) {
                            message = message + Game.appContext.getString(R.string.record_word_score) + "  [" + maxWordScore + "] [" + maxScoreWord + "] \n\n";
                        } else if (record[i] == 1) {
                            message = message + Game.appContext.getString(R.string.record_longest_word) + "  [" + longestWord + "]\n\n";
                        } else if (record[i] == 3) {
                            message = message + Game.appContext.getString(R.string.record_turns) + "  [" + turns + "]\n\n";
                        } else if (record[i] == 7) {
                            message = message + Game.appContext.getString(R.string.record_cpu_score) + "  [" + cpuScoreText + "]\n\n";
                        }
                    }
                    DialogHelper.showOkDialog(Game.instance, message, Game.appContext.getString(R.string.record_title), null);
                } else {
                    DebugLog.logInfoTagged("CYVIZA", "DBUtil.submitRecords fail");
                }
            }
            // Runs whenever the method gets this far, whether or not any record changed. The stats
            // map goes to a task on SchedulerProvider.background(), and the result is observed on
            // the main thread by two CallbackHandler instances.
            new CallableTask(new w_2(GameScreen.getRecordStats(this.screen), 20)::b)
                    .subscribeOn(SchedulerProvider.background())
                    .observeOn(CacheStrategy.mainThread())
                    .subscribe(new observers.ConsumerObserver(new CallbackHandler(29), new CallbackHandler(28), 0));
        } catch (Exception e) {
            Dictionary.logError(e);
        }
    }
}
