// Stand-in for the Yandex Mobile Ads IronSource (LevelPlay) adapter internals (not served by any registry):
// only what LevelPlayRewardedAdapter calls.
package com.yandex.mobile.ads.mediation.ironsource

import com.quarilin.ads.mediation.base.MediatedAdRequestError
import com.quarilin.ads.mediation.rewarded.MediatedReward
import com.quarilin.ads.mediation.rewarded.MediatedRewardedAdapterListener

/** Ignores every event (a prefetch has no caller to tell). */
class EmptyRewardedListener : MediatedRewardedAdapterListener {
    override fun onRewardedAdLoaded() {}
    override fun onRewardedAdFailedToLoad(error: MediatedAdRequestError) {}
    override fun onRewardedAdShown() {}
    override fun onRewardedAdClicked() {}
    override fun onRewardedAdLeftApplication() {}
    override fun onRewardedAdDismissed() {}
    override fun onRewarded(reward: MediatedReward?) {}
}
