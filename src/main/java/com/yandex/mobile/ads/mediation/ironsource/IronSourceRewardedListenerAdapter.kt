/*
 * Forwards load outcomes from a callback that reports many ad unit ids to one rewarded listener.
 * Success and failure are passed on only when the reported id equals the adUnitId given at
 * construction; events for any other id are dropped without notice.
 */
package com.yandex.mobile.ads.mediation.ironsource

import com.quarilin.ads.mediation.base.MediatedAdRequestError
import com.quarilin.ads.mediation.rewarded.MediatedRewardedAdapterListener

class IronSourceRewardedListenerAdapter(
    val adUnitId: String,
    val listener: MediatedRewardedAdapterListener,
) : IronSourceRewardedCallback {

    override fun onLoadSuccess(adUnitId: String) {
        if (this.adUnitId == adUnitId) {
            listener.onRewardedAdLoaded()
        }
    }

    override fun onLoadFailed(adUnitId: String, error: MediatedAdRequestError) {
        if (this.adUnitId == adUnitId) {
            listener.onRewardedAdFailedToLoad(error)
        }
    }
}
