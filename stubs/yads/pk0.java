// Stand-in for the Yandex Mobile Ads SDK internals (package yads) (not served by any registry): only the members that
// app.callbacks.MultiTaskRunnable (a merged runnable of the game) uses.
package yads;

/** A downloader: keeps the last failure. */
public class pk0 {
    public qk0 request;
    public Exception error;

    public void a(qk0 request, Exception error) {
        this.request = request;
        this.error = error;
    }
}
