// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.ui.callbacks.ActionRunnable uses.
package com.maticoo.sdk.video.exo;

/** A player event listener. */
public interface I {
    void b(F0 event);

    /** The current value it holds. */
    Object c();
}
