// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only what the
// adapter's InterstitialAdFactory calls.
package com.yandex.mobile.ads.mediation.chartboost;

import kotlin.jvm.functions.Function0;

/** Makes the ServiceHolder the adapter's lazy holder yields. */
public enum Session2 implements Function0<ServiceHolder> {
    INSTANCE;

    @Override
    public ServiceHolder invoke() {
        return new ServiceHolder();
    }
}
