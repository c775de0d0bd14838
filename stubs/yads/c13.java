// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members app.dictionary.ui.MultiComparator uses.
package yads;

public final class c13 {
    private c13() {
    }

    /** By key. */
    public static int a(b13 left, b13 right) {
        return Long.compare(left.key, right.key);
    }

    /** By key, largest first. */
    public static int b(b13 left, b13 right) {
        return Long.compare(right.key, left.key);
    }
}
