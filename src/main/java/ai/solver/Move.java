package ai.solver;

import java.util.ArrayList;

/**
 * A move found by MoveFinder: the word, its first cell (x is the first grid index, y the second),
 * its direction (1 advances y), its score with cross words, and the cross words as Placement.
 */
public final class Move {
    public int x;
    public int y;
    public int direction;
    public int score;
    public String word;
    public ArrayList placements;
}
