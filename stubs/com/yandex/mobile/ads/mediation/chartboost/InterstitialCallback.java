// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only what the
// adapter's interstitial and rewarded classes call.
package com.yandex.mobile.ads.mediation.chartboost;

import com.quarilin.ads.mediation.interstitial.MediatedInterstitialAdapter.MediatedInterstitialAdapterListener;

/** Forwards interstitial events to the host's listener. */
public final class InterstitialCallback {
    public final MediatedInterstitialAdapterListener listener;
    public final ErrorMapper errorMapper;

    public InterstitialCallback(MediatedInterstitialAdapterListener listener, ErrorMapper errorMapper) {
        this.listener = listener;
        this.errorMapper = errorMapper;
    }

    public void notifyClicked() {
        listener.onInterstitialClicked();
    }

    public void notifyLoaded() {
        listener.onInterstitialLoaded();
    }

    public void notifyLoadFailed(int error, String message) {
        listener.onInterstitialFailedToLoad(errorMapper.createError(error, message));
    }

    public void notifyShown() {
        listener.onInterstitialShown();
    }

    public void notifyLeftApplication() {
        listener.onInterstitialLeftApplication();
    }
}
