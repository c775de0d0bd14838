/*
 * Builds a table from ActionType ordinals to the numbers 1 to 6 once, when the class is first
 * loaded; its order differs from the ordinals, so ordinal 3 maps to 2 and ordinal 1 maps to 3.
 */
package app.ads2;

import app.image.ActionType;

public abstract class EnumIndexMap {
    /**
     * Its size is the length of the array that ActionType.values(6) returns, and any slot not
     * written below keeps 0.
     */
    public static final int[] ordinalMap = new int[ActionType.values(6).length];

    static {
        int[] mapping = ordinalMap;

        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[3] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[1] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }

    }
}
