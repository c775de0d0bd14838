// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.ui.compat.MultiTypeDispatcher uses.
package com.maticoo.sdk.video.exo.extractor.ogg;

import com.maticoo.sdk.video.exo.extractor.q_2;

public final class e {
    private e() {
    }

    /** The Ogg extractors; the stand-in player has none. */
    public static q_2[] b() {
        return new q_2[0];
    }
}
