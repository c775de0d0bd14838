// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only what the
// adapter's interstitial and rewarded classes call.
package com.yandex.mobile.ads.mediation.chartboost;

import kotlin.jvm.functions.Function0;

/** Makes the ad cache. */
public enum ActivityRef implements Function0<AdCache> {
    INSTANCE;

    @Override
    public AdCache invoke() {
        return new AdCache();
    }
}
