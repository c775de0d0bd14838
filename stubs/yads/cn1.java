// Stand-in for the Yandex Mobile Ads SDK internals (package yads) (not served by any registry): only the members that
// app.callbacks.MultiTaskRunnable (a merged runnable of the game) uses.
package yads;

/** A native ad loader: keeps the last response. */
public class cn1 {
    public dn1 request;
    public im1 response;

    public void a(dn1 request, im1 response) {
        this.request = request;
        this.response = response;
    }

    /** The same with the image response of the request. */
    public void a(dn1 request, zm1 image, im1 response) {
        a(request, response);
    }
}
