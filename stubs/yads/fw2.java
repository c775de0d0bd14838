// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that app.ui.compat.MultiTypeDispatcher uses.
package yads;

public final class fw2 {
    private fw2() {
    }

    /** Called when the mediated network has initialised; the stand-in has nothing to start. */
    public static void a() {
    }
}
