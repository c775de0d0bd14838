package game;

import ai.solver.GameScreen;

/**
 * The game's letter set, one row per letter: {letter, tiles in the bag, value}. The blank '*' is
 * the last row. Built from the set GameScreen loads.
 */
public final class Alphabet {
    public static final int[][] letters;

    static {
        int[][] counts = GameScreen.letterCounts;
        letters = new int[counts.length][];
        for (int i = 0; i < counts.length; i++) {
            letters[i] = new int[]{counts[i][0], counts[i][1], GameScreen.letterValues[counts[i][0]]};
        }
    }
}
