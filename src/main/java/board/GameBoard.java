package board;

import java.util.ArrayList;

/**
 * Snapshot of the board handed to the solver: letters ('0' for an empty cell), bonus codes, letter
 * values indexed by character code, and the letters lying on the board as blanks.
 */
public final class GameBoard {

    public final Object letters;

    /**
     * The letters grid; the solver reads it under this name.
     */
    public final Object grid;

    public final Object bonuses;

    public final Object letterValues;

    /**
     * CharValue of every blank on the board.
     */
    public final ArrayList cellInfoList;

    /**
     * Priority of each GaddagNode letter index, the order in which blanks try letters: the
     * letter's value, with the '>' separator last.
     */
    public final Object priorities;

    public final int maxAnchors;

    public GameBoard(char[][] letters, int[][] bonuses, int[] letterValues, ArrayList cellInfoList, int maxAnchors) {
        this.letters = letters;
        this.grid = letters;
        this.bonuses = bonuses;
        this.letterValues = letterValues;
        this.cellInfoList = cellInfoList;
        this.maxAnchors = maxAnchors;
        int[] order = new int[crossword.solver.GaddagNode.ALPHABET.length()];
        order[0] = Integer.MIN_VALUE;
        for (int i = 1; i < order.length; i++) {
            char c = crossword.solver.GaddagNode.letterAt(i);
            order[i] = c < letterValues.length ? letterValues[c] : 0;
        }
        this.priorities = order;
    }

    public static char[][] copyBoard(char[][] grid) {
        return copyGrid(grid);
    }

    public static char[][] copyGrid(char[][] grid) {
        char[][] copy = new char[grid.length][];
        for (int i = 0; i < grid.length; i++) {
            copy[i] = grid[i].clone();
        }
        return copy;
    }
}
