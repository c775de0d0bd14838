package ai.solver;

import java.util.ArrayList;

/**
 * A word AiPlayer can play: its first cell, direction (1 along the row), score, the cross words it
 * makes joined by ',' and their placements.
 */
public final class Candidate {
    public final String word;
    public final String crossWords;
    public final ArrayList crossPlacements;
    public final int row;
    public final int col;
    public final int score;
    public final int direction;

    public Candidate(String word, String crossWords, ArrayList crossPlacements, int row, int col, int score, int direction) {
        this.word = word;
        this.crossWords = crossWords;
        this.crossPlacements = crossPlacements;
        this.row = row;
        this.col = col;
        this.score = score;
        this.direction = direction;
    }
}
