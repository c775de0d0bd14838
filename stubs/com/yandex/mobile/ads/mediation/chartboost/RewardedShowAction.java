// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only what the
// adapter's interstitial and rewarded classes call.
package com.yandex.mobile.ads.mediation.chartboost;

/** Runs when the requested ad is already cached: it counts as loaded. */
public final class RewardedShowAction {
    private final RewardedCallback callback;

    public RewardedShowAction(RewardedCallback callback) {
        this.callback = callback;
    }

    public void invoke() {
        callback.notifyLoaded();
    }
}
