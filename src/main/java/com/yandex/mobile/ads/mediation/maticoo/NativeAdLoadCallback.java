/*
 * Continues a native-ad request after SDK initialization. onSuccess runs MaticooNativeAdapter.load
 * with the values captured by loadAd, and onError reports a load failure instead.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;

import com.quarilin.ads.mediation.nativeads.MediatedNativeAdapterListener;

public final class NativeAdLoadCallback implements LoadListener {

    public final MaticooNativeAdapter adapter;

    public final Context context;

    public final String adUnitId;

    public final boolean startMuted;

    public final MediatedNativeAdapterListener listener;

    public NativeAdLoadCallback(MaticooNativeAdapter adapter, Context context, String adUnitId, boolean startMuted, MediatedNativeAdapterListener listener) {
        this.adapter = adapter;
        this.context = context;
        this.adUnitId = adUnitId;
        this.startMuted = startMuted;
        this.listener = listener;
    }

    @Override
    public final void onError(int code, String message) {
        // The SDK's code and message are turned into a mediation error by the adapter's own
        // ErrorFactory.
        listener.onAdFailedToLoad(adapter.errorFactory.createError(code, message));
    }

    @Override
    public final void onSuccess() {
        // startMuted was computed from the server extras before initialization began.
        MaticooNativeAdapter.load(adapter, context, adUnitId, startMuted, listener);
    }
}
