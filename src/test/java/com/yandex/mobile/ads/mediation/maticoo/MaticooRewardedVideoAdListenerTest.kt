/*
 * Feeds the SDK's rewarded-video listener raw callbacks and checks that they are routed by
 * placement id to the load listener registered for that placement. A load listener for unit-1 is
 * registered first. Then a success arrives for an unregistered unit, followed by two failures for
 * unit-1. Only the first failure may reach the adapter listener: a success for another placement
 * reaches no one, and a repeated failure for the same placement adds nothing.
 */
package com.yandex.mobile.ads.mediation.maticoo

import com.maticoo.sdk.ad.utils.error.Error
import com.quarilin.ads.mediation.base.MediatedAdRequestError
import com.quarilin.ads.mediation.rewarded.MediatedReward
import com.quarilin.ads.mediation.rewarded.MediatedRewardedAdapterListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaticooRewardedVideoAdListenerTest {
    @Test
    fun noFillReachesOnlyItsPlacementsListenerOnce() {
        val events = mutableListOf<String>()
        val adapterListener = object : MediatedRewardedAdapterListener {
            override fun onRewardedAdLoaded() { events += "loaded" }
            override fun onRewardedAdFailedToLoad(error: MediatedAdRequestError) { events += "failed ${error.code} ${error.description}" }
            override fun onRewardedAdShown() {}
            override fun onRewardedAdClicked() {}
            override fun onRewardedAdLeftApplication() {}
            override fun onRewardedAdDismissed() {}
            override fun onRewarded(reward: MediatedReward?) {}
        }
        // The SDK listener is built on these registries, so registering in registries.registry
        // before any callback is what lets unit-1 events find the adapter listener.
        val registries = RegistryPair(CallbackRegistry(), LoadListenerRegistry())
        val loadListener = MaticooRewardedLoadListener("unit-1", adapterListener)
        registries.registry.register("unit-1", loadListener)
        val sdkListener = MaticooRewardedVideoAdListener(registries)

        // unit-2 has no registered listener; this success must produce no event.
        sdkListener.onRewardedVideoAdLoadSuccess("unit-2")
        sdkListener.onRewardedVideoAdLoadFailed("unit-1", Error(2, "No fill"))
        // A second failure for the same placement must not add another entry.
        sdkListener.onRewardedVideoAdLoadFailed("unit-1", Error(2, "again"))
        assertEquals(listOf("failed 2 No fill"), events)
        // placementId stays the id given at construction.
        assertEquals("unit-1", loadListener.placementId)
    }
}
