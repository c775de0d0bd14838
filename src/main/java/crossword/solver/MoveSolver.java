/*
 * Finds and ranks crossword placements for a rack of letters on a 15x15 board, where '0' marks an
 * empty cell. solve resets per-run state, orders the letter indices by board priority and calls
 * placeWords, which generates single moves with scanAnchors over both axes and then recursively
 * places accepted moves on fresh grids to build chains of NodeState nodes. scanAnchors finds
 * anchor cells and cross-letter masks, then walks the GADDAG upward through extendLeft or
 * searchPrefix and downward through collectMoves. collectMoves checks a finished word against the
 * full rack and its cross words, scores it and records it as an ItemInfo. solve then filters and
 * sorts the nodes, picks one chain and returns it together with all candidates in a ListHolder.
 */
package crossword.solver;


import app.device.CellInfoSource;
import ai.solver.OrderComparator;
import app.layout.CharValue;
import app.layout.ItemInfo;
import app.layout.LayoutConfig;
import app.layout.ListHolder;
import app.layout.NodeState;
import app.layout.Slot;
import app.support.AppUtils;
import app.ui2.Dictionary;
import board.GameBoard;
import logic.Scoring;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keeps per-run state in public fields that solve resets at its start and the search methods
 * update, so the statistics fields describe the most recent solve call.
 */
public final class MoveSolver {

    public static final Logger LOG = Logger.getLogger(MoveSolver.class.getName());

    public final LayoutConfig config;

    public final SolverDictionary dictionary;

    public final Scoring scorer;

    public final Gaddag gaddag;

    public final Random random;

    /**
     * placeWords checks this after each move generation, so setting it from another thread stops
     * further recursion while nodes already added stay in the list. solve clears it at its start,
     * so a flag set before solve is lost.
     */
    public volatile boolean aborted = false;

    /**
     * Set by solve just before the search starts; placeWords compares the current time with it to
     * enforce the limit of config.columns seconds.
     */
    public volatile long startMillis;

    /**
     * Wall time of the last solve in milliseconds, measured from before placeWords to after
     * filtering, so the final random pick is not included.
     */
    public long elapsedMillis;

    /**
     * Total moves generated over all placeWords calls in the last solve, counted before the
     * per-level limit and the validity checks.
     */
    public long variantCount;

    /**
     * Moves generated per recursion depth. Depths of 8 or more still add to variantCount but are
     * not counted here, and describeStats prints only the nonzero entries.
     */
    public final long[] levelCounts = new long[8];

    /**
     * Orders each level's move list before the per-level limit takes moves from its front; solve
     * uses a separate OrderComparator(5) for the final node list.
     */
    public final OrderComparator comparator = new OrderComparator(4);

    /**
     * Names of accepted moves, added only when preferPremium is set and config.type is 5; solve
     * clears it at the start of each run.
     */
    public final List foundWords = AppUtils.createSynchronizedList();

    /**
     * Words from the caller's used list. In placeWords a board run listed here passes the grid
     * check even when the dictionary rejects it.
     */
    public HashSet usedWords = new HashSet();

    /**
     * Full rack of the current placeWords call. collectMoves checks a finished word against this
     * array instead of the shrunken search rack it receives, because it must work out again which
     * tiles the word consumes, blanks included.
     */
    public char[] letters = new char[0];

    /**
     * Indices of the 59 letter slots in the order blanks are expanded; solve replaces it with the
     * indices sorted by descending board priority.
     */
    public int[] letterOrder;

    public MoveSolver(LayoutConfig config, SolverDictionary dictionary, Scoring scorer,
                      Random random, Gaddag gaddag) {
        this.config = config;
        this.dictionary = dictionary;
        this.scorer = scorer;
        this.gaddag = gaddag;
        this.random = random;
        // Identity order until solve replaces it, so blank expansion tries letter indices 0 to 58
        // in sequence.
        this.letterOrder = new int[59];
        for (int i = 0; i < 59; i++) {
            this.letterOrder[i] = i;
        }
    }

