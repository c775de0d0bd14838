// Stand-in for the Yandex Mobile Ads SDK internals (package yads) (not served by any registry): only the members that
// app.callbacks.MultiTaskRunnable (a merged runnable of the game) uses.
package yads;

/** An image loader: keeps the last response. */
public class um1 {
    public m51 request;
    public zm1 response;

    public void a(m51 request, zm1 response) {
        this.request = request;
        this.response = response;
    }
}
