/*
 * Static lookup table with one slot per ActionType value, where the first five slots hold their
 * index plus one.
 */
package app.ads2;

import app.image.ActionType;

public abstract class OrdinalMap {
    public static final int[] ORDINAL_MAP;

    static {
        // Index 0 holds 1 and index 4 holds 5; any slot past index 4 is never written and stays 0.
        int[] ordinalMap = new int[ActionType.values(5).length];

        try {
            ordinalMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        
        try {
            ordinalMap[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        ORDINAL_MAP = ordinalMap;
    }
}
