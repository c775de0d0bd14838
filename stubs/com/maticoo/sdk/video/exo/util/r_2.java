// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that the game's merged callbacks (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n) use.
package com.maticoo.sdk.video.exo.util;

/** Told when all events of one round were sent to a listener, with their flags. */
public interface r_2 {
    void a(Object listener, n flags);
}
