// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members app.dictionary.ui.MultiComparator uses.
package yads;

public final class vo_2 {
    private vo_2() {
    }

    /** By key. */
    public static int a(uo_2 left, uo_2 right) {
        return Long.compare(left.key, right.key);
    }
}