    /**
     * Runs one full search and returns the chosen chain. depth picks the row of config.pattern
     * that caps moves per level, while config.levels bounds the recursion. preferPremium only
     * affects foundWords, and randomize shuffles each level's moves after sorting. The returned
     * CellInfoSource has the chain of ItemInfo in cells, its score in count and every surviving
     * node in extras; when none survive, only extras is set, to the empty list.
     */
    public final ListHolder solve(ArrayList rackLetters, GameBoard board, ArrayList usedWordsList, int depth, boolean preferPremium, boolean randomize) {
        aborted = false;
        foundWords.clear();
        // Throws NullPointerException here if dictionary is null; the lookups below go through
        // static Dictionary members.
        dictionary.getClass();
        Dictionary.searchCache.clear();
        elapsedMillis = 0;
        variantCount = 0;
        java.util.Arrays.fill(levelCounts, 0);

        // Replaced with a new set rather than cleared, so any set taken from this field earlier
        // keeps its contents.
        usedWords = new HashSet<>(usedWordsList);
        // Copies of the caller's lists, so the blank substitution below and the search leave
        // rackLetters and usedWordsList unchanged.
        ArrayList rackCopy = new ArrayList(rackLetters);
        ArrayList usedWordsCopy = new ArrayList(usedWordsList);
        char[][] boardCopy = GameBoard.copyGrid((char[][]) board.grid);

        // Предобработка: замена букв на '*'
        if (config.padding < 4 && config.type > 2 && config.wrap) {
            // For each entry in board.cellInfoList whose letter is on the rack, one copy of that
            // letter becomes a blank '*'. A rack with two E's and two E entries ends with both
            // turned into blanks, and a third E entry finds none left and changes nothing.
            // Character.valueOf makes remove match by value instead of treating the char as an
            // index.
            for (CharValue info : (List<CharValue>) board.cellInfoList) {
                if (rackCopy.contains(info.value)) {
                    LOG.fine("Предобработка: замена буквы " + info.value + " на *");
                    rackCopy.remove(Character.valueOf(info.value));
                    rackCopy.add(Character.valueOf('*'));
                }
            }
        }

        // Порядок перебора букв по приоритетам доски
        int[] priorities = (int[]) board.priorities;
        // Indices 0 to 58 are sorted by board.priorities from highest to lowest. Arrays.sort on
        // objects is stable, so equal priorities keep ascending index order: with priorities 5, 9,
        // 5 at indices 0, 1, 2 the order starts 1, 0, 2.
        java.lang.Integer[] letterIndices = new java.lang.Integer[59];
        for (int i = 0; i < 59; i++) {
            letterIndices[i] = Integer.valueOf(i);
        }
        java.util.Arrays.sort(letterIndices, (a, b) -> Integer.compare(priorities[b], priorities[a]));
        letterOrder = new int[59];
        for (int i = 0; i < 59; i++) {
            letterOrder[i] = letterIndices[i].intValue();
        }

        // Recursion stops once depth reaches this value, so a chain can hold up to config.levels +
        // 1 words; with 2 the depths 0, 1 and 2 each add one word.
        int maxDepthValue = config.levels;
        // Clamps depth to the last row of config.pattern; with three rows and depth 5, row 2 is
        // used.
        int limitedDepth = Math.min(depth, config.pattern.length - 1);

        long timeStart = System.currentTimeMillis();
        startMillis = System.currentTimeMillis();
        NodeState rootNode = new NodeState();
        Vector nodeList = new Vector();
        // Entry k of this row caps the accepted moves at recursion depth k; depths past its end
        // have no cap.
        int[] levelContext = config.pattern[limitedDepth];

        // The root carries no move. Every accepted node at any depth is appended to nodeList, so
        // partial chains compete with longer ones in the final ranking.
        placeWords(rackCopy, boardCopy, usedWordsCopy, rootNode, nodeList, new int[2], 0, maxDepthValue,
                levelContext, preferPremium, randomize);

        // Сортировка результатов
        try {
            // If the comparator throws, the failure is logged and nodeList keeps whatever order it
            // has at that point.
            Collections.sort(nodeList, new OrderComparator(5));
        } catch (Exception e) {
            LOG.log(Level.WARNING, "Ошибка сортировки результатов", e);
        }

        // Удаление цепочек, в которых одно слово лежит внутри другого
        if (!config.horizontal) {
            // Iterates over a copy because matching nodes are removed from nodeList inside the
            // loop.
            Vector<NodeState> chains = new Vector<>(nodeList);
            for (NodeState node : chains) {
                if (node == null) {
                    continue;
                }
                // Gathers the slot of every word in this node's chain by walking up to the root:
                // each ancestor's main word plus the cross-word slots it recorded. The walk ends
                // at the root, whose data is null.
                ArrayList wordList = new ArrayList();
                NodeState tempNode = node;
                while (tempNode != null) {
                    ItemInfo itemInfo = tempNode.data;
                    if (itemInfo == null) {
                        break;
                    }
                    wordList.add(new Slot(itemInfo.name, itemInfo.x, itemInfo.y, itemInfo.orientation));
                    if (!tempNode.data.key.isEmpty()) {
                        wordList.addAll(tempNode.data.items);
                    }
                    tempNode = tempNode.parent;
                }

                // A chain is dropped when any slot lies wholly inside another slot on the same
                // line and orientation. For example, vertical CAT at x=2, y=5 contains AT at x=3,
                // y=5, since 3 is not before 2 and 3 + 2 does not pass 2 + 3. Two identical slots
                // contain each other, so a repeated slot also removes the chain.
                for (int cellIndex = 0; cellIndex < wordList.size(); ++cellIndex) {
                    boolean removed = false;
                    for (int wordIndex = 0; wordIndex < wordList.size(); ++wordIndex) {
                        if (cellIndex == wordIndex) {
                            continue;
                        }
                        Slot other = (Slot)wordList.get(wordIndex);
                        Slot current = (Slot)wordList.get(cellIndex);
                        String otherName = other.label;
                        int otherX = other.x;
                        int otherY = other.y;
                        int otherOrientation = other.orientation;
                        // Orientation 0 runs along x with y fixed, so y must match and the x
                        // ranges are compared; the branch below is the mirror case with x fixed
                        // and y ranges compared.
                        if (otherOrientation == 0) {
                            int currentOrientation = current.orientation;
                            int currentX = current.x;
                            if (currentOrientation != otherOrientation || otherY != current.y || otherX < currentX || otherName.length() + otherX > currentX + current.label.length()) {
                                continue;
                            }
                            removed = true;
                            break;
                        }
                        int currentOrientation = current.orientation;
                        int currentY = current.y;
                        if (currentOrientation != otherOrientation || otherX != current.x || otherY < currentY || otherName.length() + otherY > currentY + current.label.length()) {
                            continue;
                        }
                        removed = true;
                        break;
                    }
                    if (!removed) {
                        continue;
                    }
                    // The node is zeroed as well as removed. It stays reachable as a parent of
                    // deeper nodes, whose own walks include this node's slots, so those chains are
                    // removed as well.
                    node.score = 0;
                    nodeList.remove(node);
                    break;
                }
            }
        }

        // Outside two-row configs, nodes without a positive score are dropped; two-row configs
        // keep them.
        if (!config.hasTwoRows()) {
            nodeList.removeIf(node -> ((NodeState) node).score <= 0);
        }

        ArrayList resultList = new ArrayList(nodeList);
        // Measured before selection, so the random pick and chain building are not counted.
        elapsedMillis = System.currentTimeMillis() - timeStart;

        // No candidates: extras is set to the empty list, and cells and count keep whatever the
        // CellInfoSource constructor gives them.
        if (resultList.isEmpty()) {
            CellInfoSource result = new CellInfoSource(5);
            result.extras = resultList;
            return new ListHolder(result);
        }

        int selectedIndex = 0;
        // For config.type below 4 the pick is random among the best part of the sorted list: type
        // 1 uses all candidates, type 2 the top half, and other types the top 30 percent. With 10
        // candidates and type 3, topCount is 3 and the index is 0, 1 or 2. With 2 candidates, 2 *
        // 0.3 truncates to 0 and max lifts it to 1, so index 0 is taken. Types 4 and up always
        // take index 0.
        if (config.type < 4 && resultList.size() > 1) {
            int candidateCount = resultList.size();
            float percentage = 0.3f;
            if (config.type == 1) {
                percentage = 1.0f;
            } else if (config.type == 2) {
                percentage = 0.5f;
            }
            int topCount = Math.max(1, (int) (candidateCount * percentage));
            selectedIndex = random.nextInt(topCount);
        }

        NodeState selectedNode = (NodeState)resultList.get(selectedIndex);
        // Собираем цепочку
        ArrayList chain = new ArrayList();
        NodeState current = selectedNode;
        while (current != null) {
            ItemInfo item = current.data;
            if (item != null) {
                // Inserting at the front turns the leaf-to-root walk into root-first order; the
                // root has no data and is skipped.
                chain.add(0, item);
            }
            current = current.parent;
        }

        // The selected node's own score already includes its ancestors' points, because placeWords
        // passes the running total down through its score array.
        int totalScore = selectedNode.score;
        CellInfoSource result = new CellInfoSource(5);
        result.cells = chain;
        result.count = totalScore;
        result.extras = resultList;
        return new ListHolder(result);
    }


