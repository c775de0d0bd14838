// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that app.ui.compat.MultiTypeDispatcher uses.
package yads;

public final class ao0 {
    private ao0() {
    }

    /** The last event handed over by a(do0) (app.dictionary.ui.DispatchRunnable kind 23). */
    public do0 event;

    public void a(do0 event) {
        this.event = event;
    }

    /** Tells the listener of the event. */
    public static void b(ne2 listener) {
        listener.onEvent();
    }

    /** Hands the loaded ad to the listener of the loader (MultiTypeHandler's callback). */
    public static void a(km1 loader, ne2 ad) {
        ad.onEvent();
    }

    /** Tells the listener of the ad's size change (app.ui2.GemExchangeTask's callback). */
    public static void a(int width, int height, ne2 ad) {
        ad.onEvent();
    }

    /** The volume app.callbacks.FloatConsumerAdapter hands an ad. */
    public static void a(float volume, ne2 ad) {
    }
}
