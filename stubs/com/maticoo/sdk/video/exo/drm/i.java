// Stand-in for the Maticoo SDK (not served by any registry): only the members
// app.dictionary.ui.DispatchRunnable uses.
package com.maticoo.sdk.video.exo.drm;

import com.maticoo.sdk.video.exo.M;

/** Receives the format a DRM session is for; the last one is kept. */
public class i {
    public M format;

    public void b(M format) {
        this.format = format;
    }

    /** Forgets the format (app.ui2.DispatchTask's last kind). */
    public void c() {
        this.format = null;
    }
}
