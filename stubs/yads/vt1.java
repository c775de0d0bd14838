// Stand-in for the Yandex Mobile Ads SDK internals (package yads) (not served by any registry): only the members that
// app.callbacks.MultiTaskRunnable (a merged runnable of the game) uses.
package yads;

/** An event dispatcher: hands the event to the listener. */
public class vt1 {
    public static void a(vt1 dispatcher, android.content.Context context, l00 event) {
        event.invoke(dispatcher);
    }
}
