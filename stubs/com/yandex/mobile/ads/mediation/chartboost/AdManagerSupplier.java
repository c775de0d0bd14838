// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only what the
// adapter's AdLoaderFactory calls.
package com.yandex.mobile.ads.mediation.chartboost;

import kotlin.jvm.functions.Function0;

/** Makes the SDK starter of a loader factory. */
public final class AdManagerSupplier implements Function0<AdManager> {
    public AdManagerSupplier(AdLoaderFactory factory) {
    }

    @Override
    public AdManager invoke() {
        return new AdManager();
    }
}
