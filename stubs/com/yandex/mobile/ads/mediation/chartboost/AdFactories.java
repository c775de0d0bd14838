// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only what the
// adapter's interstitial and rewarded classes call.
package com.yandex.mobile.ads.mediation.chartboost;

/** Supplies the ad factories of the adapters. */
public final class AdFactories {
    private AdFactories() {
    }

    public static InterstitialAdFactory getInterstitialAdFactory() {
        return new InterstitialAdFactory();
    }

    public static RewardedAdFactory getRewardedAdFactory() {
        return new RewardedAdFactory();
    }
}
