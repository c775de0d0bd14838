// Stand-in for the Yandex Mobile Ads IronSource (LevelPlay) adapter internals (not served by any registry):
// only what LevelPlayRewardedAdapter calls.
package com.yandex.mobile.ads.mediation.ironsource

import com.quarilin.ads.mediation.rewarded.MediatedRewardedAdapterListener

/** The LevelPlay listener of one adapter's loads. */
class RewardedAdapterListener(
    val listener: MediatedRewardedAdapterListener,
    val errorFactory: IronSourceErrorFactory,
    val prefetchListener: PrefetchListenerWrapper?,
)
