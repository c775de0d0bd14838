/*
 * Finds and ranks word placements on a 15×15 letter grid where '0' marks an empty cell, using the
 * tiles in a rack, where '*' is a blank. findMoves first lists slots in both directions: a start
 * cell, a direction and a number of rack tiles to place. touchesTiles keeps only slots that reach
 * an existing tile or the centre cell. Each slot's pattern is matched against Dictionary, and
 * every perpendicular word a candidate forms is checked against the dictionary lists and a rank
 * limit. Each candidate is scored with scoreWord, which reads the shared board field and bonus
 * tables. Valid moves from all slots are merged and sorted with scoreOrder.
 */
package ai.solver;

import app.log.DebugLog;
import app.support.AppUtils;
import app.ui2.Dictionary;
import app.ui2.GameSettings;
import app.ui2.IntHolder;
import androidx.compose.foundation.text.modifiers.StringHelper;
import androidx.recyclerview.widget.StringPrepender;
import com.obnevo.cyviza.Game;
import ui.Disposables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class MoveFinder {
    public static final List letters = AppUtils.createSynchronizedList();
    /**
     * One comparator serves both the per-slot sort of candidates and the final sort of all moves.
     */
    public static final OrderComparator scoreOrder = new OrderComparator(15);
    /**
     * Only scoreWord reads this, to test in board.grid whether a word's start cell is occupied, so
     * it must be set before findMoves or scoreWord runs.
     */
    public GameScreen board;
    public Random random;

    // True if a word of the given length starting at (x, y) covers a tile, the centre cell or borders a tile.
    public static boolean touchesTiles(char[][] grid, int x, int y, int length, int direction) {
        // Once touches is set, the !touches guards skip every later check, but the loop still runs
        // to the end.
        boolean touches = false;

        // Direction 0 steps the first index and direction 1 the second; findMoves passes the row
        // as x, so direction 0 walks down a column.
        for (int i = 0; i < length; ++i) {
            if (direction == 0) {
                // Every check guards the index it reads, so a word running off the board only
                // tests its on-board cells. Example: x = 13 with length 4 tests cells 13 and 14
                // and skips 15 and 16.
                if ((x + i < 15 && grid[x + i][y] != '0' || x + i == 7 && y == 7) && !touches) {
                    touches = true;
                }

                if (x + i > 0 && x + i - 1 < 15 && grid[x + i - 1][y] != '0' && !touches) {
                    touches = true;
                }

                if (x + i < 14 && grid[x + i + 1][y] != '0' && !touches) {
                    touches = true;
                }

                // The two side checks look at the cells beside each letter across the line of the
                // word.
                if (y > 0 && x + i < 15 && grid[x + i][y - 1] != '0' && !touches) {
                    touches = true;
                }

                if (y < 14 && x + i < 15 && grid[x + i][y + 1] != '0' && !touches) {
                    touches = true;
                }
            } else if (direction == 1) {
                if ((y + i < 15 && grid[x][y + i] != '0' || x == 7 && y + i == 7) && !touches) {
                    touches = true;
                }

                if (x > 0 && y + i < 15 && grid[x - 1][y + i] != '0' && !touches) {
                    touches = true;
                }

                if (x < 14 && y + i < 15 && grid[x + 1][y + i] != '0' && !touches) {
                    touches = true;
                }

                if (y + i > 0 && y + i - 1 < 15 && grid[x][y + i - 1] != '0' && !touches) {
                    touches = true;
                }

                if (y + i < 14 && grid[x][y + i + 1] != '0' && !touches) {
                    touches = true;
                }
            }
        }

        return touches;
    }

    /**
     * Scores a word laid from (row, col), where direction 1 advances col and any other value
     * advances row. Bonus codes 2 and 3 multiply a letter, and 4 and 5 multiply the whole word.
     * Example: letters worth 1 and 3, with code 2 under the first and code 4 under the second,
     * give (2 + 3) × 2 = 10.
     */
    public final int scoreWord(int row, int col, int direction, String word, char[] mask, boolean keepBlankValues, boolean alwaysApplyBonuses) 
    {
        char[] wordChars = word.toCharArray();
        // Occupancy is read once, from the start cell only, so bonuses apply to every cell of the
        // word or to none. A cross word that starts on an existing tile gets no bonuses unless
        // alwaysApplyBonuses is set.
        boolean startOccupied = this.board.grid[row][col] != '0';
        int sum = 0;
        int wordMultiplier = 1;

        for (int i = 0; i < wordChars.length; ++i)
        {
            // letterValues is indexed directly by the character code.
            int letterScore = GameScreen.letterValues[wordChars[i]];
            // A '*' in the mask marks a letter played by a blank, which scores zero unless
            // keepBlankValues is set. Cross words are scored with a null mask, so their letters
            // keep their value.
            if (!keepBlankValues && mask != null && mask[i] == '*') {
                letterScore = 0;
            }

            if (row >= 15 || col >= 15) {
                DebugLog.logInfoTagged("", "");
            }
            int bonus = GameScreen.bonusGrid[row][col];
            if (alwaysApplyBonuses || !startOccupied) {
                switch (bonus) {
                    case 2:
                        letterScore *= 2;
                        break;
                    case 3:
                        letterScore *= 3;
                        break;
                    case 4:
                        wordMultiplier *= 2;
                        break;
                    case 5:
                        wordMultiplier *= 3;
                }
            }

            // The centre cell doubles the word on top of any bonus code there, and only when
            // keepBlankValues is false and the start cell is empty.
            if (row == 7 && col == 7 && !keepBlankValues && !startOccupied) {
                wordMultiplier *= 2;
            }

            sum += letterScore;

            if (direction == 1) {
                ++col;
            } else {
                ++row;
            }
        }

        int total = sum * wordMultiplier;
        // The length bonus is added after the word multiplier. Example: a 7-letter word totalling
        // 20 gets (7 - 5) × 5 = 10 more, so 30; words of 5 letters or fewer get nothing extra.
        return GameSettings.wordLengthBonus && word.length() > 5 ? (word.length() - 5) * 5 + total : total;
    }

    /**
     * Inputs are a grid indexed [row][col], a rack of Character tiles and the same rack as chars
     * and text for the search. keepBlankValues and alwaysApplyBonuses go straight to scoreWord,
     * and allowUsedWords lets words in usedWords be played or crossed again.
     */
    public final ArrayList findMoves(char[][] grid, ArrayList usedWords, ArrayList rack, char[] rackChars, String rackText, boolean keepBlankValues, boolean allowUsedWords, boolean alwaysApplyBonuses) {
        ArrayList moves = new ArrayList<>();
        // Slots are stored in a fixed array of 1000; the matching loop below stops at the first
        // null entry or at index 1000.
        WordBuilder[] slots = new WordBuilder[1000];
        // Each start cell is tried with every tile count from 1 up to the rack size, capped at the
        // board width.
        int maxVertical = Math.min(rack.size(), 15);
        int maxHorizontal = Math.min(rack.size(), 15);

        // Collect vertical slots.
        for (int col = 0; col < 15; ++col) {
            for (int row = 0; row < 15; ++row) {
                // A slot starts only where the cell before it is empty or off the board, so a
                // pattern never begins inside an existing run of tiles.
                if (row == 0 || grid[row - 1][col] == '0') {
                    for (int length = 1; length <= maxVertical; ++length) {
                        if (touchesTiles(grid, row, col, length, 0)) {
                            WordBuilder builder = new WordBuilder(row, col, 0, length);
                            char first = grid[row][col];
                            if (first == '0') {
                                first = '_';
                            }
                            builder.append(first);
                            int next = row + 1;
                            // remaining counts empty cells still to fill, so length is the number
                            // of rack tiles placed, not the pattern length. Example: a column of
                            // empty, A, empty, empty from row 0 with length 2 gives _A_: the first
                            // _ leaves 1, A is copied, the next _ reaches 0, and the walk stops at
                            // the empty cell after it.
                            int remaining = grid[row][col] == '0' ? length - 1 : length;
                            // Tiles directly after the last placed tile are still copied, so the
                            // pattern runs through them. The walk also ends at the board edge,
                            // even when fewer empty cells were found than length asks for.
                            while (next < 15 && !(remaining == 0 && grid[next][col] == '0')) {
                                char cell = grid[next][col];
                                if (cell == '0') {
                                    builder.append('_');
                                    remaining--;
                                } else {
                                    builder.append(cell);
                                }
                                if (++next >= 15 || remaining == 0 && grid[next][col] == '0') {
                                    break;
                                }
                            }
                            builder.finish();
                            WordBuilder.addTo(slots, builder);
                        }
                    }
                }
            }
        }

        // Collect horizontal slots.
        for (int row = 0; row < 15; ++row) {
            // Same scan as above with rows and columns swapped; these slots carry direction 1.
            for (int col = 0; col < 15; ++col) {
                if (col == 0 || grid[row][col - 1] == '0') {
                    for (int length = 1; length <= maxHorizontal; ++length) {
                        if (touchesTiles(grid, row, col, length, 1)) {
                            WordBuilder builder = new WordBuilder(row, col, 1, length);
                            char first = grid[row][col];
                            if (first == '0') {
                                first = '_';
                            }
                            builder.append(first);
                            int next = col + 1;
                            int remaining = grid[row][col] == '0' ? length - 1 : length;
                            while (next < 15 && !(remaining == 0 && grid[row][next] == '0')) {
                                char cell = grid[row][next];
                                if (cell == '0') {
                                    builder.append('_');
                                    remaining--;
                                } else {
                                    builder.append(cell);
                                }
                                if (++next >= 15 || remaining == 0 && grid[row][next] == '0') {
                                    break;
                                }
                            }
                            builder.finish();
                            WordBuilder.addTo(slots, builder);
                        }
                    }
                }
            }
        }

        ArrayList candidates = new ArrayList<>();
        int slotIndex = 0;
        // The scan stops at the first null entry, so slots must be filled from index 0 without
        // gaps.
        while (true) {
            if (slotIndex >= 1000) {
                break;
            }
            WordBuilder slot = slots[slotIndex];
            if (slot == null) {
                break;
            }
            // candidates is reused for each slot; addAll below copies its moves into the result
            // before the next clear.
            candidates.clear();
            Character blank = '*';
            // When a slot has a fixedWord, it replaces the pattern built from the slot's letters.
            String pattern = slot.fixedWord;
            int direction = slot.direction;
            if (pattern == null) {
                pattern = slot.letters.toString();
            }
            // The rank cutoff passed is 20% of the dictionary size, for example 10,000 for 50,000
            // records. The same cutoff is stored in Dictionary.rankLimit for the cross-word checks
            // below.
            List words = Dictionary.searchWords(pattern, rackChars, rackText, slot.minLength, slot.maxLength, (int) (Dictionary.wordRecords.size() * 0.2F), 10);
            if (words.size() != 0) {
                ArrayList placements = new ArrayList<>();
                for (String word : (List<String>) words) {
                    if (usedWords.contains(word) && !allowUsedWords) {
                        continue;
                    }
                    char[] wordChars = word.toCharArray();
                    int length = wordChars.length;
                    int startRow = slot.row;
                    int startCol = slot.col;
                    placements.clear();
                    int index = 0;
                    int crossScore = 0;
                    boolean valid;
                    // Each letter of the word is checked in turn. The first rejected cross word
                    // ends the loop with valid false; reaching the last letter sets valid true.
                    while (true) {
                        if (index >= length) {
                            valid = true;
                            break;
                        }
                        String crossWord = StringPrepender.prepend(new StringBuilder(), "", wordChars[index]);
                        // Leaving noCrossWord means the cell is off the board or already holds a
                        // tile, so no cross word forms. Leaving checked means the cross word was
                        // accepted. Both continue with the next letter.
                        checked: {
                            noCrossWord: {
                                int offset;
                                // For a horizontal word the cross word runs along the column of
                                // the new letter. offset counts the tiles above it, so the cross
                                // word starts offset rows higher.
                                if (direction != 0) {
                                    if (startRow >= 15) {
                                        break noCrossWord;
                                    }
                                    int cellCol = startCol + index;
                                    if (cellCol >= 15 || startRow < 0 || cellCol < 0 || grid[startRow][cellCol] != '0') {
                                        break noCrossWord;
                                    }
                                    offset = 0;
                                    // Tiles above are prepended one by one, so they keep
                                    // top-to-bottom order.
                                    for (int r = startRow - 1; r >= 0 && grid[r][cellCol] != '0'; r--) {
                                        crossWord = grid[r][cellCol] + crossWord;
                                        offset++;
                                    }
                                    for (int r = startRow + 1; r < 15 && grid[r][cellCol] != '0'; r++) {
                                        crossWord = StringHelper.newBuilder(crossWord).append(grid[r][cellCol])
                                                .toString();
                                    }
                                } else {
                                    // For a vertical word the cross word runs along the row of the
                                    // new letter, with offset counting the tiles to its left.
                                    int cellRow = startRow + index;
                                    if (cellRow >= 15 || startCol >= 15 || cellRow < 0 || (startCol < 0 || grid[cellRow][startCol] != '0')) {
                                        break noCrossWord;
                                    }
                                    offset = 0;
                                    for (int c = startCol - 1; c >= 0 && grid[cellRow][c] != '0'; c--) {
                                        crossWord = grid[cellRow][c] + crossWord;
                                        offset++;
                                    }
                                    for (int c = startCol + 1; c < 15 && grid[cellRow][c] != '0'; c++) {
                                        crossWord = StringHelper.newBuilder(crossWord).append(grid[cellRow][c])
                                                .toString();
                                    }
                                }
                                // A lone letter has no perpendicular neighbours, so nothing is
                                // checked. A longer cross word must pass every check below or the
                                // whole word is dropped.
                                if (crossWord.length() > 1) {
                                    Placement placement;
                                    if (direction == 0) {
                                        // The placement stores the cross word with its real start
                                        // cell and the perpendicular direction.
                                        placement = new Placement(crossWord, startRow + index, startCol - offset, 1);
                                    } else {
                                        placement = new Placement(crossWord, startRow - offset, startCol + index, 0);
                                    }
                                    rejected: {
                                        // A cross word equal to the main word is rejected. Unless
                                        // allowUsedWords is set, so is one already in usedWords or
                                        // one equal to a placement already found for this word.
                                        if (!crossWord.equals(word) && (allowUsedWords || !usedWords.contains(crossWord) && !placements.contains(placement))) {
                                            Dictionary.rankLimit = (int) (Dictionary.wordRecords.size() * 0.2F);
                                            int crossLength = crossWord.length();
                                            // When the second game type is active, words in
                                            // blockedWords are refused. Any cross word shorter
                                            // than the effective minimum length is refused.
                                            if ((!GameSettings.isGameTypeSecond() || !Dictionary.blockedWords.contains(crossWord)) && crossLength >= GameSettings.getEffectiveMinWordLength()) {
                                                accepted: {
                                                    // Below tier 2, excludedWords reject a word outright
                                                    // and extraWords accept it without the rank lookup.
                                                    // From tier 2 up, only the lookup decides.
                                                    if (GameScreen.tier < 2) {
                                                        if (Dictionary.excludedWords.contains(crossWord)) {
                                                            break rejected;
                                                        }
                                                        if (Dictionary.extraWords.contains(crossWord)) {
                                                            break accepted;
                                                        }
                                                    }
                                                    try {
                                                        // The word must appear in wordRecords with a value
                                                        // below rankLimit. Any exception from the lookup
                                                        // counts as a rejection.
                                                        IntHolder record = (IntHolder) Dictionary.wordRecords.get(crossWord);
                                                        if (record == null) {
                                                            break rejected;
                                                        }
                                                        if (record.value >= Dictionary.rankLimit) {
                                                            break rejected;
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        break rejected;
                                                    }
                                                }
                                                placements.add(placement);
                                                // Cross scores use a null mask, so blanks are not
                                                // zeroed in them. Their own start cell decides
                                                // whether bonuses apply, as in scoreWord.
                                                crossScore += direction == 0 ? scoreWord(startRow + index, startCol - offset, 1, crossWord, null, keepBlankValues, alwaysApplyBonuses)
                                                        : scoreWord(startRow - offset, startCol + index, 0, crossWord, null, keepBlankValues, alwaysApplyBonuses);
                                                break checked;
                                            }
                                        }
                                    }
                                    // This is reached by any rejection, and it ends the checks for
                                    // the whole word.
                                    valid = false;
                                    break;
                                }
                            }
                        }
                        index++;
                    }
                    if (valid) {
                        char[] letterChars = word.toCharArray();
                        char[] mask = new char[letterChars.length];
                        // The copy lets tiles be taken off as they are used without touching the
                        // caller's rack.
                        ArrayList remaining = new ArrayList<>(rack);
                        for (int i = 0; i < letterChars.length; i++) {
                            char cell;
                            if (slot.direction == 0) {
                                cell = grid[startRow + i][startCol];
                            } else {
                                cell = grid[startRow][startCol + i];
                            }
                            if (cell == '0') {
                                // A matching rack letter is used before a blank. Only when none is
                                // left is a '*' taken and marked in the mask, so scoreWord can
                                // zero it. Example: rack A, * with word AA on two empty cells
                                // gives mask A*.
                                if (remaining.contains(letterChars[i])) {
                                    // Passing a Character removes by value; a bare char would
                                    // widen to int and call remove(int index).
                                    remaining.remove(Character.valueOf(letterChars[i]));
                                    mask[i] = letterChars[i];
                                } else if (remaining.contains(blank)) {
                                    remaining.remove(blank);
                                    mask[i] = '*';
                                } else {
                                    Disposables disposables = Game.disposables;
                                    DebugLog.logError("\u043e\u0448\u0438\u0431\u043a\u0430 \u0432 \u0440\u0430\u0441\u0441\u0447\u0435\u0442\u0435, \u043d\u0430 \u0440\u0443\u043a\u0430\u0445 \u0434\u043e\u043b\u0436\u043d\u0430 \u0431\u044b\u0442\u044c \u0437\u0432\u0435\u0437\u0434\u043e\u0447\u043a\u0430 \u043d\u043e \u0435\u0451 \u043d\u0435\u0442");
                                }
                            } else {
                                // Letters already on the board go into the mask as they are, never
                                // as '*'.
                                mask[i] = cell;
                            }
                        }
                        // The total is the main word's score, with blanks applied through the
                        // mask, plus every accepted cross word's score.
                        int score = scoreWord(startRow, startCol, slot.direction, word, mask, keepBlankValues, alwaysApplyBonuses) + crossScore;
                        // A second pass over a fresh rack copy confirms each empty cell can be
                        // filled by a letter or a blank. A failure drops the word even though its
                        // score was computed.
                        ArrayList check = new ArrayList<>(rack);
                        int row = startRow;
                        int col = startCol;
                        for (int i = 0; i < word.length(); i++) {
                            if (grid[row][col] == '0') {
                                if (check.contains(letterChars[i])) {
                                    check.remove(Character.valueOf(letterChars[i]));
                                } else {
                                    if (!check.contains(blank)) {
                                        Disposables disposables = Game.disposables;
                                        DebugLog.logInfoTagged("CYVIZA", "Some shit with stars check mask and letters");
                                        valid = false;
                                        break;
                                    }
                                    check.remove(blank);
                                }
                            }
                            // This steps the same way as the slot, following the word cell by
                            // cell.
                            if (direction == 1) {
                                col++;
                            } else {
                                row++;
                            }
                        }
                        if (valid) {
                            Move move = new Move();
                            // x holds the start row and y the start column, matching the grid's
                            // [row][col] order.
                            move.x = startRow;
                            move.y = startCol;
                            move.score = score;
                            move.direction = direction;
                            move.word = word;
                            move.placements = placements;
                            candidates.add(move);
                        }
                    }
                }
                // Candidates are sorted within each slot before being merged into the result.
                Collections.sort(candidates, scoreOrder);
                if (candidates.size() > 0) {
                    Move best = (Move) candidates.get(0);
                }
            }
            if (candidates.size() != 0) {
                moves.addAll(candidates);
            }
            slotIndex++;
        }
        // The final sort puts moves from all slots into one ordering.
        Collections.sort(moves, scoreOrder);
        return moves;
    }
}
