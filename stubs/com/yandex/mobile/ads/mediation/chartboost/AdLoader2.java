// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only what the
// adapter's AdLoaderFactory calls.
package com.yandex.mobile.ads.mediation.chartboost;

import android.content.Context;

/** Loads a banner (the SDK is absent here). */
public final class AdLoader2 {
    public AdLoader2(Context context, r2.b_2 params, AdManager starter, SettingsProvider settings, SdkInfo sdkInfo,
                     ServiceHolder services, SupportChecker supportChecker) {
    }
}
