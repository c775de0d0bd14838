// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.ui.callbacks.ActionRunnable uses.
package com.maticoo.sdk.video.exo.util;

/** A listener told of a flag set. */
public interface I {
    void a(G flags);
}
