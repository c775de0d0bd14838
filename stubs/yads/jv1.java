// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that dispatch.SwitchHandler uses.
package yads;

public final class jv1 {
    private jv1() {
    }

    /** The stand-in player knows no container formats, so it has no extractors. */
    public static nq0[] a() {
        return new nq0[0];
    }

    /** The stand-in player parses no frame headers, so no values match one. */
    public static boolean a(int i, int j, int k, int m, int n) {
        return false;
    }
}
