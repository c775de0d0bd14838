// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the back-gesture hook of its full-screen ad that app.ui.callbacks.BackInvokeRouter calls.
package yads;

public final class ia2 {
    private ia2() {
    }

    /** The stand-in shows no ad, so a back gesture has nothing to close. */
    public static void a(ia2 activity) {
    }
}
