// Stand-in for the Maticoo ads SDK (not served by any registry): only the members that the Yandex
// maticoo mediation adapter uses; no ad server is reached.
package com.maticoo.sdk.ad.interstitial;

import com.maticoo.sdk.ad.utils.error.Error;

/** SDK-wide interstitial events, by ad unit id. */
public abstract class InterstitialAdListener {
    public void onAdLoadSuccess(String adUnitId) {
    }

    public void onAdLoadFailed(String adUnitId, Error error) {
    }

    public void onAdDisplayed(String adUnitId) {
    }

    public void onAdDisplayFailed(String adUnitId, Error error) {
    }

    public void onAdClicked(String adUnitId) {
    }

    public void onAdClosed(String adUnitId) {
    }
}
