// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that the game's merged callbacks (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n) use.
package com.maticoo.sdk.video.exo;

import android.os.Bundle;

/** A media item restored from a Bundle. */
public class t0_2 implements l {
    public final String mediaId;

    public t0_2(String mediaId) {
        this.mediaId = mediaId;
    }

    public static l b(Bundle bundle) {
        return new t0_2(bundle.getString("0", ""));
    }
}
