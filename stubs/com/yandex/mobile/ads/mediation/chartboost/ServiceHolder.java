// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only what the
// adapter's interstitial and rewarded classes call.
package com.yandex.mobile.ads.mediation.chartboost;

/** The SDK's services (absent here). */
public final class ServiceHolder {
}
