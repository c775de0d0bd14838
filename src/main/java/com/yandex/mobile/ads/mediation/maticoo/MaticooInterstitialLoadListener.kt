/*
 * Turns keyed registry callbacks into interstitial listener calls: a cleared key means loaded and
 * an error means failed to load. Either callback is dropped unless its key equals placementId.
 */
package com.yandex.mobile.ads.mediation.maticoo

import com.quarilin.ads.mediation.base.MediatedAdRequestError
import com.quarilin.ads.mediation.interstitial.MediatedInterstitialAdapter

class MaticooInterstitialLoadListener(
    val placementId: String,
    val delegate: MediatedInterstitialAdapter.MediatedInterstitialAdapterListener
) : CallbackListener {
    override fun onKeyCleared(key: String) {
        if (placementId == key) {
            delegate.onInterstitialLoaded()
        }
    }

    override fun onKeyError(key: String, error: MediatedAdRequestError) {
        if (placementId == key) {
            delegate.onInterstitialFailedToLoad(error)
        }
    }
}
