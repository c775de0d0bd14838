// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that dispatch.SwitchHandler uses.
package yads;

public final class lv1 {
    private lv1() {
    }

    public static Object a(f73 value) {
        return value;
    }

    /** The stand-in player knows no container formats, so it has no extractors. */
    public static nq0[] d() {
        return new nq0[0];
    }
}
