// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members app.drm.DrmEventListener uses.
package yads;

import android.media.MediaDrm;

/** The platform media DRM; its events change nothing here. */
public class xx0 {
    public void a(mn0 manager, MediaDrm drm, byte[] sessionId, int event, int extra, byte[] data) {
    }
}
