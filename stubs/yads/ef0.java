// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members app.dictionary.ui.MultiComparator uses.
package yads;

public final class ef0 {
    private ef0() {
    }

    /** Shorter list first. */
    public static int a(java.util.List left, java.util.List right) {
        return Integer.compare(left.size(), right.size());
    }
}
