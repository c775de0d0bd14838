// Stand-in for the Yandex Mobile Ads SDK internals (package yads) (not served by any registry): only the members that
// app.callbacks.MultiTaskRunnable (a merged runnable of the game) uses.
package yads;

/** A video ad loader: keeps the last response. */
public class co1 {
    public gl3 request;
    public cl3 response;

    public static void a(co1 loader, gl3 request, cl3 response) {
        loader.request = request;
        loader.response = response;
    }
}
