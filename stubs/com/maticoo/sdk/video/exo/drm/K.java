// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.game.GameEventHandler (a merged callback of the game) uses.
package com.maticoo.sdk.video.exo.drm;

import java.util.UUID;

/** The platform media DRM. */
public final class K implements H {
    public final UUID uuid;

    public K(UUID uuid) {
        this.uuid = uuid;
    }

    /** The default provider: a DRM instance for the given scheme. */
    public static H a(UUID uuid) {
        return new K(uuid);
    }

    /** A MediaDrm event (app.drm.DrmEventListener); it changes nothing here. */
    public void a(f manager, android.media.MediaDrm drm, byte[] sessionId, int event, int extra, byte[] data) {
    }
}
