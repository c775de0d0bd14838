// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only what the
// adapter's InterstitialAdFactory calls.
package com.yandex.mobile.ads.mediation.chartboost;

import kotlin.jvm.functions.Function0;

/** Makes the SdkInfo the adapter's lazy holder yields. */
public enum ReadState implements Function0<SdkInfo> {
    INSTANCE;

    @Override
    public SdkInfo invoke() {
        return new SdkInfo();
    }
}
