package logic;

import app.layout.LayoutConfig;
import app.ui2.GameSettings;
import board.GameBoard;

/**
 * Scores words for the solver on a GameBoard snapshot by the rules of MoveFinder.scoreWord: bonus
 * codes 2 and 3 multiply a letter and 4 and 5 the word, only when the word's first cell is still
 * empty; a word over the centre cell is doubled; with the length bonus on, every letter past five
 * adds 5 after multiplying.
 */
public final class Scoring {

    public final GameBoard board;

    public final LayoutConfig config;

    public Scoring(GameBoard board, LayoutConfig config) {
        this.board = board;
        this.config = config;
    }

    /**
     * Bonus for laying all seven tiles in one turn: 50 in the second game type, 15 otherwise.
     */
    public static int bonusPoints() {
        return GameSettings.isGameTypeSecond() ? 50 : 15;
    }

    /**
     * horizontal advances the second grid index, otherwise the first.
     */
    public int computeWordScore(int row, int col, String word, int length, boolean horizontal) {
        char[][] letters = (char[][]) board.letters;
        int[][] bonuses = (int[][]) board.bonuses;
        int[] values = (int[]) board.letterValues;
        boolean startOccupied = letters[row][col] != '0';
        int sum = 0;
        int wordMultiplier = 1;
        for (int i = 0; i < length; i++) {
            char letter = word.charAt(i);
            int letterScore = letter < values.length ? values[letter] : 0;
            if (!startOccupied) {
                switch (bonuses[row][col]) {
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
                if (row == 7 && col == 7) {
                    wordMultiplier *= 2;
                }
            }
            sum += letterScore;
            if (horizontal) {
                ++col;
            } else {
                ++row;
            }
        }
        int total = sum * wordMultiplier;
        return config.reversed && length > 5 ? (length - 5) * 5 + total : total;
    }
}
