// Stand-in for the Yandex Mobile Ads mediation adapter internals (not served by any registry): only the
// members app.dictionary.ui.DispatchRunnable uses.
package com.yandex.mobile.ads.mediation.chartboost;

import t2.k;

public final class cbm {
    private cbm() {
    }

    /** Starts the manager with the app and placement ids. */
    public static void a(String appId, String placementId, k manager) {
        manager.appId = appId;
        manager.placementId = placementId;
    }
}
