// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that dispatch.SwitchHandler uses.
package yads;

public final class gw0 {
    private gw0() {
    }

    /** The stand-in player knows no container formats, so it has no extractors. */
    public static nq0[] a() {
        return new nq0[0];
    }
}