    /**
     * Наращивание слова вверх от якоря (буквы выше якоря).
     *
     * @param baseNode    текущий узел GADDAG
     * @param wordEndR    строка самой верхней уже поставленной буквы
     * @param col         колонка слова
     * @param anchorRow   строка якоря
     * @param maxBack     сколько букв ещё можно поставить выше якоря
     * @param symBoard    доска board[row][col]
     * @param rack        буквы на руке
     * @param rackSize    количество букв на руке
     * @param crossMasks  допустимые буквы для каждой строки (-1 — любые)
     * @param wordBuf     буфер слова, растёт в начало
     * @param tilesPlaced сколько букв уже в wordBuf
     */
    public final void extendLeft(GaddagNode baseNode, int wordEndR, int col, int anchorRow,
                            int maxBack, char[][] symBoard, char[] rack,
                            int rackSize, long[] crossMasks, char[] wordBuf, int tilesPlaced,
                            ArrayList usedWordList, int direction, HashSet seenKeys, ArrayList moves) {
        // A '>' child means the letters gathered so far can be a word's head, so continue downward
        // from the row below the anchor. The start row is the top-most letter. For example, anchor
        // 7 with 3 letters gives start row 5. wordCopy is a copy so collectMoves can write past
        // tilesPlaced without disturbing wordBuf.
        GaddagNode termNode = baseNode.child('>');
        if (termNode != null) {
            int startRow = anchorRow - (tilesPlaced - 1);
            char[] wordCopy = new char[15];
            System.arraycopy(wordBuf, 0, wordCopy, 0, tilesPlaced);
            collectMoves(termNode, anchorRow + 1, col, startRow, col, symBoard, rack, rackSize, crossMasks, wordCopy, tilesPlaced, usedWordList, direction, seenKeys, moves);
        }

        // Upward step, possible only while there is a row above the top-most letter. maxBack
        // limits rack tiles only; board letters above are followed without using it.
        if (maxBack > 0 && wordEndR - 1 >= 0) {
            int prevRow = wordEndR - 1;
            char prevChar = symBoard[prevRow][col];
            // An occupied cell above must become part of the word, so only that letter is
            // followed. The return below means rack tiles are never tried at a cell a board letter
            // holds.
            if (prevChar != '0') {
                GaddagNode nextNode = baseNode.child(prevChar);
                if (nextNode != null) {
                    // Shifts the buffer right by one to put the new letter in front; the copy
                    // after the call shifts it back, so the caller sees its own prefix again.
                    System.arraycopy(wordBuf, 0, wordBuf, 1, tilesPlaced);
                    wordBuf[0] = prevChar;
                    extendLeft(nextNode, prevRow, col, anchorRow, maxBack,
                            symBoard, rack, rackSize, crossMasks, wordBuf,
                            tilesPlaced + 1, usedWordList, direction, seenKeys, moves);
                    System.arraycopy(wordBuf, 1, wordBuf, 0, tilesPlaced);
                }
                return;
            }
            // Cross mask for the row being filled; -1 means the cell has no horizontal neighbours,
            // so any letter fits.
            long crossMask = crossMasks[prevRow];
            for (int i = 0; i < rackSize; ++i) {
                char letter = rack[i];
                // A blank tries every child letter of this node, skipping the '>' separator and
                // any letter the cross mask forbids.
                if (letter == '*') {
                    long childMask = baseNode.childMask;
                    // Blank letters are generated in letterOrder. Because List.sort is stable,
                    // this order only decides how moves the comparator rates as equal are ordered
                    // within a level.
                    for (int idx : this.letterOrder) {
                        boolean hasChild = (childMask & 1L << idx) != 0L;
                        if (!hasChild) continue;
                        char c = GaddagNode.letterAt(idx);
                        if (c == '>' || crossMask != -1L && (crossMask & 1L << idx) == 0L) continue;
                        GaddagNode nextNode = baseNode.childAt(idx);
                        if (nextNode == null) continue;
                        int remaining = rackSize - 1;
                        // Takes a tile from the rack by moving the last live tile into slot i and
                        // shrinking the count. The two lines after the call undo this. For
                        // example, with [A,B,C] and i=0 the call sees [C,B], and afterwards the
                        // rack is [A,B,C] again. The undo relies on the recursive call having
                        // restored rack itself.
                        rack[i] = rack[remaining];
                        System.arraycopy(wordBuf, 0, wordBuf, 1, tilesPlaced);
                        wordBuf[0] = c;
                        extendLeft(nextNode, prevRow, col, anchorRow, maxBack - 1,
                                symBoard, rack, remaining, crossMasks, wordBuf,
                                tilesPlaced + 1, usedWordList, direction, seenKeys, moves);
                        System.arraycopy(wordBuf, 1, wordBuf, 0, tilesPlaced);
                        rack[remaining] = rack[i];
                        rack[i] = letter;
                    }
                    continue;
                }
                // Skips a letter that already appears at an earlier rack position, so each
                // distinct letter is tried once here; with [A, A, B] the second A is skipped.
                // Blanks bypass this test, so two blanks repeat the same expansions, and seenKeys
                // in collectMoves keeps the repeated words out of moves.
                boolean dupHint = false;
                for (int j = 0; j < i; ++j) {
                    if (rack[j] != letter) continue;
                    dupHint = true;
                    break;
                }
                if (dupHint) continue;
                int idx = GaddagNode.indexOf(letter);
                if (idx < 0) continue;
                if (crossMask != -1L && (crossMask & 1L << idx) == 0L) continue;
                GaddagNode nextNode = baseNode.childAt(idx);
                if (nextNode == null) continue;
                int remaining = rackSize - 1;
                rack[i] = rack[remaining];
                System.arraycopy(wordBuf, 0, wordBuf, 1, tilesPlaced);
                wordBuf[0] = letter;
                extendLeft(nextNode, prevRow, col, anchorRow, maxBack - 1,
                        symBoard, rack, remaining, crossMasks, wordBuf,
                        tilesPlaced + 1, usedWordList, direction, seenKeys, moves);
                System.arraycopy(wordBuf, 1, wordBuf, 0, tilesPlaced);
                rack[remaining] = rack[i];
                rack[i] = letter;
            }
        }
    }

