// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that app.ui.compat.MultiTypeDispatcher uses.
package yads;

public final class ao0 {
    private ao0() {
    }

    /** Tells the listener of the event. */
    public static void b(ne2 listener) {
        listener.onEvent();
    }

    /** Hands the loaded ad to the listener of the loader (MultiTypeHandler's callback). */
    public static void a(km1 loader, ne2 ad) {
        ad.onEvent();
    }
}
