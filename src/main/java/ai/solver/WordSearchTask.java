/*
 * Runs one branch of an AiPlayer move search as a Runnable. Each task takes the root node's child
 * at its own threadIndex and calls searchMoves on it one level deeper, passing the board, word
 * list, result containers, cell order and limits it was given. Its slot in searcher.threadStates
 * is set to 0 when the run starts and to 1 after searchMoves returns, so the array shows which
 * branches have finished.
 */
package ai.solver;

import java.util.ArrayList;
import java.util.Vector;

public final class WordSearchTask implements Runnable {

    public final AiPlayer searcher;

    public final int threadIndex;

    public final ArrayList words;

    public final char[][] board;

    public final ArrayList results;

    public final Vector found;

    public final int[] cellOrder;

    public final int[] limits;

    public final ChainNode root;

    public final int depth;

    public final boolean allowRepeat;

    public WordSearchTask(AiPlayer searcher, int threadIndex, ArrayList words, char[][] board,
                          ArrayList results, ChainNode root, Vector found,
                          int[] cellOrder, int depth, int[] limits, boolean allowRepeat) {
        this.searcher = searcher;

        this.threadIndex = threadIndex;

        this.words = words;
        this.board = board;
        this.results = results;
        this.root = root;
        this.found = found;
        this.cellOrder = cellOrder;
        this.depth = depth;
        this.limits = limits;
        this.allowRepeat = allowRepeat;
    }

    @Override
    public void run() {

        searcher.threadStates[threadIndex] = 0;

        // threadIndex selects both the state slot and the child branch, so root.children needs at
        // least threadIndex + 1 entries.
        ChainNode child = root.children[threadIndex];

        searcher.searchMoves(words, board, results, child, found, cellOrder, depth + 1, limits, allowRepeat);

        // If searchMoves throws, this line is never reached and the slot stays 0.
        searcher.threadStates[threadIndex] = 1;
    }
}
