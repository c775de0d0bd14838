// Stand-in for the Maticoo SDK (not served by any registry): the default track selector's parameters
// its player restores from a Bundle (app.ui2.ResultHandler's creator role, kind 2). No player is
// bundled, so the restored parameters are the defaults.
package com.maticoo.sdk.video.exo.trackselection;

import android.os.Bundle;

public class i extends u_2 {
    public static i a(Bundle bundle) {
        return new i();
    }
}
