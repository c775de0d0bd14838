// Stand-in for the Maticoo ads SDK (not served by any registry): only the members that the Yandex
// maticoo mediation adapter uses; no ad server is reached.
package com.maticoo.sdk.ad.video;

import com.maticoo.sdk.ad.utils.error.Error;

/** SDK-wide rewarded video events, by ad unit id. */
public abstract class RewardedVideoListener {
    public void onRewardedVideoAdLoadSuccess(String adUnitId) {
    }

    public void onRewardedVideoAdLoadFailed(String adUnitId, Error error) {
    }

    public void onRewardedVideoAdStarted(String adUnitId) {
    }

    public void onRewardedVideoAdShowFailed(String adUnitId, Error error) {
    }

    public void onRewardedVideoAdRewarded(String adUnitId) {
    }

    public void onRewardedVideoAdClicked(String adUnitId) {
    }

    public void onRewardedVideoAdClosed(String adUnitId) {
    }
}