    /**
     * Сканирование всех якорей для данного направления и генерация ходов.
     * При axis == 1 доска транспонируется, и слова ищутся по строкам исходной доски.
     */
    public final void scanAnchors(char[] rack, int rackSize, char[][] symBoard,
                             ArrayList usedWordList, ArrayList moves, int axis) {
        // When axis is 1, work on the transposed board so that columns of grid are rows of
        // the original. The emptiness check below can use symBoard because a board is empty in
        // either orientation.
        char[][] grid = axis == 1 ? MoveSolver.transpose(symBoard) : symBoard;
        boolean boardEmpty = true;
        block0: for (int rPos = 0; rPos < symBoard.length; ++rPos) {
            char[] row = symBoard[rPos];
            for (int cPos = 0; cPos < row.length; ++cPos) {
                if (row[cPos] == '0') {
                    continue;
                }
                boardEmpty = false;
                break block0;
            }
        }
        // Shared by all anchors of this axis, so a word reached from two anchors with the same
        // start is recorded once. The key includes the direction, so words of the other axis
        // cannot clash with it.
        HashSet seenKeys = new HashSet();
        // Search rack that the recursive methods reorder and restore; it is refilled from rack
        // before each anchor.
        char[] rackCopy = Arrays.copyOf(rack, rackSize);
        // Columns of grid are handled one at a time, and a word in this column runs down the rows
        // of grid.
        for (int col = 0; col < 15; ++col) {
            char[] wordBuf;
            // Rebuilt for every column: entry i holds the letters the row-i neighbours allow in
            // empty cell (i, col).
            long[] crossMasks = new long[15];
            char[] crossBuf = new char[15];
            for (int i = 0; i < 15; ++i) {
                int candidate;
                // Occupied cells keep mask 0; the search follows board letters there without
                // reading the mask.
                if (grid[i][col] != '0') continue;
                int leftCount = 0;
                for (int k = col - 1; k >= 0 && grid[i][k] != '0'; --k) {
                    ++leftCount;
                }
                int rightCount = 0;
                for (int k = col + 1; k < 15 && grid[i][k] != '0'; ++k) {
                    ++rightCount;
                }
                // No horizontal neighbours, so -1 marks the cell as unconstrained.
                if (leftCount == 0 && rightCount == 0) {
                    crossMasks[i] = -1L;
                    continue;
                }
                int crossLen = 0;
                for (int k = 0; k < leftCount; ++k) {
                    crossBuf[crossLen++] = grid[i][col - leftCount + k];
                }
                // crossBuf holds the left letters, one slot for the candidate, then the right
                // letters. With CA to the left and T to the right, mobileIdx is 2 and each
                // candidate fills the gap in CA?T.
                int mobileIdx = crossLen++;
                for (int k = 0; k < rightCount; ++k) {
                    crossBuf[crossLen++] = grid[i][col + 1 + k];
                }
                long allowedMask = 0L;
                long ma = this.gaddag.root.childMask;
                // Walks the set bits of the root's child mask: numberOfTrailingZeros gives the
                // lowest set index and ma &= ma - 1 clears that bit. With ma = 0b1010 the loop
                // visits 1, then 3.
                while (ma != 0L) {
                    int idx = Long.numberOfTrailingZeros(ma);
                    candidate = GaddagNode.letterAt(idx);
                    ma &= ma - 1L;
                    if (candidate == '>') continue;
                    crossBuf[mobileIdx] = (char)candidate;
                    String crossWord = new String(crossBuf, 0, crossLen);
                    if (crossLen < 2) continue;
                    this.dictionary.getClass();
                    boolean allowed = Dictionary.isWordAllowed(crossWord, false);
                    if (allowed) {
                        allowedMask |= 1L << idx;
                    }
                }
                // A letter's bit is set only if the cross word it forms is allowed; a cell where
                // no letter is allowed gets 0, which blocks every rack tile there.
                crossMasks[i] = allowedMask;
            }
            // On an empty board the only anchor is row 7 of column 7. Otherwise an anchor is any
            // empty cell with a letter directly above, below, left or right of it.
            boolean[] anchorRows = new boolean[15];
            if (boardEmpty) {
                if (col == 7) {
                    anchorRows[7] = true;
                }
            } else {
                for (int rPos = 0; rPos < 15; ++rPos) {
                    if (grid[rPos][col] != '0') continue;
                    if (rPos > 0 && grid[rPos - 1][col] != '0') {
                        anchorRows[rPos] = true;
                        continue;
                    }
                    if (rPos < 14 && grid[rPos + 1][col] != '0') {
                        anchorRows[rPos] = true;
                        continue;
                    }
                    if (col > 0 && grid[rPos][col - 1] != '0') {
                        anchorRows[rPos] = true;
                        continue;
                    }
                    if (col >= 14 || grid[rPos][col + 1] == '0') continue;
                    anchorRows[rPos] = true;
                }
            }
            for (int rPos = 0; rPos < 15; ++rPos) {
                char anchorBelowChar;
                if (!anchorRows[rPos]) {
                    continue;
                }
                // Count of contiguous empty cells above the anchor, the most rack tiles extendLeft
                // may place above it.
                int prefixRoom = 0;
                for (int prefixRow = rPos - 1; prefixRow >= 0 && grid[prefixRow][col] == '0'; --prefixRow) {
                    ++prefixRoom;
                }
                // With a letter right above the anchor, the upper part of the word is already
                // fixed by the board, so searchPrefix starts from that letter and collectMoves
                // later fills the anchor itself.
                if (rPos > 0 && grid[rPos - 1][col] != '0') {
                    anchorBelowChar = grid[rPos - 1][col];
                    // Refilled from rack at each anchor, so every anchor starts from the whole
                    // rack in its original order.
                    System.arraycopy(rack, 0, rackCopy, 0, rackSize);
                    // GADDAG paths start with the letter nearest the anchor; if the root has no
                    // child for it, no word can use this prefix.
                    GaddagNode anchorNode = this.gaddag.root.child(anchorBelowChar);
                    if (anchorNode == null) continue;
                    wordBuf = new char[15];
                    wordBuf[0] = anchorBelowChar;
                    this.searchPrefix(anchorNode, rPos - 1, col, rPos, grid, rackCopy, rackSize, crossMasks, wordBuf, 1, usedWordList, axis, seenKeys, moves);
                    continue;
                }
                System.arraycopy(rack, 0, rackCopy, 0, rackSize);
                for (int i = 0; i < rackSize; ++i) {
                    char letter = rackCopy[i];
                    // Otherwise each distinct rack letter, or for a blank each allowed letter, is
                    // placed on the anchor, and the search continues in searchFromAnchor with the
                    // same remove-and-restore swap used in extendLeft.
                    if (letter == '*') {
                        long childMask = this.gaddag.root.childMask;
                        for (int idx : this.letterOrder) {
                            boolean hasChild = (childMask & 1L << idx) != 0L;
                            if (!hasChild) continue;
                            char c = GaddagNode.letterAt(idx);
                            if (c == '>') continue;
                            long longMask = 1L << idx;
                            if (crossMasks[rPos] != -1L && (crossMasks[rPos] & longMask) == 0L) continue;
                            GaddagNode anchorNode = this.gaddag.root.childAt(idx);
                            if (anchorNode == null) continue;
                            int remaining = rackSize - 1;
                            rackCopy[i] = rackCopy[remaining];
                            this.searchFromAnchor(anchorNode, rPos, col, c, prefixRoom, grid, rackCopy, remaining, crossMasks, usedWordList, axis, seenKeys, moves);
                            rackCopy[remaining] = rackCopy[i];
                            rackCopy[i] = letter;
                        }
                        continue;
                    }
                    boolean dupHint = false;
                    for (int j = 0; j < i; ++j) {
                        if (rackCopy[j] != letter) continue;
                        dupHint = true;
                        break;
                    }
                    if (dupHint) continue;
                    int idx = GaddagNode.indexOf(letter);
                    if (idx < 0) continue;
                    long longMask = 1L << idx;
                    if (crossMasks[rPos] != -1L && (crossMasks[rPos] & longMask) == 0L) continue;
                    GaddagNode anchorNode = this.gaddag.root.childAt(idx);
                    if (anchorNode == null) continue;
                    int remaining = rackSize - 1;
                    rackCopy[i] = rackCopy[remaining];
                    this.searchFromAnchor(anchorNode, rPos, col, letter, prefixRoom, grid, rackCopy, remaining, crossMasks, usedWordList, axis, seenKeys, moves);
                    rackCopy[remaining] = rackCopy[i];
                    rackCopy[i] = letter;
                }
            }
        }
    }

