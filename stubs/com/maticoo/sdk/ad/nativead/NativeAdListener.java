// Stand-in for the Maticoo ads SDK (not served by any registry): only the members that the Yandex
// maticoo mediation adapter uses; no ad server is reached.
package com.maticoo.sdk.ad.nativead;

import com.maticoo.sdk.ad.utils.error.Error;

/** Native ad events, by placement id. */
public abstract class NativeAdListener {
    public void onAdLoadSuccess(String placementId, NativeAd ad) {
    }

    public void onAdLoadFailed(String placementId, Error error) {
    }

    public void onAdDisplayed(String placementId) {
    }

    public void onAdDisplayFailed(String placementId, Error error) {
    }

    public void onAdClicked(String placementId) {
    }
}
