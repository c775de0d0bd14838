/*
 * Relays banner events from the ad SDK to a BannerCallback. A successful load reports the stored
 * view, and a failed load reports a mapped error code with no message. A click is reported as a
 * click followed by leaving the application. Impressions go straight to the callback's underlying
 * listener, while show and show-request events produce no callback.
 */
package com.yandex.mobile.ads.mediation.chartboost;

import android.view.View;

import java.util.Objects;

/**
 * Converts Chartboost events to callbacks from MediatedAdapterListener.
 */
public final class BannerAdListener2 implements s2.b_2 {
    public final BannerCallback listener;
    public final View view;

    /**
     * The r2.c_2 argument is kept as the View handed over on a successful load.
     */
    public BannerAdListener2(BannerCallback listener, r2.c_2 view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onAdShown(t2.j event, t2.i error) {
        event.a.getLocation();
        if (error != null) {
            error.toString();
        }
    }

    @Override
    public final void onAdLoaded(t2.c_2 event, t2.b_2 error) {
        event.a.getLocation();
        if (error != null) {
            error.toString();
            listener.notifyLoadFailed(
                    t2.a_2.c(error.a),
                    null);
        } else {
            listener.notifyLoaded(view);
        }
    }

    @Override
    public final void onAdClicked(t2.e event, t2.d error) {
        event.a.getLocation();
        if (error != null) {
            error.toString();
        } else {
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
