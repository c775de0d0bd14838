/*
 * Lookup table built once at class load, sized by the array ActionType.values(3) returns, with
 * positions 0, 1 and 2 set to 1, 2 and 3 and the other slots left 0.
 */
package app.ads2;

import app.image.ActionType;

public abstract class ViewStateMap {
    public static final int[] stateOrdinals;
    
    static {
        int[] ordinals = new int[ActionType.values(3).length];
        try {
            ordinals[0] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ordinals[1] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            ordinals[2] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        stateOrdinals = ordinals;
    }
}
