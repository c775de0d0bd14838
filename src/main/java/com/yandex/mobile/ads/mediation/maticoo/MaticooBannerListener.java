/*
 * Turns SDK banner events for one ad into calls on the owning MaticooAdPair. Clicks and shows go
 * to the adapter listener held in owner.holder, while failures and readiness go to owner.adapter.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.view.View;

import com.maticoo.sdk.ad.banner.BannerAdListener;

public final class MaticooBannerListener extends BannerAdListener {
    public final MaticooAdPair owner;

    public MaticooBannerListener(MaticooAdPair owner) {
        this.owner = owner;
    }

    @Override
    public final void onBannerAdClicked(String adUnitId) {
        // The holder's listener may be null, and then the event is dropped. A click is reported
        // first as a click and then as leaving the application.
        MaticooBannerListener2 listener = owner.holder.listener;
        if (listener != null) {
            listener.adapterListener.onAdClicked();
        }
        MaticooBannerListener2 listener2 = owner.holder.listener;
        if (listener2 != null) {
            listener2.adapterListener.onAdLeftApplication();
        }
    }

    @Override
    public final void onBannerAdFailed(String adUnitId, com.maticoo.sdk.ad.utils.error.Error adError) {
        MaticooAdPair owner = this.owner;
        int code = adError.getCode();
        String message = adError.getMessage();
        // The error's code and message are unpacked so the adapter receives plain values together
        // with the ad unit that failed.
        owner.adapter.fail(adUnitId, code, message);
    }

    @Override
    public final void onBannerAdReady(String adUnitId, View view) {
        owner.adapter.notifyCleared(adUnitId);
    }

    @Override
    public final void onBannerAdShow(String adUnitId) {
        MaticooBannerListener2 listener = owner.holder.listener;
        if (listener != null) {
            listener.adapterListener.onAdImpression();
        }
    }
}
