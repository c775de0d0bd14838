// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only what the
// adapter's interstitial and rewarded classes call.
package com.yandex.mobile.ads.mediation.chartboost;

import android.content.Context;

/** Creates rewarded ads. */
public final class RewardedAdFactory {
    public RewardedAd2 createRewardedAd(Context context) {
        return new RewardedAd2(context, new AdManager(), new EmptyHolder(), new SdkInfo(), new ServiceHolder(), new SupportChecker());
    }
}
