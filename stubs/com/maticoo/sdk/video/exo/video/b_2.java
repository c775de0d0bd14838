// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that the game's merged callbacks (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n) use.
package com.maticoo.sdk.video.exo.video;

import android.os.Bundle;

import com.maticoo.sdk.video.exo.l;

/** Video color info restored from a Bundle. */
public class b_2 implements l {
    public final int colorSpace;

    public b_2(int colorSpace) {
        this.colorSpace = colorSpace;
    }

    public static l a(Bundle bundle) {
        return new b_2(bundle.getInt("0", -1));
    }
}
