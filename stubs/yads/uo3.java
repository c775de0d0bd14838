// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members app.dictionary.ui.MultiComparator uses.
package yads;

public final class uo3 {
    private uo3() {
    }

    /** By key. */
    public static int a(mo3 left, mo3 right) {
        return Long.compare(left.key, right.key);
    }
}