    /**
     * Поиск от якоря: extendLeft (буквы выше якоря) + затем '>' + collectMoves (буквы ниже якоря).
     */
    public final void searchFromAnchor(GaddagNode node, int anchorRow, int col, char anchorChar,
                                  int maxBack, char[][] symBoard, char[] rack, int rackSize,
                                  long[] crossMasks, ArrayList usedWordList, int direction,
                                  HashSet seenKeys, ArrayList moves) {
        // The anchor letter starts the buffer, and extendLeft grows it upward from here using at
        // most maxBack further tiles.
        char[] wordBuf = new char[15];
        wordBuf[0] = anchorChar;
        extendLeft(node, anchorRow, col, anchorRow, maxBack,
                symBoard, rack, rackSize, crossMasks, wordBuf, 1,
                usedWordList, direction, seenKeys, moves);

        // Continues downward with no letters above the anchor. Words this finds again by way of
        // extendLeft have the same key and are added only once.
        GaddagNode termNode = node.child('>');
        if (termNode != null) {
            char[] wordCopy = new char[15];
            wordCopy[0] = anchorChar;
            collectMoves(termNode, anchorRow + 1, col, anchorRow, col,
                    symBoard, rack, rackSize, crossMasks, wordCopy, 1,
                    usedWordList, direction, seenKeys, moves);
        }
    }

    /**
     * Поиск когда соседняя буква уже на строке выше якоря.
     */
    public final void searchPrefix(GaddagNode node, int row, int col, int anchorRow,
                              char[][] symBoard, char[] rack, int rackSize, long[] crossMasks,
                              char[] wordBuf, int tilesPlaced, ArrayList usedWordList, int direction,
                              HashSet seenKeys, ArrayList moves) {
        // The buffer holds the board letters from row down to anchorRow - 1, so the word starts at
        // anchorRow - tilesPlaced. With the anchor at row 5 and letters at rows 3 and 4,
        // tilesPlaced is 2 and the start is row 3. collectMoves resumes at the anchor itself,
        // which is still empty.
        GaddagNode termNode = node.child('>');
        if (termNode != null) {
            char[] wordCopy = new char[15];
            System.arraycopy(wordBuf, 0, wordCopy, 0, tilesPlaced);
            collectMoves(termNode, anchorRow, col, anchorRow - tilesPlaced, col,
                    symBoard, rack, rackSize, crossMasks, wordCopy, tilesPlaced,
                    usedWordList, direction, seenKeys, moves);
        }

        // Only board letters are followed upward; an empty cell above ends the walk, since this
        // prefix uses no rack tiles.
        int prevRow = row - 1;
        if (prevRow >= 0) {
            char prevChar = symBoard[prevRow][col];
            if (prevChar != '0') {
                GaddagNode nextNode = node.child(prevChar);
                if (nextNode != null) {
                    System.arraycopy(wordBuf, 0, wordBuf, 1, tilesPlaced);
                    wordBuf[0] = prevChar;
                    searchPrefix(nextNode, prevRow, col, anchorRow,
                            symBoard, rack, rackSize, crossMasks, wordBuf,
                            tilesPlaced + 1, usedWordList, direction, seenKeys, moves);
                    System.arraycopy(wordBuf, 1, wordBuf, 0, tilesPlaced);
                }
            }
        }
    }

