package com.bumptech.glide;

import java.util.LinkedHashMap;

/**
 * Collection helpers of the dependency graph.
 */
public class d extends LetterSets {

    /** The letter table {char, tiles, value} DialogHelper.computeWordScore builds on first use. */
    public static int[][] a;

    /** An insertion-ordered map sized to hold the expected number of entries without rehashing. */
    public static LinkedHashMap D(int expectedSize) {
        int capacity = expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
        return new LinkedHashMap(capacity);
    }
}
