// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members app.dictionary.ui.MultiComparator uses.
package yads;

public final class xe0 {
    private xe0() {
    }

    /** Longer list first. */
    public static int a(java.util.List left, java.util.List right) {
        return Integer.compare(right.size(), left.size());
    }
}
