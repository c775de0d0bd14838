/*
 * Forwards rewarded-ad events one to one to the framework's rewarded listener, and builds load
 * errors through ErrorMapper. RewardedListener sends dismissal, impression and reward events
 * straight to the listener field. RewardedAd2 uses both fields directly for its unsupported-device
 * error.
 */
package com.yandex.mobile.ads.mediation.chartboost;

import com.quarilin.ads.mediation.rewarded.MediatedRewardedAdapterListener;

/**
 * Forwards rewarded ad events to <code>MediatedRewardedAdapterListener</code>.
 */
public final class RewardedCallback {

    public final MediatedRewardedAdapterListener listener;
    public final ErrorMapper errorMapper;

    public RewardedCallback(MediatedRewardedAdapterListener listener,
                            ErrorMapper errorMapper) {
        this.listener = listener;
        this.errorMapper = errorMapper;
    }

    public final void notifyClicked() {
        listener.onRewardedAdClicked();
    }

    public final void notifyLoaded() {
        listener.onRewardedAdLoaded();
    }

    /**
     * message may be null, as RewardedListener passes it.
     */
    public final void notifyLoadFailed(int error, String message) {
        listener.onRewardedAdFailedToLoad(errorMapper.createError(error, message));
    }

    public final void notifyShown() {
        listener.onRewardedAdShown();
    }

    public final void notifyLeftApplication() {
        listener.onRewardedAdLeftApplication();
    }
}
