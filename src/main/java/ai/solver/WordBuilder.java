package ai.solver;

/**
 * A slot for MoveFinder: the cells from (row, col) in one direction, written as a pattern of
 * board letters and '_' for the empty cells the rack must fill.
 */
public final class WordBuilder {
    public final int row;
    public final int col;
    public final int direction;
    public final int length;
    public final StringBuilder letters = new StringBuilder();
    public String fixedWord;
    /**
     * Bounds for Dictionary.searchWords, which takes words longer than minLength and not longer
     * than maxLength: the pattern's own length.
     */
    public int minLength;
    public int maxLength;

    public WordBuilder(int row, int col, int direction, int length) {
        this.row = row;
        this.col = col;
        this.direction = direction;
        this.length = length;
    }

    public void append(char c) {
        letters.append(c);
    }

    public void finish() {
        fixedWord = letters.toString();
        maxLength = fixedWord.length();
        minLength = maxLength - 1;
    }

    /**
     * Puts the slot in the first free entry. A slot with no empty cell, or one equal to a slot
     * already there (lengths running past the edge give the same pattern), is left out.
     */
    public static void addTo(WordBuilder[] slots, WordBuilder builder) {
        if (builder.fixedWord.indexOf('_') < 0) {
            return;
        }
        for (int i = 0; i < slots.length; i++) {
            WordBuilder slot = slots[i];
            if (slot == null) {
                slots[i] = builder;
                return;
            }
            if (slot.row == builder.row && slot.col == builder.col && slot.direction == builder.direction
                    && slot.fixedWord.equals(builder.fixedWord)) {
                return;
            }
        }
    }
}
