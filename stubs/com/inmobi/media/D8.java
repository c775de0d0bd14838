// Stand-in for the InMobi SDK (not served by any registry): only the members that
// app.callbacks.MultiTaskRunnable (a merged runnable of the game) uses.
package com.inmobi.media;

/** A native ad: keeps the view its data was bound to. */
public class D8 {
    public J8 data;
    public android.view.ViewGroup parent;

    public static void a(D8 ad, J8 data, android.view.ViewGroup parent) {
        ad.data = data;
        ad.parent = parent;
    }
}
