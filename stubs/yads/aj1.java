// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that app.ui.compat.MultiTypeDispatcher uses.
package yads;

public final class aj1 {
    private aj1() {
    }

    /** The extractors of this container family; the stand-in player has none. */
    public static nq0[] a() {
        return new nq0[0];
    }
}
