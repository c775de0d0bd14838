// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members app.drm.DrmEventListener uses.
package com.maticoo.sdk.video.exo.drm;

/** A DRM session manager. */
public class f {
}
