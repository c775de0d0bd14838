// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members app.dictionary.ui.MultiComparator uses.
package yads;

/** A value the SDK keeps in order; key is what it is ordered by. */
public class hf0 {
    public long key;

    /** By key. */
    public static int a(hf0 left, hf0 right) {
        return Long.compare(left.key, right.key);
    }

    /** By key, largest first. */
    public static int b(hf0 left, hf0 right) {
        return Long.compare(right.key, left.key);
    }

    /** Shorter list first. */
    public static int a(java.util.List left, java.util.List right) {
        return Integer.compare(left.size(), right.size());
    }
}
