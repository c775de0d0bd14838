/*
 * Translates ad SDK interstitial events into InterstitialCallback calls. Successful show, load and
 * click events are reported, and a load error becomes a mapped code with no message. Dismissals
 * and impressions go directly to the callback's underlying listener. Show and click errors, and
 * show requests, produce no callback.
 */
package com.yandex.mobile.ads.mediation.chartboost;

import java.util.Objects;

public final class InterstitialListener implements s2.c_2 {
    public final InterstitialCallback listener;

    public InterstitialListener(InterstitialCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdShown(t2.j event, t2.i error) {
        event.a.getLocation();
        if (error != null) {
            return;
        }

        listener.notifyShown();
    }

    @Override
    public final void onAdDismiss(t2.f event) {
        listener.listener.onInterstitialDismissed();
    }

    @Override
    public final void onAdLoaded(t2.c_2 event, t2.b_2 error) {
        event.a.getLocation();
        if (error != null) {
            listener.notifyLoadFailed(t2.a_2.c(error.a), null);
        } else {
            listener.notifyLoaded();
        }
    }

    @Override
    public final void onAdClicked(t2.e event, t2.d error) {
        event.a.getLocation();
        if (error != null) {
            Objects.toString(error.b);
        } else {
            // A click is reported as both a click and leaving the application, in that order.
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
}
