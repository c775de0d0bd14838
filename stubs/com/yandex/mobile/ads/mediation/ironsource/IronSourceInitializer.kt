// Stand-in for the Yandex Mobile Ads IronSource (LevelPlay) adapter internals (not served by any registry):
// only what LevelPlayRewardedAdapter calls.
package com.yandex.mobile.ads.mediation.ironsource

import android.content.Context

/** Starts the SDK with an app key; the SDK is not present, so it never reports back. */
class IronSourceInitializer {
    fun initialize(context: Context, appKey: String, listener: () -> Unit) {}
}
