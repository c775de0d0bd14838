// Stand-in for the Yandex Mobile Ads SDK internals (package yads) (not served by any registry): only the members that
// app.callbacks.MultiTaskRunnable (a merged runnable of the game) uses.
package yads;

/** A media source listener: keeps the last loaded item. */
public class dj3 {
    public nx0 item;
    public va0 event;

    public void b(nx0 item, va0 event) {
        this.item = item;
        this.event = event;
    }
}
