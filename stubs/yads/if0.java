// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members app.dictionary.ui.MultiComparator uses.
package yads;

public final class if0 {
    private if0() {
    }

    /** Smaller first. */
    public static int a(Integer left, Integer right) {
        return Integer.compare(left, right);
    }

    /** Larger first. */
    public static int b(Integer left, Integer right) {
        return Integer.compare(right, left);
    }
}
