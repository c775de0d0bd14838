// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.game.GameEventHandler (a merged callback of the game) uses.
package com.maticoo.sdk.video.exo.drm;

/** A reference to a DRM session that can be released. */
public interface x_2 {
    void a();

    /** Release of the empty reference: there is nothing to release. */
    static void b() {
    }
}
