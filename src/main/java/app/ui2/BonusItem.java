/*
 * Holds one bonus entry whose count, name and current label can change, while its type, group,
 * weight, limits and the values given at construction stay fixed so that isModified and getDelta
 * can compare against the start. Four static lists hold fixed sets of integer ids.
 */
package app.ui2;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class BonusItem {
    public static final List ALL_IDS;
    public static final List FIRST_IDS;
    public static final List SET_A_IDS;
    public static final List SET_B_IDS;

    public final int group;
    public final float weight;
    public final int type;
    public final String initialLabel;
    public final int maxCount;
    public final int minCount;
    public final String originalName;
    public final int initialCount;
    public String name;
    public String label;
    public String currentLabel;
    public int count;

    /**
     * name and originalName both start as defaultName, and count and initialLabel are also kept as
     * initialCount and currentLabel, forming the baseline.
     */
    public BonusItem(int type, String defaultName, String label, int group,
            int count, int minCount, int maxCount, float weight, String initialLabel) {
        this.type = type;
        this.name = defaultName;
        this.originalName = defaultName;
        this.group = group;
        this.label = label;
        this.count = count;
        this.weight = weight;
        this.initialCount = count;
        this.initialLabel = initialLabel;
        this.currentLabel = initialLabel;
        this.minCount = minCount;
        this.maxCount = maxCount;
    }

    public BonusItem(
            int type,
            String defaultName,
            String label,
            int group,
            int count,
            float weight,
            String initialLabel) {
        // Passes -1 for both limits, so add never clamps.
        this(type, defaultName, label, group, count, -1, -1, weight, initialLabel);
    }

    // Adds to the count and clamps it to the limits; -1 means no limit
    public final void add(int delta) {
        // The minimum is applied before the maximum, so if min exceeds max the result is max.
        // Example: count 5 with limits 0 and 10, add(8) gives 13, then 10.
        this.count += delta;
        int minCount = this.minCount;
        if (minCount != -1 && this.count < minCount) {
            this.count = minCount;
        }
        int maxCount = this.maxCount;
        if (maxCount != -1 && this.count > maxCount) {
            this.count = maxCount;
        }
    }

    public final boolean isModified() {
        // label is not compared; Objects.equals treats two nulls as equal.
        return this.count != this.initialCount
                || !Objects.equals(this.currentLabel, this.initialLabel)
                || !Objects.equals(this.originalName, this.name);
    }

    public final int getDelta() {
        // For example, count 7 after starting at 5 gives 2, and decreases give negative values.
        return this.count - this.initialCount;
    }

    static {
        // Arrays.asList lists are fixed-size: set works, but add or remove throws
        // UnsupportedOperationException.
        ALL_IDS = Arrays.asList(new Integer[]{100, 101, 102, 103, 104, 105, 106, 107, 108, 109});
        FIRST_IDS = Arrays.asList(new Integer[]{100, 101, 102, 106, 107, 108, 109});
        SET_A_IDS = Arrays.asList(new Integer[]{101, 102, 103, 104, 105, 106, 107, 108, 109, 110});
        SET_B_IDS = Arrays.asList(new Integer[]{101, 102, 106, 107, 108, 109, 110});
    }
}
