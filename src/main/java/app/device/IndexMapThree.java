/*
 * A three-slot table filled once at class load in rotated order: index 1 maps to 1, index 2 to 2
 * and index 0 to 3, which also initializes CacheStore.
 */
package app.device;

public abstract class IndexMapThree {
    public static final int[] switchMap;

    static {
        int[] copy = new int[3];
        System.arraycopy(CacheStore.sequence, 0, copy, 0, 3);
        switchMap = new int[3];
        try {
            switchMap[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[0] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
