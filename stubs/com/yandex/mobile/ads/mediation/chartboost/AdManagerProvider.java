// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only what the
// adapter's interstitial and rewarded classes call.
package com.yandex.mobile.ads.mediation.chartboost;

import kotlin.jvm.functions.Function0;

/** Makes the SDK starter of a factory. */
public final class AdManagerProvider implements Function0<AdManager> {
    public AdManagerProvider(InterstitialAdFactory factory) {
    }

    @Override
    public AdManager invoke() {
        return new AdManager();
    }
}
