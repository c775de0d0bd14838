// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only what the
// adapter's interstitial and rewarded classes call.
package com.yandex.mobile.ads.mediation.chartboost;

import kotlin.jvm.functions.Function0;

/** Makes the interstitial holder. */
public enum ClassIdComparator implements Function0<EmptyHolder> {
    INSTANCE;

    @Override
    public EmptyHolder invoke() {
        return new EmptyHolder();
    }
}
