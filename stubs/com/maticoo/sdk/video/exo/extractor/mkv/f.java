// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player's Matroska
// extractor, only the factory app.cyviza.listeners.ActivityCallbacks calls.
package com.maticoo.sdk.video.exo.extractor.mkv;

import com.maticoo.sdk.video.exo.extractor.q_2;

public final class f {
    public static q_2[] b() {
        return new q_2[0];
    }
}
