// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members app.dictionary.ui.MultiComparator uses.
package yads;

public final class kj0 {
    private kj0() {
    }

    /** By key. */
    public static int a(hj0 left, hj0 right) {
        return Long.compare(left.key, right.key);
    }
}
