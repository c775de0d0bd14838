// Stand-in for the InMobi SDK (not served by any registry): only the members that
// app.callbacks.MultiTaskRunnable (a merged runnable of the game) uses, and the click entry that
// app.cyviza.views.ViewClickDispatcher calls (the SDK's click handling is not rebuilt: it changes nothing).
package com.inmobi.media;

/** A banner ad container: keeps the view it was attached to. */
public class A2 {
    public android.view.ViewGroup parent;
    public Bf view;

    public static void a(A2 ad, android.view.ViewGroup parent, Bf view) {
        ad.parent = parent;
        ad.view = view;
    }

    public static void a(A2 ad, android.view.View view) {
    }
}
