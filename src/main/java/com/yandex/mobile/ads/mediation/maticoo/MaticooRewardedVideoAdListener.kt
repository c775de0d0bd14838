/*
 * Routes SDK rewarded-video events for an ad unit id to mediation listeners. Load success and
 * failure go through registry, failures carrying the SDK's code and message. Start, reward, click
 * and close events are delivered to the weakly held listeners in keyRegistry for that id, skipping
 * collected references and listeners whose placementId differs. Show failures are ignored.
 */
package com.yandex.mobile.ads.mediation.maticoo

import com.maticoo.sdk.ad.utils.error.Error
import com.maticoo.sdk.ad.video.RewardedVideoListener

class MaticooRewardedVideoAdListener(val registry: RegistryPair) : RewardedVideoListener() {
    override fun onRewardedVideoAdLoadSuccess(adUnitId: String) {
        registry.registry.notifyCleared(adUnitId)
    }

    override fun onRewardedVideoAdLoadFailed(adUnitId: String, error: Error) {
        registry.registry.fail(adUnitId, error.code, error.message)
    }

    override fun onRewardedVideoAdStarted(adUnitId: String) {
        registry.keyRegistry.listeners[adUnitId]?.forEach { item ->
            item.get()?.let { listener ->
                if (listener.placementId == adUnitId) {
                    listener.listener.onRewardedAdShown()
                }
            }
        }
    }

    override fun onRewardedVideoAdShowFailed(adUnitId: String, error: Error) = Unit

    /**
     * The reward is reported with a null argument, so no reward details from the SDK are passed
     * on.
     */
    override fun onRewardedVideoAdRewarded(adUnitId: String) {
        registry.keyRegistry.listeners[adUnitId]?.forEach { item ->
            item.get()?.let { listener ->
                if (listener.placementId == adUnitId) {
                    listener.listener.onRewarded(null)
                }
            }
        }
    }

    override fun onRewardedVideoAdClicked(adUnitId: String) {
        registry.keyRegistry.listeners[adUnitId]?.forEach { item ->
            item.get()?.let { listener ->
                if (listener.placementId == adUnitId) {
                    // A single SDK click is reported as both a click and leaving the application.
                    listener.listener.onRewardedAdClicked()
                    listener.listener.onRewardedAdLeftApplication()
                }
            }
        }
    }

    override fun onRewardedVideoAdClosed(adUnitId: String) {
        // Removing the entry means only the first close for this id is delivered. Start, reward
        // and click events after it find no listeners until new ones are registered.
        registry.keyRegistry.listeners.remove(adUnitId)?.forEach { item ->
            item.get()?.let { listener ->
                if (listener.placementId == adUnitId) {
                    listener.listener.onRewardedAdDismissed()
                }
            }
        }
    }
}
