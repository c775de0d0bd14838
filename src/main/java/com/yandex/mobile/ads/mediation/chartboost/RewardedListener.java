/*
 * Translates ad SDK rewarded events into RewardedCallback calls. Successful show, load and click
 * events go through the callback, and a load error becomes a mapped code with no message.
 * Dismissal, impression and reward events go straight to the callback's underlying listener. Show
 * and click errors, and show requests, produce no callback.
 */
package com.yandex.mobile.ads.mediation.chartboost;

import java.util.Objects;

public final class RewardedListener implements s2.c_2 {
    public final RewardedCallback listener;

    public RewardedListener(RewardedCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdShown(t2.j event, t2.i error) {
        event.a.getLocation();
        if (error != null) {
            error.toString();
        } else {
            listener.notifyShown();
        }
    }

    @Override
    public final void onAdDismiss(t2.f event) {
        listener.listener.onRewardedAdDismissed();
    }

    @Override
    public final void onAdLoaded(t2.c_2 event, t2.b_2 error) {
        event.a.getLocation();
        if (error != null) {
            error.toString();
            listener.notifyLoadFailed(t2.a_2.c(error.a), null);
        } else {
            listener.notifyLoaded();
        }
    }

    @Override
    public final void onAdClicked(t2.e event, t2.d error) {
        event.a.getLocation();
        if (error != null) {
            error.toString();
        } else {
            // A click is reported first, then leaving the application, matching the interstitial
            // listener.
            listener.notifyClicked();
            listener.notifyLeftApplication();
        }
    }

    @Override
    public final void onAdRequestedToShow(t2.j event) {
        Objects.toString(event);
    }

    @Override
    public final void onImpressionRecorded(t2.g_2 impressionEvent) {
        listener.listener.onAdImpression();
    }

    public final void onRewardEarned(t2.h rewardEvent) {
        listener.listener.onRewarded(null);
    }
}
