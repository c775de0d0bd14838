// Stand-in for the Maticoo SDK (not served by any registry): the track-selection parameters its
// player restores from a Bundle (app.ui2.ResultHandler's creator role). No player is bundled, so the
// restored parameters are the defaults.
package com.maticoo.sdk.video.exo.trackselection;

import android.os.Bundle;

public class u_2 extends h implements com.maticoo.sdk.video.exo.l {
    public static u_2 a(Bundle bundle) {
        return new u_2();
    }
}
