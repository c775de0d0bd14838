// Stand-in for the InMobi SDK (not served by any registry): only the members that
// app.callbacks.MultiTaskRunnable (a merged runnable of the game) uses.
package com.inmobi.media;

/** The click handler: keeps the last click. */
public class m6_2 {
    public ec lastClick;

    public static void a(m6_2 handler, ec click, android.content.Context context) {
        handler.lastClick = click;
    }
}
