/*
 * Turns keyed registry callbacks into rewarded listener calls: a cleared key reports loaded and an
 * error reports failed to load. Either callback is ignored unless its key equals placementId.
 */
package com.yandex.mobile.ads.mediation.maticoo

import com.quarilin.ads.mediation.base.MediatedAdRequestError
import com.quarilin.ads.mediation.rewarded.MediatedRewardedAdapterListener

class MaticooRewardedLoadListener(val placementId: String, val listener: MediatedRewardedAdapterListener) : CallbackListener {
    override fun onKeyCleared(key: String) {
        if (placementId == key) {
            listener.onRewardedAdLoaded()
        }
    }

    override fun onKeyError(key: String, error: MediatedAdRequestError) {
        if (placementId == key) {
            listener.onRewardedAdFailedToLoad(error)
        }
    }
}
