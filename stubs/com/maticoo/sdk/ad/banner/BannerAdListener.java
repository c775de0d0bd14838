// Stand-in for the Maticoo ads SDK (not served by any registry): only the members that the Yandex
// maticoo mediation adapter uses; no ad server is reached.
package com.maticoo.sdk.ad.banner;

import android.view.View;

import com.maticoo.sdk.ad.utils.error.Error;

/** Banner events, by placement id. */
public abstract class BannerAdListener {
    public void onBannerAdReady(String placementId, View view) {
    }

    public void onBannerAdFailed(String placementId, Error error) {
    }

    public void onBannerAdShow(String placementId) {
    }

    public void onBannerAdClicked(String placementId) {
    }
}
