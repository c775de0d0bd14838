// Stand-in for the Yandex Mobile Ads Digital Turbine adapter (not served by any registry): only the members that
// app.callbacks.MultiTypeHandler (a merged callback of the game) uses.
package com.yandex.mobile.ads.mediation.digitalturbine;

import com.fyber.inneractive.sdk.external.OnFyberMarketplaceInitializedListener;

public final class dth {
    private dth() {
    }

    public static void a(d waiter, OnFyberMarketplaceInitializedListener.FyberInitStatus status) {
        waiter.status = status;
    }
}
