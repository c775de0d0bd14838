// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex maticoo and Chartboost mediation adapters use.
package com.quarilin.ads.mediation.rewarded;

import com.quarilin.ads.mediation.base.MediatedAdRequestError;

/** Told of a rewarded ad's load, display, clicks and reward. */
public interface MediatedRewardedAdapterListener {
    void onRewardedAdLoaded();

    void onRewardedAdFailedToLoad(MediatedAdRequestError error);

    void onRewardedAdShown();

    void onRewardedAdClicked();

    void onRewardedAdLeftApplication();

    void onRewardedAdDismissed();

    void onRewarded(MediatedReward reward);

    default void onAdImpression() {
    }
}
