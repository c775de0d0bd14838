/*
 * Table that translates StateKind ordinals into switch labels. For example, ordinal 2 maps to
 * label 3.
 */
package app.spay;

public abstract class StateKindSwitchMap {
    // maps StateKind ordinals to switch case labels
    public static final int[] $SwitchMap$npi$spay$StateKind;

    static {
        // The array is sized by the enum's value count, so any StateKind past the fourth keeps the
        // default label 0.
        int[] is = new int[StateKind.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$npi$spay$StateKind = is;
    }
}
