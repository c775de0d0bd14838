// Stand-in for the Vungle Ads SDK (com.vungle:vungle-ads; the adapter runs without it here): only what the
// Yandex Vungle mediation adapter calls.
package com.vungle.ads;

import android.content.Context;

/** The SDK entry point; without the SDK an initialization never reports back. */
public final class VungleAds {
    private VungleAds() {
    }

    public static void init(Context context, String appId, InitializationListener callback) {
    }
}
