/*
 * Routes SDK interstitial events to the mediation listeners registered under an ad unit id. Load
 * success and failure go to the callback registry, failures with the SDK's code and message. Show,
 * click and close events walk the weakly held listeners in weakRegistry for that id, skipping
 * collected references and any listener whose placementId differs. Close removes the id's entry,
 * so later events for that id reach nobody until listeners are registered again. Display failures
 * are ignored.
 */
package com.yandex.mobile.ads.mediation.maticoo

import com.maticoo.sdk.ad.interstitial.InterstitialAdListener
import com.maticoo.sdk.ad.utils.error.Error

class MaticooInterstitialAdListener(val registry: LoaderPair) :
    InterstitialAdListener() {

    override fun onAdClicked(adUnitId: String) {
        registry.weakRegistry.listeners[adUnitId]?.forEach { listener ->
            listener.get()?.let { resolved ->
                if (resolved.placementId == adUnitId) {
                    // A single SDK click is reported as both a click and leaving the application.
                    resolved.delegate.onInterstitialClicked()
                    resolved.delegate.onInterstitialLeftApplication()
                }
            }
        }
    }

    override fun onAdClosed(adUnitId: String) {
        registry.weakRegistry.listeners.remove(adUnitId)?.forEach { listener ->
            listener.get()?.let { resolved ->
                if (resolved.placementId == adUnitId) {
                    resolved.delegate.onInterstitialDismissed()
                }
            }
        }
    }

    override fun onAdDisplayFailed(adUnitId: String, error: Error) = Unit

    override fun onAdDisplayed(adUnitId: String) {
        registry.weakRegistry.listeners[adUnitId]?.forEach { listener ->
            listener.get()?.let { resolved ->
                if (resolved.placementId == adUnitId) {
                    resolved.delegate.onInterstitialShown()
                }
            }
        }
    }

    override fun onAdLoadSuccess(adUnitId: String) {
        registry.registry.notifyCleared(adUnitId)
    }

    override fun onAdLoadFailed(adUnitId: String, error: Error) {
        registry.registry.fail(adUnitId, error.code, error.message)
    }
}
