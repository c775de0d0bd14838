/*
 * Continues a rewarded-ad request once SDK initialization reports back. Success starts the actual
 * load, and an error reports a failure to the mediation listener.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.quarilin.ads.mediation.rewarded.MediatedRewardedAdapterListener;

public final class RewardedAdLoadCallback implements LoadListener {
    public final PlacementParams config;

    public final MaticooRewardedAdapter adapter;

    public final Context context;

    public final String adUnitId;

    public final MediatedRewardedAdapterListener listener;

    public RewardedAdLoadCallback(PlacementParams config, MaticooRewardedAdapter adapter, Context context, String adUnitId, MediatedRewardedAdapterListener listener) {
        this.config = config;
        this.adapter = adapter;
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public final void onError(int code, String message) {
        listener.onRewardedAdFailedToLoad(adapter.errorFactory.createError(code, message));
    }

    @Override
    public final void onSuccess() {
        // The bid id is read from the parsed extras only at this point; null makes load use the
        // plain loadAd.
        String bidId = config.getBidId();
        // The Activity cast depends on loadRewardedAd having rejected other contexts before it
        // created this callback.
        MaticooRewardedAdapter.load(adapter, (Activity) context, adUnitId, bidId, listener);
    }
}
