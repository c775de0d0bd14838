package ai.solver;

/**
 * A word laid on the board from its first cell; direction 1 advances the column, 0 the row.
 */
public final class Placement {
    public final String word;
    public final int row;
    public final int col;
    public final int direction;

    public Placement(String word, int row, int col, int direction) {
        this.word = word;
        this.row = row;
        this.col = col;
        this.direction = direction;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Placement)) {
            return false;
        }
        Placement placement = (Placement) other;
        return row == placement.row && col == placement.col && direction == placement.direction
                && word.equals(placement.word);
    }

    @Override
    public int hashCode() {
        return ((word.hashCode() * 31 + row) * 31 + col) * 2 + direction;
    }
}
