// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members app.dictionary.ui.MultiComparator uses.
package yads;

public final class cf1 {
    private cf1() {
    }

    /** By key. */
    public static int a(zr left, zr right) {
        return Long.compare(left.key, right.key);
    }
}
