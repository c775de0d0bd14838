// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members app.dictionary.ui.MultiComparator uses.
package yads;

public final class to_2 {
    private to_2() {
    }

    /** By key. */
    public static int a(nx0 left, nx0 right) {
        return Long.compare(left.key, right.key);
    }
}
