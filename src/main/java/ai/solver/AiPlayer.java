/*
 * Plays the computer's turn in a 15x15 crossword board game and builds move hints for the human
 * player, working on char grids where '0' marks an empty cell. findCandidates scans the board for
 * cells that hold or touch letters, turns each line through them into a pattern with '_' for gaps,
 * and hands each pattern to addCandidate, which asks Dictionary for fitting words, checks borders,
 * cross words and rack letters, and scores them. searchMoves chains these candidates into a tree
 * of ChainNode moves, handing each depth-0 branch to an executor task, and generateMoves waits on
 * threadStates, then sorts and filters the chains. playTurn replays the best chain onto the real
 * board or exchanges chips, checkWords animates the best move for the player, and dropStars undoes
 * star swaps made before a search.
 */
package ai.solver;

import android.app.Activity;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;

import com.obnevo.cyviza.Game;

import app.ui2.BonusEffectView;
import app.ui2.DelayedUiTask;
import app.ui2.Dictionary;
import app.ui2.GameSettings;

import androidx.compose.foundation.text.modifiers.StringHelper;
import androidx.recyclerview.widget.StringPrepender;

import app.support.AppUtils;
import app.log.DebugLog;
import app.dictionary.ui.RandomUtil;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import sg.bigo.ads.R;

public final class AiPlayer {
    /**
     * The screen whose board, rack, tiles, scores and turn records every method here reads and
     * changes.
     */
    public GameScreen game;
    /**
     * Set of words laid in earlier turns, rebuilt by rebuildWordSet from turnHistory; searchMoves
     * accepts a board line found here even when Dictionary.isWordAllowed rejects it.
     */
    public HashMap deskWords;
    /**
     * Indexed by the level passed to generateMoves; each row gives, per chain depth, how many
     * sorted candidates searchMoves expands, so a row needs an entry for every depth the search
     * reaches.
     */
    public int[][] searchLimits;
    /**
     * Runs the WordSearchTask created for each candidate accepted at depth 0 of searchMoves.
     */
    public ExecutorService executor;
    /**
     * Set while checkWords runs, so a second call returns false at once instead of placing tiles
     * twice.
     */
    public boolean checkingWords;
    /**
     * Comparator used to sort candidates in playTurn, addCandidate and searchMoves; index 0 after
     * sorting is the one taken as preferred.
     */
    public OrderComparator moveComparator;
    /**
     * One status entry per worker; generateMoves sets the first threadCount entries to -1 before
     * searching and keeps waiting while any of them is 0.
     */
    public int threadStates[];
    /**
     * Set by generateMoves when a search starts; searchMoves and the wait loop compare elapsed
     * time against GameSettings.gameTimeMinutes * 1000 milliseconds.
     */
    public long startTime;
    /**
     * Number of threadStates entries that generateMoves resets and polls, so threadStates must be
     * at least this long.
     */
    public static int threadCount = 10;
    /**
     * Shared across threads; cleared at the start of playTurn and checkWords, and filled by
     * searchMoves with candidate words when collectWords is set at difficulty 5.
     */
    public static final List usedWords = AppUtils.createSynchronizedList();

