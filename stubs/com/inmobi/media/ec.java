// Stand-in for the InMobi SDK (not served by any registry): only the members that
// app.callbacks.MultiTaskRunnable (a merged runnable of the game) uses.
package com.inmobi.media;

/** An ad's click event. */
public class ec {
}
