/*
 * Holds a lookup table built from ActionType.values(3). The static block maps positions 0, 1 and 2
 * to case labels 1, 2 and 3; any further slots stay zero.
 */
package app.ads2;

import app.image.ActionType;

public abstract class QuartileEventMap {
    public static final int[] map = new int[ActionType.values(3).length];

    static {
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
