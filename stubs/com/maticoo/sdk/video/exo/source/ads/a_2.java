// Stand-in for the Maticoo SDK (not served by any registry): an ads state its player keeps in a
// Bundle. Called members only: a(Bundle), which gives back the state held under the Bundle.
package com.maticoo.sdk.video.exo.source.ads;

import android.os.Bundle;

import com.maticoo.sdk.video.exo.l;

public final class a_2 implements l {
    public final Bundle state;

    private a_2(Bundle state) {
        this.state = state;
    }

    public static l a(Bundle bundle) {
        return new a_2(new Bundle(bundle));
    }
}