    /**
     * Продолжение слова вниз от якоря. Когда слово закончено, проверяются поперечные
     * слова, считаются очки и ход добавляется в moves.
     */
    public final void collectMoves(GaddagNode baseNode, int row, int col, int anchorRow, int anchorCol,
                              char[][] symBoard, char[] rack, int rackSize, long[] crossMasks,
                              char[] wordBuf, int tilesPlaced, ArrayList usedWordList, int direction,
                              HashSet seenKeys, ArrayList moves) {
        GaddagNode terminalNode = baseNode;
        // A word ends here when the node marks a word, the next cell is off the board or empty,
        // and the length reaches config.gap. tilesPlaced counts every letter in the buffer, board
        // letters included.
        if (terminalNode.isWord && (row >= 15 || symBoard[row][col] == '0')
                && tilesPlaced >= config.gap) {
            String word = new String(wordBuf, 0, tilesPlaced);
            // Words listed in usedWordList are rejected unless the config is type two.
            if (config.hasTwoRows() || !usedWordList.contains(word)) {
                String clue;
                int nr;
                int nc;
                // Maps from the searched grid back to board coordinates: for direction 1 the grid
                // was transposed, so row and column swap. nr, nc is the word's first cell.
                if (direction == 1) {
                    nr = anchorCol;
                    nc = anchorRow;
                } else {
                    nr = anchorRow;
                    nc = anchorCol;
                }
                // Key made of word, start cell and direction, for example CAT|3|5|0; a second find
                // with the same key is ignored.
                String termKey = new StringBuilder(word.length() + 12).append(word).append('|').append(nr)
                        .append('|').append(nc).append('|').append(direction).toString();
                if (seenKeys.add(termKey)) {
                    char[] wordChars = word.toCharArray();
                    char[] fullRack = this.letters;
                    int rackLeft = fullRack.length;
                    char[] rackCopy = Arrays.copyOf(fullRack, rackLeft);
                    // Validation works on the board in its own orientation: direction 0 words run
                    // down the rows, and direction 1 words run along a row.
                    char[][] board = direction == 1 ? MoveSolver.transpose(symBoard) : symBoard;
                    ArrayList crossWords = null;
                    ArrayList crossSlots = null;
                    int score = 0;
                    boolean valid = true;
                    boolean hasNewTiles = false;
                    // Each empty cell takes a tile from a copy of the full rack, the exact letter
                    // first and a blank otherwise, and the word fails if neither is left. Each
                    // occupied cell must already hold the word's letter.
                    for (int i = 0; i < wordChars.length; ++i) {
                        int cellCol;
                        int cellRow;
                        if (direction == 0) {
                            cellRow = nr + i;
                            cellCol = nc;
                        } else {
                            cellRow = nr;
                            cellCol = nc + i;
                        }
                        if (cellRow < 0 || cellRow >= 15 || cellCol < 0 || cellCol >= 15) {
                            valid = false;
                            break;
                        }
                        char curChar = board[cellRow][cellCol];
                        if (curChar == '0') {
                            hasNewTiles = true;
                            char wc = wordChars[i];
                            int ix = -1;
                            for (int j = 0; j < rackLeft; ++j) {
                                if (rackCopy[j] != wc) continue;
                                ix = j;
                                break;
                            }
                            if (ix < 0) {
                                for (int j = 0; j < rackLeft; ++j) {
                                    if (rackCopy[j] != '*') continue;
                                    ix = j;
                                    break;
                                }
                                if (ix >= 0) {
                                    rackCopy[ix] = rackCopy[rackLeft - 1];
                                    --rackLeft;
                                } else {
                                    valid = false;
                                    break;
                                }
                            } else {
                                rackCopy[ix] = rackCopy[rackLeft - 1];
                                --rackLeft;
                            }
                            // The cross word through the new tile is built outward from centre
                            // index 7: letters before the tile go leftward from index 6 and
                            // letters after it rightward from index 8.
                            char[] cross = new char[15];
                            int crossStart = 7;
                            int crossEnd = 7;
                            cross[7] = wc;
                            // A vertical main word has horizontal cross words read along the same
                            // row; a horizontal main word has cross words read down the column.
                            if (direction == 0) {
                                int cStart = cellRow;
                                int ct = cellCol - 1;
                                while (ct >= 0) {
                                    char ad = board[cStart][ct];
                                    if (ad == '0') break;
                                    cross[--crossStart] = ad;
                                    --ct;
                                }
                                cStart = cellRow;
                                ct = cellCol + 1;
                                while (ct < 15) {
                                    char ad = board[cStart][ct];
                                    if (ad == '0') break;
                                    cross[++crossEnd] = ad;
                                    ++ct;
                                }
                            } else {
                                int cStart = cellCol;
                                int ct = cellRow - 1;
                                while (ct >= 0) {
                                    char ad = board[ct][cStart];
                                    if (ad == '0') break;
                                    cross[--crossStart] = ad;
                                    --ct;
                                }
                                cStart = cellCol;
                                ct = cellRow + 1;
                                while (ct < 15) {
                                    char ad = board[ct][cStart];
                                    if (ad == '0') break;
                                    cross[++crossEnd] = ad;
                                    ++ct;
                                }
                            }
                            // A lone letter forms no cross word, so the tile is accepted without
                            // scoring one.
                            int crossLen = crossEnd - crossStart + 1;
                            String crossWord = crossLen > 1 ? new String(cross, crossStart, crossLen) : null;
                            if (crossWord != null && crossWord.length() > 1) {
                                this.dictionary.getClass();
                                boolean crossAllowed = Dictionary.isWordAllowed(crossWord, true);
                                // A cross word must be allowed and, outside two-row configs, must
                                // be neither in usedWordList nor formed earlier by this same move.
                                if (crossAllowed && (config.hasTwoRows() || !(usedWordList.contains(crossWord) || crossWords != null && crossWords.contains(crossWord)))) {
                                    if (crossWords == null) {
                                        crossWords = new ArrayList(4);
                                        crossSlots = new ArrayList(4);
                                    }
                                    crossWords.add(crossWord);
                                    // Moves back to the first letter of the cross word, so the
                                    // scorer and the Slot get its start cell. The change lasts
                                    // only for this iteration, because cellRow and cellCol are
                                    // recomputed from i at the next one.
                                    if (direction == 0) {
                                        int shift = 0;
                                        int ct = cellCol - 1;
                                        while (ct >= 0 && board[cellRow][ct] != '0') {
                                            ++shift;
                                            --ct;
                                        }
                                        cellCol -= shift;
                                        int sizeCross = crossWord.length();
                                        score += this.scorer.computeWordScore(cellRow, cellCol, crossWord, sizeCross, true);
                                        crossSlots.add(new Slot(crossWord, cellRow, cellCol, 1));
                                        continue;
                                    }
                                    int shift = 0;
                                    int ct = cellRow - 1;
                                    while (ct >= 0 && board[ct][cellCol] != '0') {
                                        ++shift;
                                        --ct;
                                    }
                                    cellRow -= shift;
                                    int sizeCross = crossWord.length();
                                    score += this.scorer.computeWordScore(cellRow, cellCol, crossWord, sizeCross, false);
                                    crossSlots.add(new Slot(crossWord, cellRow, cellCol, 0));
                                    continue;
                                }
                                // A disallowed or repeated cross word rejects the whole move.
                                valid = false;
                                break;
                            }
                            continue;
                        }
                        // A board letter that matches the word uses no tile and forms no new cross
                        // word.
                        if (curChar == wordChars[i]) continue;
                        valid = false;
                        break;
                    }
                    // A move that places no tile is not recorded.
                    if (valid && hasNewTiles) {
                        boolean prevNeighbor;
                        boolean nextNeighbor;
                        // A letter right before the start or right after the end would lengthen
                        // the word on the board. The start can touch a board letter when
                        // extendLeft takes '>' before looking above, so this test rejects such
                        // words.
                        if (direction == 0) {
                            prevNeighbor = nr > 0 && board[nr - 1][nc] != '0';
                            boolean after = word.length() + nr < 15 && board[word.length() + nr][nc] != '0';
                            nextNeighbor = after;
                        } else {
                            prevNeighbor = nc > 0 && board[nr][nc - 1] != '0';
                            boolean after = word.length() + nc < 15 && board[nr][word.length() + nc] != '0';
                            nextNeighbor = after;
                        }
                        if (!prevNeighbor && !nextNeighbor) {
                            boolean orientationNorm = direction == 1;
                            // The move's score is the main word's score plus every cross-word
                            // score added above; orientationNorm is true for a horizontal word,
                            // the same flag used for horizontal cross words.
                            score += this.scorer.computeWordScore(nr, nc, word, word.length(), orientationNorm);
                            if (crossWords != null && !crossWords.isEmpty()) {
                                StringBuilder hint = new StringBuilder();
                                for (int i = 0; i < crossWords.size(); ++i) {
                                    if (i > 0) {
                                        hint.append(",");
                                    }
                                    hint.append((String)crossWords.get(i));
                                }
                                clue = hint.toString();
                            } else {
                                clue = "";
                            }
                            if (crossSlots == null) {
                                crossSlots = new ArrayList(0);
                            }
                            // The clue lists the cross words joined by commas, such as AT,TO, and
                            // placeWords splits it back on commas.
                            moves.add(new ItemInfo(word, clue, crossSlots, nr, nc, score, direction));
                        }
                    }
                }
            }
        }
        // Downward step: an occupied cell must extend the word, so only its letter is followed and
        // rack tiles are not tried there.
        if (row < 15) {
            char ac = symBoard[row][col];
            if (ac != '0') {
                GaddagNode nextNode = baseNode.child(ac);
                if (nextNode != null) {
                    wordBuf[tilesPlaced] = ac;
                    collectMoves(nextNode, row + 1, col, anchorRow, anchorCol,
                            symBoard, rack, rackSize, crossMasks, wordBuf, tilesPlaced + 1,
                            usedWordList, direction, seenKeys, moves);
                }
                return;
            }
            // Rack tiles below the anchor follow the same rules as in extendLeft: cross mask, one
            // try per distinct letter, blanks over letterOrder and the swap undone after each
            // call. wordBuf is written at index tilesPlaced, so no shift is needed and later
            // writes simply overwrite it.
            long crossMask = crossMasks[row];
            for (int i = 0; i < rackSize; ++i) {
                char letter = rack[i];
                if (letter == '*') {
                    long childMask = terminalNode.childMask;
                    for (int idx : this.letterOrder) {
                        boolean hasChild = (childMask & 1L << idx) != 0L;
                        if (!hasChild) continue;
                        char c = GaddagNode.letterAt(idx);
                        if (c == '>' || crossMask != -1L && (crossMask & 1L << idx) == 0L) continue;
                        GaddagNode nextNode = terminalNode.childAt(idx);
                        if (nextNode == null) continue;
                        int remaining = rackSize - 1;
                        rack[i] = rack[remaining];
                        wordBuf[tilesPlaced] = c;
                        collectMoves(nextNode, row + 1, col, anchorRow, anchorCol,
                                symBoard, rack, remaining, crossMasks, wordBuf,
                                tilesPlaced + 1, usedWordList, direction, seenKeys, moves);
                        rack[remaining] = rack[i];
                        rack[i] = letter;
                    }
                    continue;
                }
                boolean dupHint = false;
                for (int j = 0; j < i; ++j) {
                    if (rack[j] != letter) continue;
                    dupHint = true;
                    break;
                }
                if (dupHint) continue;
                int idx = GaddagNode.indexOf(letter);
                if (idx < 0) continue;
                if (crossMask != -1L && (crossMask & 1L << idx) == 0L) continue;
                GaddagNode nextNode = terminalNode.childAt(idx);
                if (nextNode == null) continue;
                int remaining = rackSize - 1;
                rack[i] = rack[remaining];
                wordBuf[tilesPlaced] = letter;
                collectMoves(nextNode, row + 1, col, anchorRow, anchorCol,
                        symBoard, rack, remaining, crossMasks, wordBuf,
                        tilesPlaced + 1, usedWordList, direction, seenKeys, moves);
                rack[remaining] = rack[i];
                rack[i] = letter;
            }
        }
    }

