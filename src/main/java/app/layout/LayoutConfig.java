/*
 * Holds a fixed set of layout options plus two derived tables: a level count chosen from type, and
 * a six-row, eight-column int pattern. For type 5 only, the last pattern row is replaced by one of
 * five preset rows picked by the global GameSettings.aiDeepSolverLevel, read once at construction,
 * so later changes to that setting do not affect an existing instance.
 */
package app.layout;

import app.ui2.GameSettings;

public final class LayoutConfig {
    public final int levels;
    public final int type;
    public final int rows;
    public final int columns;
    public final boolean horizontal;
    public final boolean reversed;
    public final boolean wrap;
    public final int gap;
    public final int padding;
    public final int[][] pattern;

    public LayoutConfig(int type, boolean horizontal, int columns, boolean wrap, boolean reversed, int rows, int gap, int padding) {
        this.type = type;
        this.columns = columns;
        this.rows = rows;
        this.horizontal = horizontal;
        this.wrap = wrap;
        this.reversed = reversed;
        this.gap = gap;
        this.padding = padding;
        // Types 1, 2 and 3 give that many levels; any other type, including 0 and 5, gives 7.
        if (type == 1) {
            this.levels = 1;
        } else if (type == 2) {
            this.levels = 2;
        } else if (type == 3) {
            this.levels = 3;
        } else {
            this.levels = 7;
        }
        // A new table is built for each instance, so replacing row 5 below changes only this
        // object even though the array itself stays mutable.
        this.pattern = new int[][]{new int[]{5, 3, 3, 3, 3, 3, 3, 3}, new int[]{2, 3, 3, 3, 3, 3, 3, 3}, new int[]{2, 2, 2, 2, 2, 2, 2, 2}, new int[]{3, 2, 2, 2, 2, 2, 2, 2}, new int[]{20, 10, 5, 5, 5, 4, 4, 3}, new int[]{30, 15, 7, 7, 6, 6, 5, 4}};
        if (type == 5) {
            // A solver level outside 0 to 4 keeps the default last row {30, 15, 7, 7, 6, 6, 5, 4}.
            int level = GameSettings.aiDeepSolverLevel;
            if (level == 0) {
                this.pattern[5] = new int[]{7, 4, 3, 3, 3, 2, 2, 2};
            } else if (level == 1) {
                this.pattern[5] = new int[]{10, 5, 5, 5, 5, 3, 3, 2};
            } else if (level == 2) {
                this.pattern[5] = new int[]{20, 7, 7, 7, 5, 4, 3, 2};
            } else if (level == 3) {
                this.pattern[5] = new int[]{30, 8, 8, 8, 7, 6, 5, 4};
            } else if (level == 4) {
                this.pattern[5] = new int[]{50, 10, 10, 8, 7, 7, 6, 5};
            }
        }
    }

    public final boolean hasTwoRows() {
        return this.rows == 2;
    }
}
