// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only what the
// adapter's AdLoaderFactory calls.
package com.yandex.mobile.ads.mediation.chartboost;

import kotlin.jvm.functions.Function0;

/** Makes the SDK info. */
public enum CoroutineContext implements Function0<SdkInfo> {
    INSTANCE;

    @Override
    public SdkInfo invoke() {
        return new SdkInfo();
    }
}
