// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only what the
// adapter's interstitial and rewarded classes call.
package com.yandex.mobile.ads.mediation.chartboost;

import android.content.Context;

/** Starts the SDK with the app's id, signature and privacy flags (the SDK is absent, so it stays unstarted). */
public final class AdManager {
    public void initialize(Context context, String appId, String appSignature, Boolean consent, Boolean ageRestricted) {
    }
}
