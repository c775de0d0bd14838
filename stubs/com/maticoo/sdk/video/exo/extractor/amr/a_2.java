// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that app.spay.CallbackHandler uses.
package com.maticoo.sdk.video.exo.extractor.amr;

import com.maticoo.sdk.video.exo.extractor.q_2;

public final class a_2 {
    private a_2() {
    }

    /** The AMR extractors; the stand-in player has none. */
    public static q_2[] b() {
        return new q_2[0];
    }
}
