// Stand-in for the Yandex Mobile Ads IronSource (LevelPlay) adapter internals (not served by any registry):
// only what LevelPlayRewardedAdapter calls.
package com.yandex.mobile.ads.mediation.ironsource

import android.app.Activity

/** The LevelPlay rewarded ad controller; the SDK is not present, so nothing loads. */
class RewardedController {
    fun isLoaded() = false
    fun load(instanceId: String, listener: RewardedAdapterListener) {}
    fun invalidate(listener: RewardedAdapterListener?) {}
    fun show(activity: Activity, instanceId: String, listener: RewardedAdapterListener) {}
}