    /**
     * Runs a whole computer turn: an optional deep search for a planned chain of words, then
     * placement attempts that each lay one word, or a chip exchange or skip when nothing is
     * played; afterwards it scores, animates, records the turn and hands control back through
     * finishTurn.
     */
    public final void playTurn() {
        Character star = '*';
        GameScreen screen = game;
        // Reset here and logged as "Total runs" at the end, so the count covers only this turn.
        Dictionary.searchCount = 0L;
        long turnStart = System.currentTimeMillis();
        DebugLog.logInfoTagged("CYVIZA", "Solver Ai Turn");
        // Each turn starts with an empty search cache, a desk word set rebuilt from history and an
        // empty usedWords list.
        Dictionary.searchCache.clear();
        rebuildWordSet();
        usedWords.clear();
        boolean defaultType = GameSettings.isGameTypeDefault();
        String chips = "";
        // Only the default game type checks the rack; the same loop builds a space-separated chip
        // list for the debug log.
        if (defaultType) {
            for (int i = 0; i < screen.chipRack.size(); i++) {
                CopyOnWriteArrayList rack = screen.chipRack;
                chips = StringHelper.newBuilder(chips).append(rack.get(i)).append(" ").toString();
                if (((Character) rack.get(i)).charValue() == '\u0401') {
                    DebugLog.logErrorWithException("CYVIZA", "Letter \u0401 at cyviza rules",
                            new Throwable(Dictionary.serializePrefs(Game.preferences)));
                    Dictionary.savePrefs(Game.preferences, "pref");
                    rack.remove(i);
                    rack.add(i, Character.valueOf('\u0415'));
                }
            }
        }
        DebugLog.logDebugIfEnabled("AI: Chips: ".concat(chips));
        DebugLog.debug("AI: Chips: ".concat(chips));
        // Marks the computer as moving and restarts the move timer before any search.
        GameScreen.aiTurn = true;
        screen.moveTimer = 0.0F;
        char[][] letters = screen.grid;
        ArrayList wordList = screen.wordList;
        ArrayList bag = screen.bag;
        Tile[][] tiles = screen.tiles;
        CopyOnWriteArrayList chipRack = screen.chipRack;
        ArrayList plannedMoves = new ArrayList<>();
        // plannedIndexes[d] holds the candidate index chosen at chain depth d, or -1 when the
        // search planned nothing for that attempt; the seven slots match the seven attempts
        // allowed at higher difficulty.
        int[] plannedIndexes = new int[7];
        for (int i = 0; i < 7; i++) {
            plannedIndexes[i] = -1;
        }
        boolean defaultGame = GameSettings.isGameTypeDefault();
        // Breaking out of this block leaves plannedMoves empty; in the default game above
        // difficulty 2 that makes attempt 0 fall into the exchange branch below.
        changeChips: {
            // The tree search runs only in the default game type above difficulty 2; lower levels
            // pick words per attempt without a plan.
            if (defaultGame && GameSettings.gameDifficulty > 2) {
                // wordsByStep is switched off for the search, which makes addCandidate skip
                // patterns already among the current turn's words and makes generateMoves drop
                // chains with nested words; the saved value is restored right after.
                boolean byStep = GameSettings.wordsByStep;
                GameSettings.wordsByStep = false;
                long searchStart = System.currentTimeMillis();
                // level selects the row of searchLimits, and collectWords true lets searchMoves
                // record words in usedWords at difficulty 5.
                Vector moves = generateMoves(chipRack, null, null, GameSettings.gameDifficulty, true);
                GameSettings.wordsByStep = byStep;
                System.currentTimeMillis();
                DebugLog.logInfoTagged("CYVIZA",
                        "Find best took: " + (System.currentTimeMillis() - searchStart) + ", moves_found: "
                        + moves.size());
                ArrayList history = GameScreen.turnHistory;
                TurnRecord previousTurn;
                // A previous turn is read only when history holds more than two records; when it
                // stays null the weak-move exchange check below is skipped.
                if (history.size() > 2) {
                    previousTurn = (TurnRecord) StringHelper.getFromEnd(1, history);
                } else {
                    previousTurn = null;
                }
                // With at least one move found, the reply search below runs at difficulty 5 or
                // more, only if the main search took under a minute and the score of the
                // still-current turn record (archived only later, before the placement loop)
                // exceeds the first move's chain score.
                if (moves.size() > 0) {
                    // Hardest levels also estimate the opponent's best reply to each move
                    if (GameSettings.gameDifficulty >= 5 && System.currentTimeMillis() - searchStart < 60000L
                            && screen.currentTurn.getScore() > ((ChainNode) moves.get(0)).chainScore) {
                        // The player's rack letters, used to search for their best answer to each
                        // computer move.
                        ArrayList playerLetters = new ArrayList<>();
                        for (Tile tile : (CopyOnWriteArrayList<Tile>) screen.playerTiles) {
                            playerLetters.add(Character.valueOf(tile.letter));
                        }
                        long precalcStart = System.currentTimeMillis();
                        int size = moves.size();
                        long replyStart = System.currentTimeMillis();
                        int bestDiff = -1000;
                        boolean anyPositive = false;
                        // Moves are tried in the order generateMoves sorted them; null entries are
                        // passed over.
                        for (int i = 0; i < size; i++) {
                            if (moves.get(i) != null) {
                                ChainNode move = (ChainNode) moves.get(i);
                                // The excluded list for the reply is the game's word list plus
                                // every word and cross word of this chain, so the reply cannot
                                // reuse them; the walk stops at the root, whose candidate is null.
                                ArrayList usedAfterMove = new ArrayList<>(wordList);
                                for (ChainNode node = move; node.parent != null; node = node.parent) {
                                    usedAfterMove.add(node.candidate.word);
                                    if (!TextUtils.isEmpty(node.candidate.crossWords)) {
                                        usedAfterMove.addAll(Arrays.asList(node.candidate.crossWords.split(",")));
                                    }
                                }
                                // Replies are searched on the board as it would look after this
                                // move, at level 0 and without collecting words.
                                Vector replies = generateMoves(playerLetters, usedAfterMove, move.grid, 0, false);
                                ChainNode bestReply;
                                if (replies.size() > 0) {
                                    bestReply = (ChainNode) replies.get(0);
                                } else {
                                    bestReply = null;
                                }
                                if (bestReply != null) {
                                    // margin becomes this move's chain score minus the best
                                    // reply's score. Moves with no reply keep their earlier
                                    // margin.
                                    int diff = move.chainScore - bestReply.chainScore;
                                    move.margin = diff;
                                    if (diff > bestDiff) {
                                        bestDiff = diff;
                                    }
                                    if (diff > 0) {
                                        anyPositive = true;
                                    }
                                    // Once more than six moves have been tried and some move beats
                                    // its reply by over 15 points, the rest are not evaluated.
                                    // Example: at i = 6 with bestDiff 18 the loop stops.
                                    if (i > 5 && bestDiff > 15) {
                                        break;
                                    }
                                }
                            }
                            // Time budget for the reply search: stop after 30 s if some move
                            // already beats its reply, and after 60 s in any case.
                            if (System.currentTimeMillis() - replyStart > 30000L && anyPositive
                                    || System.currentTimeMillis() - replyStart > 60000L) {
                                break;
                            }
                        }
                        try {
                            // Re-sorts with comparator mode 14 once margins are set; a failing
                            // sort is logged and the previous order is kept.
                            Collections.sort(moves, new OrderComparator(14));
                        } catch (Exception ex) {
                            DebugLog.logErrorWithException("CYVIZA", ex.getLocalizedMessage(), ex);
                        }
                        DebugLog.debug(new StringBuilder("User precalc time = ")
                                .append(System.currentTimeMillis() - precalcStart).append(", score diff = ")
                                .append(moves.get(0) != null
                                ? (Object) (((ChainNode) moves.get(0)).margin + ", " + ((ChainNode) moves.get(0)).chainScore)
                                : (Object) Integer.valueOf(0)).toString());
                    }
                    // Moves forward past null entries to the first real move.
                    ChainNode best = (ChainNode) moves.get(0);
                    for (int i = 1; best == null && i < moves.size(); i++) {
                        best = (ChainNode) moves.get(i);
                    }
                    if (best != null) {
                        DebugLog.logDebugIfEnabled("AI move: " + best.chainScore + ", score_diff: " + best.margin);
                        int previousScore = previousTurn != null ? previousTurn.getScore() : 0;
                        keepMove: {
                            // Weak moves after a weak turn may be replaced by exchanging chips
                            if (previousTurn != null && best.chainScore < 20 && previousScore < 20 && !previousTurn.change) {
                                if (!(Math.random() > 0.699999988079071)) {
                                    Iterator iterator = chipRack.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break keepMove;
                                        }
                                    } while ('\u042a' != ((Character) iterator.next()).charValue());
                                }
                                DebugLog.logInfoTagged("CYVIZA",
                                        "\u041c\u0435\u043d\u044f\u0435\u043c \u0444\u0438\u0448\u043a\u0438, " + best.margin);
                                // Leaves plannedMoves empty, so the attempt loop exchanges chips
                                // instead of playing this chain.
                                break changeChips;
                            }
                        }
                        // Walks from the chosen node up to the root, copying each node's index at
                        // its own depth and prepending its candidate, so plannedMoves[d] ends up
                        // as the word to lay on attempt d.
                        for (; best.parent != null; best = best.parent) {
                            int index = best.depth;
                            plannedIndexes[index] = best.candidateIndexes[index];
                            Candidate candidate = best.candidate;
                            if (candidate != null) {
                                plannedMoves.add(0, candidate);
                            }
                        }
                    }
                }
            }
        }
        // A finished game ends the turn here, before the turn is recorded or the board touched.
        if (GameScreen.gameOver) {
            return;
        }
        ArrayList starCells = new ArrayList<>();
        // The current turn record is archived and a fresh one, created with flag false, starts for
        // the computer's move.
        GameScreen.turnHistory.add(screen.currentTurn);
        screen.currentTurn = new TurnRecord(false);
        // Every board tile drops back to level 1 and white, removing the highlight left by the
        // previous turn; tiles laid this turn are raised to level 2 and tinted further below.
        for (int i = 0; i < 15; i++) {
            for (int j = 0; j < 15; j++) {
                Tile tile = tiles[i][j];
                if (tile != null) {
                    tile.setLevel(1);
                    Tile boardTile = tiles[i][j];
                    boardTile.colorR = 1.0F;
                    boardTile.colorG = 1.0F;
                    boardTile.colorB = 1.0F;
                    boardTile.colorA = 1.0F;
                    // At difficulty above 2 with star exchange on, each board star whose letter
                    // the rack also holds gives that letter back: the rack loses the letter and
                    // gains a '*' usable for any letter, the tile stops being blank, and the cell
                    // is remembered so dropStars can reverse the swap if the star goes unused.
                    if (GameSettings.gameDifficulty > 2 && GameSettings.starExchange && boardTile.blank
                            && chipRack.contains(boardTile.letter)) {
                        starCells.add(new Point(i, j));
                        Tile starTile = tiles[i][j];
                        starTile.blank = false;
                        chipRack.remove(Character.valueOf(starTile.letter));
                        chipRack.add(star);
                        DebugLog.debug("AI move: Change char  " + tiles[i][j].letter + " to *");
                    }
                }
            }
        }
        int difficulty = GameSettings.gameDifficulty;
        int attempts;
        // Attempts bound how many words one turn may lay. At difficulty 2 a draw of 0.6 gives
        // (int)(1.2 + 2.0) = 3, while draws below 0.5 give 2.
        if (difficulty == 1) {
            attempts = 1;
        } else if (difficulty == 2) {
            attempts = (int) (RandomUtil.nextRandom() * 2.0 + 2.0);
        } else {
            attempts = 7;
        }
        int placedCount = 0;
        // Each attempt searches the current board again, so later words can build on the ones just
        // placed.
        for (int attempt = 0; attempt < attempts; attempt++) {
            ArrayList candidates = findCandidates(chipRack, letters, wordList, GameSettings.gameDifficulty);
            // In the second game type, on the very first turn (the only history record is the one
            // just archived and it has no words), a random rack word of up to seven letters is
            // requested and, if longer than one letter, offered at row 7, column 7 with score 1
            // and direction 0.
            if (GameSettings.isGameTypeSecond() && candidates.size() == 0) {
                ArrayList history = GameScreen.turnHistory;
                if (history.size() == 1 && ((TurnRecord) history.get(0)).usedWords.size() == 0) {
                    String word = Dictionary.pickRandomWord("%__%", 1, 7, chipRack);
                    if (word.length() > 1) {
                        candidates.add(new Candidate(word, "", new ArrayList<>(), 7, 7, 1, 0));
                    }
                }
            }
            // The attempt loop ends when nothing fits or, in the planned default game above
            // difficulty 2, once every planned word has been laid; only attempt 0 turns this into
            // an exchange or a skip.
            if (candidates.size() == 0
                    || GameSettings.isGameTypeDefault() && GameSettings.gameDifficulty > 2 && attempt >= plannedMoves.size()) {
                if (attempt == 0) {
                    // Star swaps are undone first, so the exchange and the rack shown afterwards
                    // hold the real letters.
                    dropStars(starCells);
                    // With more than six chips in the bag the computer exchanges; otherwise it
                    // marks the turn as a skip.
                    if (bag.size() > 6) {
                        // Nothing to play: exchange unwanted chips with the bag
                        ArrayList changed = new ArrayList<>();
                        // Every chip except '*' and the eight listed letters is put into changed
                        // and then taken off the rack.
                        for (Character chip : (CopyOnWriteArrayList<Character>) chipRack) {
                            if (chip.charValue() != '*' && chip.charValue() != '\u0424'
                                    && chip.charValue() != '\u0429' && chip.charValue() != '\u0428'
                                    && chip.charValue() != '\u042d' && chip.charValue() != '\u042e'
                                    && chip.charValue() != '\u0410' && chip.charValue() != '\u041e'
                                    && chip.charValue() != '\u0415') {
                                changed.add(chip);
                            }
                        }
                        String changedText = "";
                        for (Character chip : (ArrayList<Character>) changed) {
                            changedText = changedText + ", " + chip.charValue();
                            chipRack.remove(chip);
                        }
                        // Five passes over letterPool take one copy per pool entry of any letter
                        // the rack still holds twice or more. Example: three copies of a letter
                        // lose one in the first pass and one in the second, leaving one.
                        for (int pass = 0; pass < 5; pass++) {
                            for (Character poolLetter : (ArrayList<Character>) GameScreen.letterPool) {
                                char value = poolLetter;
                                int count = 0;
                                for (Character chip : (CopyOnWriteArrayList<Character>) chipRack) {
                                    if (chip.charValue() == value) {
                                        count++;
                                    }
                                }
                                if (count > 1) {
                                    changedText = changedText + ", " + value;
                                    changed.add(poolLetter);
                                    chipRack.remove(poolLetter);
                                }
                            }
                        }
                        DebugLog.debug("AI Change chips: " + changedText);
                        // remove(null) returns true while a null is present, so the empty loop
                        // strips all nulls.
                        while (changed.remove(null)) {}
                        // A bag of seven or fewer gets the changed chips back before the draw, so
                        // those chips can be drawn again; a larger bag gets them only afterwards,
                        // so the draw comes from the old bag alone.
                        boolean smallBag = bag.size() <= 7;
                        if (smallBag) {
                            bag.addAll(changed);
                        }
                        while (bag.remove(null)) {}
                        // Draws until the rack holds seven chips or the bag is empty; each draw
                        // reads a random bag index, puts that chip in the rack, and passes the
                        // letter to setChip and the index to removeRackAt.
                        int missing = 7 - chipRack.size();
                        for (int k = 0; k < missing && bag.size() != 0; k++) {
                            int index = (int) (RandomUtil.nextRandom() * bag.size());
                            Character drawn = (Character) bag.get(index);
                            char value = drawn;
                            chipRack.add(drawn);
                            screen.setChip(false, value);
                            screen.removeRackAt(index);
                        }
                        if (!smallBag) {
                            bag.addAll(changed);
                        }
                        while (bag.remove(null)) {}
                        try {
                            // A failing shuffle is ignored; the bag count button then shows the
                            // final size.
                            Collections.shuffle(bag);
                        } catch (Exception ignored) {}
                        screen.chipCountButton.setCount(bag.size());
                        Iterator iterator = chipRack.iterator();
                        String newChips = "";
                        while (iterator.hasNext()) {
                            newChips = newChips + (Character) iterator.next();
                        }
                        DebugLog.debug("New AI chips: ".concat(newChips));
                        // The current turn is flagged as an exchange, and its description, when
                        // present, is shown as a toast on the UI thread.
                        TurnRecord turn = screen.currentTurn;
                        turn.change = true;
                        String description = turn.describe(false);
                        int[] arrowCoords = BonusEffectView.ARROW_COORDS;
                        if (description != null) {
                            Activity activity = Game.instance;
                            if (activity != null) {
                                activity.runOnUiThread(new DelayedUiTask(description, 48, R.color.cpu_toast_text, R.drawable.toast_background_cpu, 0));
                            }
                        }
                        // Counts this exchange in chipStats[1].
                        screen.chipStats[1]++;
                    } else {
                        screen.currentTurn.skip = true;
                    }
                    // Exchanges and skips both increase passCount; laying a word resets it to 0.
                    screen.passCount++;
                }
                break;
            }
            // After sorting, difficulty 1 takes any candidate at random and difficulty 2, with
            // more than two candidates, one from the first half. Example: 10 candidates and a draw
            // of 0.75 give index (int)(10 * 0.75 / 2.0) = 3.
            Collections.sort(candidates, moveComparator);
            Candidate chosen = (Candidate) candidates.get(0);
            int level = GameSettings.gameDifficulty;
            if (level == 1) {
                double random = RandomUtil.nextRandom();
                chosen = (Candidate) candidates.get((int) (candidates.size() * random));
            } else if (level == 2 && candidates.size() > 2) {
                double random = RandomUtil.nextRandom();
                chosen = (Candidate) candidates.get((int) (candidates.size() * random / 2.0));
            }
            // A planned chain overrides the choice: attempt d lays plannedMoves[d] as long as its
            // recorded index is lower than this attempt's candidate count.
            int plannedIndex = plannedIndexes[attempt];
            if (plannedIndex != -1 && plannedIndex < candidates.size()) {
                chosen = (Candidate) plannedMoves.get(attempt);
            }
            String word = chosen.word;
            int direction = chosen.direction;
            int col = chosen.col;
            int row = chosen.row;
            if (!wordList.contains(word)) {
                wordList.add(word);
            }
            // An empty crossWords string splits into one empty element, so crossWords[0] is empty
            // exactly when the candidate has no cross words.
            String[] crossWords = chosen.crossWords.split(",");
            ArrayList placedWords = new ArrayList<>();
            ArrayList placedPositions = new ArrayList<>();
            placedWords.add(word);
            // Each entry is {startRow, startCol, length, direction}, kept in step with placedWords
            // for scoring.
            placedPositions.add(new int[]{row, col, word.length(), direction});
            int c = col;
            int r = row;
            // Walks the word cell by cell, advancing the column for direction 1 and the row
            // otherwise; only empty ('0') cells get a new tile.
            for (int k = 0; k < word.length(); k++) {
                char cell = letters[r][c];
                if (cell == '0') {
                    // The tile for the letter comes from findTile; if the rack has the letter that
                    // chip is spent, otherwise a '*' chip is spent and the tile marked blank, with
                    // bonusType cleared in the second game type.
                    Tile tile = screen.findTile(word.charAt(k));
                    if (tile == null) {
                        continue;
                    }
                    if (chipRack.contains(tile.letter)) {
                        chipRack.remove(Character.valueOf(tile.letter));
                    } else {
                        DebugLog.logDebugIfEnabled("AI move: Use star as char:   " + tile.letter);
                        chipRack.remove(star);
                        if (GameSettings.isGameTypeSecond()) {
                            tile.bonusType = 0;
                        }
                        tile.blank = true;
                    }
                    int nextRow = r + 1;
                    int nextCol = c + 1;
                    // placeAt takes one-based board coordinates, hence the +1 on both.
                    tile.placeAt(nextRow, nextCol);
                    // Level 2 and the yellow tint mark this turn's tiles until the reset at the
                    // start of the next computer turn.
                    tile.setLevel(2);
                    tile.colorR = 1.0F;
                    tile.colorG = 0.85F;
                    tile.colorB = 0.0F;
                    tile.colorA = 0.99F;
                    placedCount++;
                    // Cross words are rebuilt from the board only when the candidate had any.
                    if (crossWords[0].length() > 0) {
                        // For a word laid along the row, the cross word runs down the column:
                        // letters above are prepended while startRow moves up, letters below are
                        // appended, and those existing tiles are raised to level 2. The new letter
                        // is read from tiles[r][c], so the tile must sit at that cell after
                        // placeAt.
                        if (direction > 0) {
                            String cross = String.valueOf(tiles[r][c].letter);
                            int startRow = r;
                            for (int y = r - 1; y >= 0 && letters[y][c] != '0'; y--) {
                                tiles[y][c].setLevel(2);
                                startRow--;
                                cross = StringPrepender.prepend(new StringBuilder(), cross, tiles[y][c].letter);
                            }
                            for (; nextRow < 15 && letters[nextRow][c] != '0'; nextRow++) {
                                tiles[nextRow][c].setLevel(2);
                                cross = cross + tiles[nextRow][c].letter;
                            }
                            // A lone letter is not a word; only runs of two or more are scored.
                            if (cross.length() > 1) {
                                placedWords.add(cross);
                                placedPositions.add(new int[]{startRow, c, cross.length(), 0});
                            }
                        } else {
                            // For a word laid down the column, the cross word runs along the row
                            // through this cell, with startCol moved left past each prefix letter,
                            // and it is recorded with direction 1.
                            String cross = String.valueOf(tiles[r][c].letter);
                            int startCol = c;
                            for (int x = c - 1; x >= 0 && letters[r][x] != '0'; x--) {
                                tiles[r][x].setLevel(2);
                                startCol--;
                                cross = StringPrepender.prepend(new StringBuilder(), cross, tiles[r][x].letter);
                            }
                            for (; nextCol < 15 && letters[r][nextCol] != '0'; nextCol++) {
                                tiles[r][nextCol].setLevel(2);
                                cross = cross + tiles[r][nextCol].letter;
                            }
                            if (cross.length() > 1) {
                                placedWords.add(cross);
                                placedPositions.add(new int[]{r, startCol, cross.length(), 1});
                            }
                        }
                    }
                } else {
                    // A board letter on the path is expected to have a tile; if not, both grids
                    // are dumped cell by cell together with the chosen word and position and
                    // reported through logAndShowError, and the walk continues.
                    Tile tile = tiles[r][c];
                    if (tile != null) {
                        tile.setLevel(2);
                    } else {
                        Exception error = new Exception("Error in solver");
                        String tilesDump = "";
                        String lettersDump = "";
                        for (int x = 0; x < 15; x++) {
                            for (int y = 0; y < 15; y++) {
                                lettersDump = StringHelper.newBuilder(lettersDump).append(screen.grid[x][y])
                                        .toString();
                                StringBuilder builder = StringHelper.newBuilder(tilesDump);
                                Tile cellTile = screen.tiles[x][y];
                                tilesDump = builder.append(cellTile != null ? (Object) Character.valueOf(cellTile.letter) : "-").toString();
                            }
                        }
                        Dictionary.logAndShowError(tilesDump + "\r\n" + lettersDump + "\r\n" + chosen.word + ", " + row + ","
                                + col + ", " + direction, error);
                    }
                }
                if (direction > 0) {
                    c++;
                } else {
                    r++;
                }
            }
            // Laying a word breaks any run of passes.
            screen.passCount = 0;
            // Each laid word, the main one first and then its cross words, is added to wordList if
            // new and scored into totalScore, with the score button refreshed after each. Example:
            // a word crossing two existing columns is scored three times.
            for (int k = 0; k < placedWords.size(); k++) {
                String placed = (String) placedWords.get(k);
                if (!wordList.contains(placed)) {
                    wordList.add(placed);
                }
                int[] position = (int[]) placedPositions.get(k);
                boolean vertical = position[3] > 0;
                screen.totalScore += screen.scoreWord(position[0], position[1], position[2], vertical, placed, true);
                screen.scoreButton.setValues(screen.playerScore, screen.totalScore, 0);
            }
            // All seven chips used: add the bonus
            if (placedCount == 7) {
                int total = screen.totalScore;
                int newTotal = screen.totalScore = GameScreen.getAllChipsBonus() + total;
                screen.currentTurn.usedAll = true;
                screen.scoreButton.setValues(screen.playerScore, newTotal, 0);
                break;
            }
            // The second game type lays one word per turn.
            if (GameSettings.isGameTypeSecond()) {
                break;
            }
        }
        // Stars still unused after placing go back to their board cells.
        dropStars(starCells);
        BonusEffectView.dismiss();
        screen.refreshBoard();
        // Floating score messages and word highlights are queued per recorded word; the parallel
        // lists are read by the same index, and any failure skips the rest of the animation.
        try {
            for (int w = 0; w < screen.currentTurn.usedWords.size(); w++) {
                screen.animator.addMessage((Integer) screen.currentTurn.wordsScore.get(w),
                        (Integer) screen.currentTurn.wordsColors.get(w), ((Point) screen.currentTurn.wordsPoints.get(w)).x,
                        ((Point) screen.currentTurn.wordsPoints.get(w)).y);
                screen.animator.addColumn(((Point) screen.currentTurn.wordsPoints.get(w)).x,
                        ((Point) screen.currentTurn.wordsPoints.get(w)).y,
                        ((String) screen.currentTurn.usedWords.get(w)).length(),
                        !(Boolean) screen.currentTurn.wordsDir.get(w), (Integer) screen.currentTurn.wordsColors.get(w));
            }
        } catch (Exception ignored) {}
        // Cells under a tile get bonus 0 in the second game type or when
        // GameScreen.isTurnBlocked() holds.
        for (int x = 0; x < 15; x++) {
            for (int y = 0; y < 15; y++) {
                if (tiles[x][y] != null && (GameSettings.isGameTypeSecond() || GameScreen.isTurnBlocked())) {
                    GameScreen.bonusGrid[x][y] = 0;
                }
            }
        }
        // A positive score is announced in a toast built from the string resource and the score.
        if (screen.currentTurn.getScore() > 0) {
            String message = Game.appContext.getString(R.string.turn_cpu_scored) + screen.currentTurn.getScore();
            Activity activity = Game.instance;
            if (activity != null) {
                activity.runOnUiThread(new DelayedUiTask(message, 48, R.color.cpu_toast_text, R.drawable.toast_background_cpu, 0));
            }
        }
        // The computer's record joins the history, a player record is started with flag true,
        // unlike the false used for the computer's, and finishTurn passes control on.
        GameScreen.turnHistory.add(screen.currentTurn);
        screen.currentTurn = new TurnRecord(true);
        GameScreen.aiRunning = false;
        screen.finishTurn(null);
        DebugLog.debug("Total runs: " + Dictionary.searchCount + ", " + (System.currentTimeMillis() - turnStart));
    }

    /**
     * Finds at most one word for one anchor pattern and appends it to out. pattern is the board
     * line with '_' for empty cells, freeBefore and freeAfter are the empty cells usable before
     * and after it, and direction is 1 for a row and 0 for a column. Levels below 2 take the first
     * fitting word; higher levels sort all fitting words and take the first, or at level 3 a
     * random one.
     */
    public final void addCandidate(String pattern, int row, int col, int freeBefore, int freeAfter, int direction,
            List rackLetters, ArrayList excludedWords, int level, char[][] grid, ArrayList out) {
        Character star = '*';
        boolean byStep = GameSettings.wordsByStep;
        Candidate result = null;
        search: {
            TurnRecord turn;
            ArrayList turnWords;
            // With wordsByStep off, a pattern that already is one of the current turn's words is
            // not searched again.
            if (byStep || (turn = game.currentTurn) == null || (turnWords = turn.usedWords) == null
                    || !turnWords.contains(pattern)) {
                // fixedLetters are the board letters; in the regex form each gap matches one
                // letter or none, which is used to locate the pattern inside a word.
                String fixedLetters = pattern.replace("_", "");
                String regex = pattern.replace("_", ".?");
                // spare is how many rack chips remain after filling the gaps. Example: pattern
                // "A_B" with seven chips gives 7 - (3 - 2) = 6; a negative value means the gaps
                // cannot be filled, and nothing is searched.
                int spare = rackLetters.size() - (pattern.length() - fixedLetters.length());
                String mask;
                // The mask gets '_' on a side with one free cell, '%' on a side with more, and
                // nothing where no cell is free.
                if (freeBefore == 1) {
                    mask = "_".concat(pattern);
                } else if (freeBefore > 1) {
                    mask = "%".concat(pattern);
                } else {
                    mask = pattern;
                }
                if (freeAfter == 1) {
                    mask = mask.concat("_");
                } else if (freeAfter > 1) {
                    mask = mask.concat("%");
                }
                if (spare >= 0) {
                    // With no spare chip the word cannot grow beyond the pattern, so the free
                    // sides are dropped from the mask.
                    if (spare == 0) {
                        mask = pattern;
                    }
                    // The length cap is the smaller of WordLength.maxWordLength for these free
                    // cells and what the chips allow. Example: two fixed letters and six spare
                    // give 8, so a board limit of 5 stays 5.
                    int maxLength = WordLength.maxWordLength(freeBefore, freeAfter, pattern);
                    int possible = fixedLetters.length() + spare;
                    if (possible <= maxLength) {
                        maxLength = possible;
                    }
                    if (TextUtils.isEmpty(mask)) {
                        System.out.println();
                    }
                    ArrayList crossWords = new ArrayList<>();
                    ArrayList crossPlacements = new ArrayList<>();
                    ArrayList words;
                    // Levels below 3 ask for one random word; higher levels take the list from
                    // Dictionary.findWords.
                    if (level < 3) {
                        words = new ArrayList<>();
                        String word = Dictionary.pickRandomWord(mask, fixedLetters.length(), maxLength, rackLetters);
                        if (word.length() > 0) {
                            words.add(word);
                        }
                    } else {
                        words = Dictionary.findWords(mask, rackLetters, fixedLetters.length(), maxLength, false);
                    }
                    if (words.size() != 0) {
                        boolean single = "_".equals(pattern);
                        ArrayList found = new ArrayList<>();
                        // Shuffling makes the first-fit choice at low levels, and ties in the
                        // later sort, fall randomly.
                        Collections.shuffle(words);
                        for (int w = 0; w < words.size(); w++) {
                            String word = (String) words.get(w);
                            ArrayList placements = new ArrayList<>();
                            // Words already excluded are skipped, except in the second game type
                            // where repeats are allowed.
                            if (!GameSettings.isGameTypeSecond() && excludedWords.contains(word)) {
                                continue;
                            }
                            char[] chars = word.toCharArray();
                            int length = chars.length;
                            // Position of the pattern inside the found word
                            int offset;
                            // Finds the pattern's offset in the word: at the end if the letters
                            // before it fit into freeBefore, at the start if those after it fit
                            // into freeAfter, or else where the regex split puts it. Example:
                            // "XABY" with pattern "AB" splits into "X" and "Y", giving offset 1,
                            // accepted only if freeBefore and freeAfter are both at least 1.
                            if ((single || word.endsWith(pattern)) && length - pattern.length() <= freeBefore) {
                                offset = length - pattern.length();
                            } else if (word.startsWith(pattern) && length - pattern.length() <= freeAfter) {
                                offset = 0;
                            } else {
                                String[] parts = word.split(regex);
                                if (parts.length == 0) {
                                    offset = 0;
                                } else {
                                    offset = parts[0].length();
                                }
                                if (offset > freeBefore || length - offset - pattern.length() > freeAfter) {
                                    continue;
                                }
                            }
                            crossWords.clear();
                            crossPlacements.clear();
                            int startCol;
                            int startRow;
                            // Direction 0 lays the word down a column, so the offset moves the
                            // start row; direction 1 moves the start column.
                            if (direction == 0) {
                                startRow = row - offset;
                                startCol = col;
                            } else {
                                startCol = col - offset;
                                startRow = row;
                            }
                            // The cells just before the start and just past the end must be empty
                            // or off the board, otherwise the word would merge with neighbouring
                            // letters.
                            if (!((direction != 0 || startRow + length >= 15 || grid[startRow + length][startCol] == '0')
                                    && (direction != 0 || startRow <= 0 || grid[startRow - 1][startCol] == '0')
                                    && (direction != 1 || startCol + length >= 15 || grid[startRow][startCol + length] == '0')
                                    && (direction != 1 || startCol <= 0 || grid[startRow][startCol - 1] == '0'))) {
                                continue;
                            }
                            // Every cell on the path must be empty or already hold the same
                            // letter.
                            boolean fits = true;
                            for (int k = 0; k < length; k++) {
                                if (direction == 0) {
                                    char cell = grid[startRow + k][startCol];
                                    if (cell != '0' && cell != chars[k]) {
                                        fits = false;
                                        break;
                                    }
                                } else if (direction == 1) {
                                    char cell = grid[startRow][startCol + k];
                                    if (cell != '0' && cell != chars[k]) {
                                        fits = false;
                                        break;
                                    }
                                }
                            }
                            int crossScore = 0;
                            if (fits) {
                                // For each cell the word newly fills, the perpendicular run
                                // through it is built from board letters on both sides, and prefix
                                // counts the letters in front so the cross word's start can be
                                // scored. Cells off the board or already filled are skipped.
                                for (int k = 0; k < length; k++) {
                                    String cross = String.valueOf(chars[k]);
                                    int prefix;
                                    if (direction != 0) {
                                        int x = startCol + k;
                                        if (startRow >= 15 || x >= 15 || startRow < 0 || x < 0) {
                                            System.out.println();
                                            continue;
                                        }
                                        if (grid[startRow][x] != '0') {
                                            continue;
                                        }
                                        prefix = 0;
                                        for (int y = startRow - 1; y >= 0 && grid[y][x] != '0'; y--) {
                                            cross = StringPrepender.prepend(new StringBuilder(), cross, grid[y][x]);
                                            prefix++;
                                        }
                                        for (int y = startRow + 1; y < 15 && grid[y][x] != '0'; y++) {
                                            cross = StringHelper.newBuilder(cross).append(grid[y][x]).toString();
                                        }
                                    } else {
                                        int y = startRow + k;
                                        if (y >= 15 || startCol >= 15 || y < 0 || startCol < 0) {
                                            System.out.println();
                                            continue;
                                        }
                                        if (grid[y][startCol] != '0') {
                                            continue;
                                        }
                                        prefix = 0;
                                        for (int x = startCol - 1; x >= 0 && grid[y][x] != '0'; x--) {
                                            cross = StringPrepender.prepend(new StringBuilder(), cross, grid[y][x]);
                                            prefix++;
                                        }
                                        for (int x = startCol + 1; x < 15 && grid[y][x] != '0'; x++) {
                                            cross = StringHelper.newBuilder(cross).append(grid[y][x]).toString();
                                        }
                                    }
                                    // A cross word is rejected if it equals the main word, is not
                                    // allowed by Dictionary, or, outside the second game type, is
                                    // already excluded or repeats within this placement; any
                                    // rejection discards the whole word.
                                    if (cross.length() > 1) {
                                        if (cross.equals(word)
                                                || !GameSettings.isGameTypeSecond()
                                                && (excludedWords.contains(cross) || crossWords.contains(cross))
                                                || !Dictionary.isWordAllowed(cross, true)) {
                                            fits = false;
                                            break;
                                        }
                                        crossWords.add(cross);
                                        GameScreen screen = game;
                                        // A column word makes row cross words starting prefix
                                        // cells to the left, scored with true and recorded with
                                        // Placement direction 1; a row word makes column cross
                                        // words starting prefix cells above.
                                        if (direction == 0) {
                                            int crossRow = startRow + k;
                                            int crossCol = startCol - prefix;
                                            crossScore += screen.scoreWord(crossRow, crossCol, cross.length(), true, cross, false);
                                            crossPlacements.add(new Placement(cross, crossRow, crossCol, 1));
                                        } else {
                                            int crossRow = startRow - prefix;
                                            int crossCol = startCol + k;
                                            crossScore += screen.scoreWord(crossRow, crossCol, cross.length(), false, cross, false);
                                            crossPlacements.add(new Placement(cross, crossRow, crossCol, 0));
                                        }
                                    }
                                }
                            }
                            String crossText;
                            // Cross words are joined with commas in the same order as their
                            // placements; playTurn and searchMoves split this string again.
                            if (fits && crossWords.size() > 0) {
                                crossText = "";
                                for (int k = 0; k < crossWords.size(); k++) {
                                    if (k > 0) {
                                        crossText = crossText.concat(",");
                                    }
                                    crossText = StringHelper.newBuilder(crossText).append((String) crossWords.get(k)).toString();
                                    placements.add((Placement) crossPlacements.get(k));
                                }
                            } else {
                                crossText = "";
                            }
                            if (fits) {
                                // The score is the main word's scoreWord value plus every cross
                                // word's.
                                int score = crossScore + game.scoreWord(startRow, startCol, word.length(), direction == 1, word, false);
                                // Make sure the rack really holds the letters (or stars) for the new cells
                                ArrayList remaining = new ArrayList<>(rackLetters);
                                // The dictionary was queried with the whole rack; this recount
                                // over the cells actually filled spends one chip per letter, or a
                                // '*' when the letter is missing, and rejects the word when
                                // neither is left.
                                int r = startRow;
                                int c = startCol;
                                for (int k = 0; k < word.length(); k++) {
                                    if (grid[r][c] == '0') {
                                        if (remaining.contains(word.charAt(k))) {
                                            remaining.remove(Character.valueOf(word.charAt(k)));
                                        } else {
                                            if (!remaining.contains(star)) {
                                                System.out.println("Some shit with stars check mask and letters");
                                                fits = false;
                                                break;
                                            }
                                            remaining.remove(star);
                                        }
                                    }
                                    if (direction == 1) {
                                        c++;
                                    } else {
                                        r++;
                                    }
                                }
                                if (fits) {
                                    // Levels below 2 accept the first fitting word and leave the
                                    // search.
                                    if (level < 2) {
                                        result = new Candidate(word, crossText, placements, startRow, startCol, score, direction);
                                        break search;
                                    }
                                    found.add(new Candidate(word, crossText, placements, startRow, startCol, score, direction));
                                }
                            }
                        }
                        // From level 2 on, fitting words are sorted; level 3 with four or more
                        // picks a random one from all but the last, and other cases the first.
                        // Example: five found and a draw of 0.5 give index (int)(0.5 * 4) = 2.
                        if (level >= 2 && found.size() != 0) {
                            Collections.sort(found, moveComparator);
                            if (level == 3 && found.size() >= 4) {
                                result = (Candidate) found.get((int) (RandomUtil.nextRandom() * (found.size() - 1)));
                            } else if (found.size() > 0) {
                                result = (Candidate) found.get(0);
                            }
                        }
                    }
                }
            }
        }
        if (result != null) {
            out.add(result);
        }
    }

    /**
     * Collects candidates from the whole board, one addCandidate call per pattern tried. Every
     * cell that holds a letter or borders one is an anchor; from it the run of letters to the
     * right, and separately below, becomes a pattern extended over gaps to later letters, and
     * shorter patterns that end before the next letters are tried as well. level is passed through
     * to addCandidate.
     */
    public final ArrayList findCandidates(List rackLetters, char[][] grid, ArrayList excludedWords, int level) {
        ArrayList result = new ArrayList<>();
        // rowDone and colDone stop a run from being scanned again from its inner letters once it
        // was scanned from its first letter.
        boolean[][] rowDone = new boolean[15][15];
        boolean[][] colDone = new boolean[15][15];
        new Vector<>();
        for (int r = 0; r < 15; r++) {
            for (int c = 0; c < 15; c++) {
                char[] line = grid[r];
                char cell = line[c];
                // Only cells that are filled or touch a filled cell can start a word
                if (cell != '0' || r > 0 && grid[r - 1][c] != '0' || r < grid.length - 1 && grid[r + 1][c] != '0'
                        || c > 0 && line[c - 1] != '0' || c < grid[0].length - 1 && line[c + 1] != '0') {
                    boolean[] doneLine = rowDone[r];
                    if (!doneLine[c]) {
                        doneLine[c] = true;
                        String pattern;
                        // An empty anchor starts with a single gap '_', a filled one with its
                        // letter, followed by the letters directly after it.
                        if (cell == '0') {
                            pattern = "_";
                        } else {
                            pattern = Character.toString(cell);
                        }
                        for (int k = c + 1; k < 15 && grid[r][k] != '0'; k++) {
                            pattern = StringHelper.newBuilder(pattern).append(grid[r][k]).toString();
                            // Only a run that starts on a letter marks its later cells as done; a
                            // run reached from an empty anchor is scanned again from its first
                            // letter with its own pattern.
                            if (grid[r][c] != '0') {
                                rowDone[r][k] = true;
                            }
                        }
                        // freeBefore counts empty cells to the left up to the edge or up to a
                        // letter, keeping one empty cell as a gap before that letter. Example:
                        // three empty cells and then a letter give 2; a letter right next to the
                        // anchor gives -1.
                        int freeBefore = 0;
                        for (int k = c - 1; k >= 0; k--) {
                            if (grid[r][k] != '0') {
                                freeBefore--;
                                break;
                            }
                            freeBefore++;
                        }
                        int k = pattern.length() + c;
                        int gap = 0;
                        boolean joined = false;
                        // Scans right past the pattern: gap counts empty cells, and at each
                        // further letter a word ending before it is tried if at least two cells
                        // are free (one stays empty); then the gap and the letter are appended to
                        // the pattern. Example: "A", two empty cells, "B" tries "A" with freeAfter
                        // 1 and continues with "A__B".
                        for (; k < 15; k++) {
                            if (grid[r][k] == '0') {
                                gap++;
                            } else {
                                if (gap > 1) {
                                    addCandidate(pattern, r, c, freeBefore, gap - 1, 1, rackLetters, excludedWords, level, grid, result);
                                }
                                while (gap > 0) {
                                    gap--;
                                    pattern = StringHelper.appendString(pattern, "_");
                                    joined = true;
                                }
                                pattern = StringHelper.newBuilder(pattern).append(grid[r][k]).toString();
                            }
                        }
                        // When gaps were joined and the anchor is not on the left edge, the first
                        // letter run alone is also tried with nothing free after it; a pattern
                        // starting with a gap gives an empty first part, which is sent as "_".
                        if (joined) {
                            String[] parts = pattern.split("_");
                            if (c > 0) {
                                String first = parts[0];
                                addCandidate(first.length() == 0 ? "_" : first, r, c, freeBefore, 0, 1, rackLetters,
                                        excludedWords, level, grid, result);
                            }
                        }
                        // The full pattern is tried last, with freeAfter set to the empty cells
                        // left after its last letter.
                        addCandidate(pattern, r, c, freeBefore, gap, 1, rackLetters, excludedWords, level, grid, result);
                    }
                    // The column scan repeats the row logic with rows and columns swapped and
                    // direction 0.
                    boolean[] doneColumn = colDone[r];
                    if (!doneColumn[c]) {
                        doneColumn[c] = true;
                        char first = grid[r][c];
                        String pattern;
                        if (first == '0') {
                            pattern = "_";
                        } else {
                            pattern = Character.toString(first);
                        }
                        for (int k = r + 1; k < 15 && grid[k][c] != '0'; k++) {
                            pattern = StringHelper.newBuilder(pattern).append(grid[k][c]).toString();
                            if (grid[r][c] != '0') {
                                colDone[k][c] = true;
                            }
                        }
                        int freeBefore = 0;
                        for (int k = r - 1; k >= 0; k--) {
                            if (grid[k][c] != '0') {
                                freeBefore--;
                                break;
                            }
                            freeBefore++;
                        }
                        int k = pattern.length() + r;
                        int gap = 0;
                        boolean joined = false;
                        for (; k < 15; k++) {
                            if (grid[k][c] == '0') {
                                gap++;
                            } else {
                                if (gap > 1) {
                                    addCandidate(pattern, r, c, freeBefore, gap - 1, 0, rackLetters, excludedWords, level, grid, result);
                                }
                                while (gap > 0) {
                                    gap--;
                                    pattern = StringHelper.appendString(pattern, "_");
                                    joined = true;
                                }
                                pattern = StringHelper.newBuilder(pattern).append(grid[k][c]).toString();
                            }
                        }
                        if (joined) {
                            String[] parts = pattern.split("_");
                            if (r > 0) {
                                String firstPart = parts[0];
                                addCandidate(firstPart.length() == 0 ? "_" : firstPart, r, c, freeBefore, 0, 0, rackLetters,
                                        excludedWords, level, grid, result);
                            }
                        }
                        addCandidate(pattern, r, c, freeBefore, gap, 0, rackLetters, excludedWords, level, grid, result);
                    }
                }
            }
        }
        return result;
    }

    /**
     * deskWords becomes the set of all words in every archived turn record.
     */
    public final void rebuildWordSet() {
        HashMap words = this.deskWords;
        words.clear();
        Iterator iterator = GameScreen.turnHistory.iterator();
        while (iterator.hasNext()) {
            for (String word : (ArrayList<String>) ((TurnRecord) iterator.next()).usedWords) {
                words.put(word, Boolean.TRUE);
            }
        }
    }

    /**
     * Searches the best move for the player's own rack and animates its tiles onto the board as a
     * hint; returns true when something was placed, and false when nothing fits or a check is
     * already running. Both paths after the search clear checkingWords and unlock the screen.
     */
    public final boolean checkWords() {
        GameScreen screen = game;
        if (checkingWords) {
            return false;
        }
        usedWords.clear();
        rebuildWordSet();
        checkingWords = true;
        ArrayList rackLetters = new ArrayList<>();
        CopyOnWriteArrayList playerTiles = screen.playerTiles;
        Tile[][] tiles = screen.tiles;
        for (Tile tile : (CopyOnWriteArrayList<Tile>) playerTiles) {
            rackLetters.add(Character.valueOf(tile.letter));
        }
        boolean byStep = GameSettings.wordsByStep;
        GameSettings.wordsByStep = false;
        ArrayList candidates;
        Vector moves;
        // The second game type ranks candidates from findCandidates at level 99 with comparator
        // mode 12; the default game runs the chain search at level 0.
        if (GameSettings.isGameTypeSecond()) {
            candidates = findCandidates(rackLetters, screen.grid, screen.wordList, 99);
            Collections.sort(candidates, new OrderComparator(12));
            moves = null;
        } else {
            moves = generateMoves(rackLetters, null, null, 0, false);
            candidates = null;
        }
        GameSettings.wordsByStep = byStep;
        // If any rack tile is at rest, the screen is locked, the score refreshed and the thread
        // paused for 400 ms, once, before tiles start moving.
        for (Tile tile : (CopyOnWriteArrayList<Tile>) playerTiles) {
            if (tile.moving) {
                continue;
            }
            screen.setLocked(true);
            screen.scoreButton.setValues(screen.playerScore, screen.totalScore, 0);
            try {
                Thread.sleep(400L);
            } catch (InterruptedException ignored) {}
            break;
        }
        if (moves != null && moves.size() > 0 || candidates != null && candidates.size() > 0) {
            Vector chosen = new Vector<>();
            if (GameSettings.isGameTypeDefault()) {
                // Walks from the best leaf to the root; the root's null candidate is skipped. Only
                // the chain's first word is kept: the player's turn lays one word (submitTurn).
                for (ChainNode node = (ChainNode) moves.get(0); node != null; node = node.parent) {
                    Candidate candidate = node.candidate;
                    if (candidate != null) {
                        chosen.clear();
                        chosen.add(candidate);
                    }
                }
            } else {
                // The first candidate after sorting.
                chosen.add((Candidate) candidates.get(0));
            }
            // Give back one star from the board in exchange for the matching rack chip
            Point starCell = null;
            for (int i = 0; i < 15; i++) {
                for (int j = 0; j < 15; j++) {
                    Tile tile = tiles[i][j];
                    // At most one board star is exchanged, since starCell stops further matches:
                    // the board tile takes the frame and letter of a matching rack tile and stops
                    // being blank, the rack tile turns into a '*' that is scaled up and set
                    // moving, and the pair is recorded in savedTiles and exchangeTiles.
                    if (tile != null && GameSettings.starExchange && tile.blank && rackLetters.contains(tile.letter)
                            && starCell == null) {
                        starCell = new Point(i, j);
                        Tile boardTile = tiles[i][j];
                        boardTile.blank = false;
                        rackLetters.remove(Character.valueOf(boardTile.letter));
                        rackLetters.add(Character.valueOf('*'));
                        Tile rackTile = null;
                        for (int k = 0; k < playerTiles.size(); k++) {
                            if (((Tile) playerTiles.get(k)).letter == tiles[i][j].letter) {
                                rackTile = (Tile) playerTiles.get(k);
                                break;
                            }
                        }
                        if (rackTile != null) {
                            tiles[i][j].tileFrame = Tile.letterToIndex(rackTile.letter);
                            Tile replaced = tiles[i][j];
                            replaced.letter = rackTile.letter;
                            replaced.blank = false;
                            rackTile.tileFrame = Tile.blankFrame;
                            rackTile.letter = '*';
                            rackTile.bonusType = 0;
                            rackTile.blank = false;
                            rackTile.scale = 2.0F;
                            rackTile.moving = true;
                            screen.savedTiles.add(replaced);
                            screen.exchangeTiles.add(rackTile);
                        }
                    }
                }
            }
            for (Candidate candidate : (Vector<Candidate>) chosen) {
                String word = candidate.word;
                int direction = candidate.direction;
                int row = candidate.row;
                int col = candidate.col;
                char[] chars = word.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    // Only cells with no tile get one; direction 0 walks down the column,
                    // direction 1 along the row.
                    if ((direction != 0 || tiles[row + i][col] == null) && (direction != 1 || tiles[row][col + i] == null)) {
                        // Only tiles still on the rack (reverse) are used, and placing one clears
                        // the flag, so each tile fills one cell. A '*' tile is the fallback.
                        Iterator iterator = playerTiles.iterator();
                        Tile tile;
                        do {
                            if (!iterator.hasNext()) {
                                tile = null;
                                break;
                            }
                            tile = (Tile) iterator.next();
                        } while (tile.letter != chars[i] || !tile.reverse);
                        if (tile == null) {
                            Iterator starIterator = playerTiles.iterator();
                            while (starIterator.hasNext()) {
                                Tile starTile = (Tile) starIterator.next();
                                if (starTile.letter == '*' && starTile.reverse) {
                                    tile = starTile;
                                    break;
                                }
                            }
                        }
                        if (tile != null) {
                            tile.state = 1;
                            tile.setLevel(1);
                            tile.dragging = false;
                            tile.scale = 1.0F;
                            tile.reverse = false;
                            tile.occupyingCell = false;
                            // A star takes the needed letter and frame and is marked blank; in the
                            // default game it also gets that letter's entry from letterValues as
                            // bonusType.
                            if (tile.letter == '*') {
                                tile.tileFrame = Tile.letterToIndex(chars[i]);
                                tile.letter = chars[i];
                                tile.blank = true;
                                if (GameSettings.isGameTypeDefault()) {
                                    tile.bonusType = GameScreen.letterValues[tile.letter];
                                }
                            }
                            // Tiles move to one-based coordinates and are stored in tiles at once,
                            // so later lookups see the cell filled.
                            if (direction == 0) {
                                int r = row + i;
                                tile.startMove(r + 1, col + 1, 0.3F);
                                tiles[r][col] = tile;
                                continue;
                            }
                            int c = col + i;
                            tile.startMove(row + 1, c + 1, 0.3F);
                            tiles[row][c] = tile;
                        }
                    }
                }
                // A short pause separates the words.
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException ignored) {}
            }
            try {
                // After a one-second wait the check button switches to mode 2 and the score shows
                // computeScore(true); any error is only logged.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException ignored) {}
                screen.checkButton.setMode(2);
                screen.scoreButton.setValues(screen.playerScore, screen.totalScore, screen.computeScore(true));
            } catch (Exception ex) {
                Log.e("CYVIZA", "Check Words error: ", ex);
            }
            checkingWords = false;
            screen.setLocked(false);
            return true;
        }
        checkingWords = false;
        screen.setLocked(false);
        return false;
    }

    /**
     * Undoes the star swaps recorded in starCells while the rack still holds a '*': each one takes
     * back a '*', returns the board letter to the rack, and makes the board tile blank again.
     * Example: two swapped cells with one star already spent restore only the first cell in list
     * order. The list is cleared, so a second call does nothing.
     */
    public final void dropStars(ArrayList starCells) {
        Character star = '*';
        GameScreen screen = game;
        if (starCells.size() > 0) {
            for (Point cell : (ArrayList<Point>) starCells) {
                CopyOnWriteArrayList chipRack = screen.chipRack;
                Tile[][] tiles = screen.tiles;
                if (chipRack.contains(star)) {
                    chipRack.remove(star);
                    chipRack.add(Character.valueOf(tiles[cell.x][cell.y].letter));
                    tiles[cell.x][cell.y].blank = true;
                    DebugLog.logDebugIfEnabled("AI move: Drop star and replace to char:  " + tiles[cell.x][cell.y].letter);
                }
            }
            starCells.clear();
        }
    }

    /**
     * Builds and ranks move chains for a rack. The rack and word list go into new lists and the
     * grid through Dictionary.copyGrid; a null excludedWords or grid falls back to the screen's
     * word list and grid. level picks the searchLimits row, and collectWords lets searchMoves fill
     * usedWords.
     */
    public final Vector generateMoves(List rackLetters, ArrayList excludedWords, char[][] grid, int level,
            boolean collectWords) {
        int[] states = threadStates;
        GameScreen screen = game;
        long start = System.currentTimeMillis();
        ArrayList letters = new ArrayList<>(rackLetters);
        ArrayList words = new ArrayList<>(excludedWords != null ? excludedWords : screen.wordList);
        char[][] board = Dictionary.copyGrid(grid != null ? grid : screen.grid);
        for (int i = 0; i < 15; i++) {
            for (int j = 0; j < 15; j++) {
                Tile[][] tiles = screen.tiles;
                Tile tile = tiles[i][j];
                // Board stars whose letter the rack also holds turn that rack letter into a '*' in
                // this local copy only, while fewer than four stars have been used and star
                // exchange is on above difficulty 2.
                if (tile != null && GameScreen.starsUsed < 4 && GameSettings.gameDifficulty > 2 && GameSettings.starExchange
                        && tile.blank && letters.contains(tile.letter)) {
                    DebugLog.logDebugIfEnabled("AI precalc: Change letter " + tiles[i][j].letter + " to *");
                    letters.remove(Character.valueOf(tiles[i][j].letter));
                    letters.add(Character.valueOf('*'));
                }
            }
        }
        // scoreAndPlaced holds {score so far, chips placed so far} for the chain, both starting at
        // 0.
        int[] scoreAndPlaced = new int[2];
        for (int i = 0; i < threadCount; i++) {
            states[i] = -1;
        }
        this.startTime = System.currentTimeMillis();
        System.currentTimeMillis();
        // The root has no candidate; chains are read back by walking parent links up to it.
        ChainNode root = new ChainNode();
        Vector moves = new Vector<>();
        Dictionary.foundCount = 0;
        // Depth 0 runs on this thread and hands each accepted branch to a WordSearchTask; the wait
        // below polls threadStates before the moves are sorted.
        searchMoves(letters, board, words, root, moves, scoreAndPlaced, 0, searchLimits[level], collectWords);
        DebugLog.logInfoTagged("CYVIZA", "Found words: " + Dictionary.foundCount + ", time took: "
                + (System.currentTimeMillis() - start));
        // Wait until the worker threads are done or the move time is over
        waiting: while (true) {
            try {
                // A status of 0 keeps the loop polling every 100 ms; once the move time is over it
                // sleeps one more second and stops waiting, and an interrupt restarts the poll.
                for (int t = 0; t < threadCount; t++) {
                    if (states[t] == 0) {
                        if (GameSettings.gameTimeMinutes > 0
                                && System.currentTimeMillis() - this.startTime > GameSettings.gameTimeMinutes * 1000) {
                            Thread.sleep(1000L);
                            break;
                        }
                        Thread.sleep(100L);
                        continue waiting;
                    }
                }
            } catch (InterruptedException ex) {
                ex.printStackTrace();
                continue;
            }
            try {
                // Chains are sorted with comparator mode 13; a failing sort is logged and the
                // order stays.
                Collections.sort(moves, new OrderComparator(13));
            } catch (Exception ex) {
                DebugLog.logErrorWithException("CYVIZA", ex.getLocalizedMessage(), ex);
            }
            if (!GameSettings.wordsByStep) {
                // Drop move chains in which one placed word lies inside another
                Vector snapshot = new Vector<>(moves);
                // Iterating over a snapshot lets chains be removed from moves inside the loop;
                // each chain's placements are gathered from its leaf back to the root, with cross
                // word placements added where present.
                for (ChainNode move : (Vector<ChainNode>) snapshot) {
                    ArrayList placements = new ArrayList<>();
                    for (ChainNode node = move; node != null; node = node.parent) {
                        Candidate candidate = node.candidate;
                        if (candidate == null) {
                            break;
                        }
                        placements.add(new Placement(candidate.word, candidate.row, candidate.col, candidate.direction));
                        if (!TextUtils.isEmpty(node.candidate.crossWords)) {
                            placements.addAll(node.candidate.crossPlacements);
                        }
                    }
                    System.out.println();
                    boolean contained = false;
                    // A placement counts as inside another when both run in the same direction on
                    // the same column or row and its span falls within the other's. Example: "CAT"
                    // and "CATS" both starting at row 2, column 3 along the row; two identical
                    // placements also match.
                    search:
                    for (int i = 0; i < placements.size(); i++) {
                        for (int j = 0; j < placements.size(); j++) {
                            if (i == j) {
                                continue;
                            }
                            Placement outer = (Placement) placements.get(i);
                            Placement inner = (Placement) placements.get(j);
                            String innerWord = inner.word;
                            int innerRow = inner.row;
                            int innerCol = inner.col;
                            int innerDirection = inner.direction;
                            if (innerDirection == 0) {
                                if (outer.direction != innerDirection || innerCol != outer.col || innerRow < outer.row
                                        || innerWord.length() + innerRow > outer.word.length() + outer.row) {
                                    continue;
                                }
                            } else {
                                if (outer.direction != innerDirection || innerRow != outer.row || innerCol < outer.col
                                        || innerWord.length() + innerCol > outer.word.length() + outer.col) {
                                    continue;
                                }
                            }
                            contained = true;
                            break search;
                        }
                    }
                    if (contained) {
                        // chainScore is zeroed as well as the chain being removed, because the node
                        // may still be reached through its parent's children array.
                        move.chainScore = 0;
                        moves.remove(move);
                    }
                }
                snapshot.clear();
            }
            // After the time limit a message is shown, with a longer text at difficulty 5 and
            // above.
            if (GameSettings.gameTimeMinutes > 0 && System.currentTimeMillis() - this.startTime > GameSettings.gameTimeMinutes * 1000) {
                if (GameSettings.gameDifficulty >= 5) {
                    Game.showMessage(
                            "\u0412\u044b\u0448\u043b\u043e \u0432\u0440\u0435\u043c\u044f \u043d\u0430 \u0445\u043e\u0434. \u041d\u043e \u044f \u0436\u0435 \u043d\u0435 \u0437\u0440\u044f '\u0422\u0443\u0433\u043e\u0434\u0443\u043c\u043a\u0430', \u043f\u043e\u0434\u0443\u043c\u0430\u044e \u0435\u0449\u0451!");
                } else {
                    Game.showMessage(
                            "\u0412\u044b\u0448\u043b\u043e \u0432\u0440\u0435\u043c\u044f \u043d\u0430 \u0445\u043e\u0434");
                }
            }
            return moves;
        }
    }

    /**
     * Expands one level of the move tree below parent: finds candidates for the current board,
     * keeps the first limits[depth] after sorting, lays each on a copied board, checks every line
     * of letters on it, and records a ChainNode with the running score. At depth 0 the deeper
     * search is handed to an executor task; deeper nodes recurse directly while depth is below 7.
     */
    public final void searchMoves(ArrayList rackLetters, char[][] grid, ArrayList usedList, ChainNode parent, Vector moves,
            int[] scoreAndPlaced, int depth, int[] limits, boolean collectWords) {
        ArrayList candidates = findCandidates(rackLetters, grid, usedList, 99);
        Collections.sort(candidates, moveComparator);
        int size = candidates.size();
        int limit = limits[depth];
        // Example: 40 candidates and limits[depth] = 12 expand only the first 12.
        if (limit <= size) {
            size = limit;
        }
        boolean soundOnStart = GameSettings.soundOnStart;
        // Nothing is expanded once the game is over, when there is no candidate, or when the move
        // time is over below difficulty 5.
        if (!GameScreen.gameOver
                && (GameSettings.gameDifficulty >= 5 || GameSettings.gameTimeMinutes <= 0
                || System.currentTimeMillis() - this.startTime <= GameSettings.gameTimeMinutes * 1000)
                && candidates.size() != 0) {
            // The array is sized for every candidate, but at most the first size slots can be
            // filled; the rest stay null.
            parent.children = new ChainNode[candidates.size()];
            for (int i = 0; i < size && i < candidates.size(); i++) {
                Candidate candidate = (Candidate) candidates.get(i);
                // Each branch gets its own copies of the score state, board, rack and word list,
                // so siblings do not see each other's placements.
                int[] state = {scoreAndPlaced[0], scoreAndPlaced[1]};
                char[][] board = Dictionary.copyGrid(grid);
                ArrayList letters = new ArrayList<>(rackLetters);
                ArrayList words = new ArrayList<>(usedList);
                String word = candidate.word;
                String[] crossWords = candidate.crossWords.split(",");
                int r = candidate.row;
                int c = candidate.col;
                int direction = candidate.direction;
                // Lays the word on the copy: each empty cell spends its letter or a '*' and adds
                // one to the placed count in state[1].
                for (int k = 0; k < word.length(); k++) {
                    if (r < 15 && c < 15 && r >= 0 && c >= 0) {
                        if (board[r][c] == '0') {
                            char letter = word.charAt(k);
                            if (letters.contains(letter)) {
                                letters.remove(Character.valueOf(letter));
                            } else {
                                letters.remove(Character.valueOf('*'));
                            }
                            state[1]++;
                            board[r][c] = letter;
                        }
                        if (direction > 0) {
                            c++;
                        } else {
                            r++;
                        }
                    } else {
                        System.out.println();
                    }
                }
                // In the default game a word already in the list is skipped outright.
                if (!GameSettings.isGameTypeDefault() || !words.contains(word)) {
                    // Collect every column and row of the board to validate all words on it
                    StringBuilder builder = new StringBuilder();
                    // Columns are gathered first (board[y][x] with y running down), then rows,
                    // with empty cells as spaces and one space after each line, so splitting on
                    // spaces yields every run of letters plus empty strings. Example: a row " AB
                    // C" yields "AB" and "C" besides the empty pieces.
                    for (int x = 0; x < board.length; x++) {
                        for (int y = 0; y < board[0].length; y++) {
                            char letter = board[y][x];
                            if (letter == '0') {
                                letter = ' ';
                            }
                            builder.append(letter);
                        }
                        builder.append(' ');
                    }
                    for (int x = 0; x < board[0].length; x++) {
                        for (int y = 0; y < board.length; y++) {
                            char letter = board[x][y];
                            if (letter == '0') {
                                letter = ' ';
                            }
                            builder.append(letter);
                        }
                        builder.append(' ');
                    }
                    String[] lines = builder.toString().split(" ");
                    int count = lines.length;
                    int k = 0;
                    scan: while (true) {
                        // Reached only when every run passed: the word and its cross words join
                        // the list, and outside the second game type a cross word already present
                        // drops the candidate.
                        if (k >= count) {
                            words.add(word);
                            for (String cross : crossWords) {
                                if (cross != null && cross.trim().length() > 0) {
                                    if (!words.contains(cross)) {
                                        words.add(cross);
                                    } else if (!GameSettings.isGameTypeSecond()) {
                                        break scan;
                                    }
                                }
                            }
                            // state[1] counts chips across the whole chain, so the bonus applies
                            // when the chain reaches exactly seven. Example: three chips at depth
                            // 0 and four at depth 1 give 7.
                            int score = state[0] += candidate.score;
                            if (state[1] == 7) {
                                state[0] = GameScreen.getAllChipsBonus() + score;
                            }
                            ChainNode[] children = parent.children;
                            ChainNode child = new ChainNode();
                            children[i] = child;
                            child.parent = parent;
                            // candidateIndexes[depth] and depth together record the candidate's
                            // position at this depth. playTurn reads them back into plannedIndexes
                            // to replay the chain.
                            child.candidateIndexes[depth] = i;
                            child.depth = depth;
                            child.candidate = candidate;
                            // chainScore is the running score of the whole chain from the root,
                            // including any seven-chip bonus, not of this word alone.
                            child.chainScore += state[0];
                            // The node keeps its board, so playTurn can search the player's reply
                            // from it.
                            child.grid = board;
                            if (collectWords && GameSettings.gameDifficulty == 5) {
                                usedWords.add(candidate.word);
                            }
                            // Every node, not only leaves, is added as a move, so a single word
                            // can beat longer chains.
                            moves.add(parent.children[i]);
                            // At depth 0 this branch's further search is handed to a
                            // WordSearchTask with child index i; deeper branches recurse directly
                            // while depth is below 7.
                            if (depth == 0) {
                                executor.execute(new WordSearchTask(this, i, letters, board, words, parent, moves, state, depth,
                                        limits, collectWords));
                                break;
                            }
                            if (depth < 7) {
                                searchMoves(letters, board, words, parent.children[i], moves, state, depth + 1, limits,
                                        collectWords);
                            }
                            break;
                        }
                        String line = lines[k];
                        // A run of two or more letters must be allowed by Dictionary, be an
                        // earlier word in deskWords, or pass Dictionary.isExcluded; otherwise the
                        // candidate is dropped.
                        if (line.trim().length() >= 2 && !Dictionary.isWordAllowed(line.trim(), false)
                                && !deskWords.containsKey(line) && !Dictionary.isExcluded(line)) {
                            DebugLog.logDebug("CYVIZA", "Invalid word at desk: ".concat(line));
                            break;
                        }
                        k++;
                    }
                }
            }
        }
    }
}