    /**
     * Reports the last run, for example "Solver4 метрики: время=120мс, вариантов=45 [L0=30
     * L1=15]"; levels with a zero count are left out.
     */
    public final String describeStats() {
        StringBuilder sb = new StringBuilder("Solver4 метрики: время=");
        sb.append(this.elapsedMillis).append("мс, вариантов=").append(this.variantCount).append(" [");
        boolean first = true;
        int i = 0;
        while (i < this.levelCounts.length) {
            if (this.levelCounts[i] != 0) {
                if (!first) {
                    sb.append(' ');
                }
                sb.append("L").append(i).append('=').append(this.levelCounts[i]);
                first = false;
            }
            ++i;
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Adds the accepted moves of one level under parentNode and recurses below each of them.
     * parentScore holds the running points in slot 0 and the tiles placed along the chain in slot
     * 1, and each child starts from a copy of it.
     */
    public final void placeWords(ArrayList rackLetters, char[][] boardState, ArrayList usedWordList, NodeState parentNode, Vector nodeList, int[] parentScore, int depth, int maxDepth, int[] levelContext, boolean preferPremium, boolean randomize) {
        ArrayList<ItemInfo> moves = new ArrayList<ItemInfo>();
        // With no GADDAG the move list stays empty, so after the bookkeeping below the method
        // returns without adding children.
        if (this.gaddag == null || this.gaddag.size == 0) {
            LOG.warning("GADDAG пуст, генерация ходов невозможна");
        } else {
            int rackSize = rackLetters.size();
            char[] rack = new char[rackSize];
            for (int i = 0; i < rackSize; ++i) {
                rack[i] = ((Character)rackLetters.get(i)).charValue();
            }
            // Must be set before scanAnchors, because collectMoves checks words against it. A
            // deeper call overwrites it, but this level's scans have already finished by then.
            this.letters = Arrays.copyOf(rack, rackSize);
            // Axis 0 finds words down the columns and axis 1 finds words along the rows.
            this.scanAnchors(rack, rackSize, boardState, usedWordList, moves, 0);
            this.scanAnchors(rack, rackSize, boardState, usedWordList, moves, 1);
        }
        moves.sort(this.comparator);
        // Shuffling replaces the sorted order, so the limit below then takes moves in random
        // order.
        if (randomize) {
            Collections.shuffle(moves, this.random);
        }
        // Cap on accepted children at this depth: levelContext[depth] when the pattern row is long
        // enough, otherwise every move.
        int limit = Math.min(moves.size(), depth < levelContext.length ? levelContext[depth] : moves.size());
        if (depth < this.levelCounts.length) {
            this.levelCounts[depth] = this.levelCounts[depth] + (long) moves.size();
        }
        this.variantCount += (long) moves.size();
        // Abort and timeout checks come after the counters, so this level's moves are still
        // counted. The time limit applies only for config.type below 5 and a positive
        // config.columns; with 3, a level that starts more than 3000 ms after startMillis adds no
        // children.
        if (aborted) return;
        if (config.type < 5 && config.columns > 0 &&
                System.currentTimeMillis() - startMillis > config.columns * 1000L) return;
        if (moves.isEmpty()) return;
        int done = 0;


        // One slot per generated move, indexed like moves. Slots of rejected moves, and of moves
        // after the limit is reached, stay null.
        parentNode.children = new NodeState[moves.size()];

        for (int childIdx = 0; childIdx < moves.size(); ++childIdx) {


            ItemInfo move = (ItemInfo)moves.get(childIdx);
            // Copy of the parent totals, so siblings do not add into each other.
            int[] score = new int[2];
            score[0] = parentScore[0];
            score[1] = parentScore[1];

            // Each move gets its own grid, pool and word list, so a rejected move leaves nothing
            // behind for its siblings.
            char[][] grid = GameBoard.copyGrid(boardState);
            ArrayList pool = new ArrayList(rackLetters);
            ArrayList chainWords = new ArrayList(usedWordList);
            boolean success = true;
            LayoutConfig layoutConfig = this.config;
            String word = move.name;
            String clue = move.key;
            String[] crossWords = clue.split(",");
            int cellRow = move.x;
            int cellCol = move.y;

            // Writes the word onto empty cells only, walking right for orientation above 0 and
            // down otherwise. Each new tile removes its letter from the pool, or a blank when the
            // letter is missing, and adds one to score[1].
            for (int k = 0; k < word.length(); ++k) {
                char ch = word.charAt(k);
                if (cellRow >= 15 || cellCol >= 15 || cellRow < 0 || cellCol < 0) continue;
                if (grid[cellRow][cellCol] == '0') {
                    if (pool.contains(Character.valueOf(ch))) {
                        pool.remove(Character.valueOf(ch));
                    } else {
                        pool.remove(Character.valueOf('*'));
                    }
                    ++score[1];
                    grid[cellRow][cellCol] = ch;
                }
                if (move.orientation > 0) ++cellCol;
                else ++cellRow;
            }
            // In single-row configs a word already in the chain's list is rejected.
            if (layoutConfig.rows == 1 && chainWords.contains(word)) {
                success = false;
            }

            if (success) {
                HashSet usedWordSet = this.usedWords;
                SolverDictionary dictionary = this.dictionary;
                char[] wordBuf = new char[15];
                // Каждое слово по вертикали длиной от 2 букв должно быть допустимым
                for (int col = 0; col < 15 && success; ++col) {
                    int start = -1;
                    for (int row = 0; row <= 15; ++row) {
                        char ad;
                        if (row < 15 && (ad = grid[row][col]) != '0') {
                            if (start < 0) {
                                start = row;
                            }
                            wordBuf[row - start] = ad;
                        } else if (start >= 0) {
                            int length = row - start;
                            if (length >= 2) {
                                String runWord = new String(wordBuf, 0, length);
                                dictionary.getClass();
                                if (!Dictionary.isWordAllowed(runWord, false) && !usedWordSet.contains(runWord)
                                        && !Dictionary.isExcluded(runWord)) {
                                    success = false;
                                    break;
                                }
                            }
                            start = -1;
                        }
                    }
                }
                // То же по горизонтали
                if (success) {
                    // The same check along each row, with column 15 closing a run at the right
                    // edge.
                    for (int row = 0; row < 15 && success; ++row) {
                        int start = -1;
                        for (int col = 0; col <= 15; ++col) {
                            char ad;
                            if (col < 15 && (ad = grid[row][col]) != '0') {
                                if (start < 0) {
                                    start = col;
                                }
                                wordBuf[col - start] = ad;
                            } else if (start >= 0) {
                                int length = col - start;
                                if (length >= 2) {
                                    String runWord = new String(wordBuf, 0, length);
                                    dictionary.getClass();
                                    if (!Dictionary.isWordAllowed(runWord, false) && !usedWordSet.contains(runWord)
                                            && !Dictionary.isExcluded(runWord)) {
                                        success = false;
                                        break;
                                    }
                                }
                                start = -1;
                            }
                        }
                    }
                }
            }
            if (!success) {
                continue;
            }
            // The word and its cross words join the list handed to the children, so deeper moves
            // see them as used.
            chainWords.add(word);
            int crossCount = crossWords.length;
            int crossIdx = 0;
            while (crossIdx < crossCount) {
                String crossWord = crossWords[crossIdx];
                if (crossWord != null && !crossWord.trim().isEmpty()) {
                    // A cross word already in the list rejects the move unless the config has two
                    // rows; in two-row configs it is simply not added a second time.
                    if (!chainWords.contains(crossWord)) {
                        chainWords.add(crossWord);
                    } else if (!layoutConfig.hasTwoRows()) {
                        success = false;
                        break;
                    }
                }
                ++crossIdx;
            }
            if (!success) continue;

            // Adds the move's length value to the running score, keeping the sum in newScore for
            // the bonus below.
            int newScore = score[0] += move.length;
            // Бонус за использование всех семи букв
            if (score[1] == 7) {
                score[0] = newScore + (((LayoutConfig) this.scorer.config).hasTwoRows() ? 50 : 15);
            }
            done++;
            // Counts only moves that passed every check. With limit 3, the fourth accepted move
            // ends this level, and the moves after it are not tried.
            if (done > limit) {
                return;
            }
            NodeState node = new NodeState();
            node.parent = parentNode;
            // Records which move of this level the node came from.
            node.counts[depth] = childIdx;
            node.data = move;
            // node.score receives the chain total, ancestors included.
            node.score += score[0];
            node.grid = grid;
            if (preferPremium && this.config.type == 5) {
                this.foundWords.add(move.name);
            }
            // Every accepted node is listed, whether or not it later gets children.
            nodeList.add(node);
            parentNode.children[childIdx] = node;
            // Children search with the pool left after this move, on this move's grid, with its
            // word list and totals.
            if (depth < maxDepth) {
                this.placeWords(pool, grid, chainWords, node, nodeList, score, depth + 1, maxDepth, levelContext, preferPremium, randomize);
            }
        }
    }

    /**
     * Fixed at 15 x 15: cell (i, j) of the result is cell (j, i) of grid, so applying it twice
     * gives the original letters back. grid must be at least 15 x 15.
     */
    public static char[][] transpose(char[][] grid) {
        char[][] r = new char[15][15];
        for (int i = 0; i < 15; ++i) {
            for (int j = 0; j < 15; ++j) {
                r[i][j] = grid[j][i];
            }
        }
        return r;
    }
}
