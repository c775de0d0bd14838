/*
 * A six-slot table filled once at class load, where slots 1 to 5 hold their own index and slot 0
 * keeps 0, so switchMap[k] == k for every valid k.
 */
package app.device;

public abstract class IndexMapSix {
    public static final int[] switchMap;

    static {
        int[] copy = new int[6];
        // Reading CacheStore.sequence here first initializes CacheStore, and the copy would throw
        // if sequence were shorter than six.
        System.arraycopy(CacheStore.sequence, 0, copy, 0, 6);
        switchMap = new int[6];
        try {
            switchMap[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[4] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[5] = 5;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
