/*
 * Finishes a Maticoo interstitial load after SDK setup. onSuccess reads the bid id from the
 * placement params and asks the adapter to load the stored placement. onError reports the code and
 * message as a load failure.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.quarilin.ads.mediation.interstitial.MediatedInterstitialAdapter;

public final class InterstitialLoadCallback implements LoadListener
{
    public final String placementId;
    public final Context context;
    public final MediatedInterstitialAdapter.MediatedInterstitialAdapterListener listener;
    public final MaticooInterstitialAdapterBase adapterHolder;
    public final PlacementParams params;

    public final void onError(int errorCode, String errorMessage)
    {
        listener.onInterstitialFailedToLoad(adapterHolder.errorFactory.createError(errorCode, errorMessage));
    }

    @Override
    public final void onSuccess()
    {
        // Read at success time; may be null when the bidding data is missing or unreadable.
        String bidId = params.getBidId();
        // The context is cast to Activity, so this callback must be built with an Activity context
        // or the cast throws.
        MaticooInterstitialAdapterBase.load(adapterHolder, (Activity) context, placementId, bidId, listener);
    }

    
    public InterstitialLoadCallback(PlacementParams params, MaticooInterstitialAdapterBase loaderHolder, Context context, String placementId, MediatedInterstitialAdapter.MediatedInterstitialAdapterListener listener)
    {
        this.params = params;
        this.adapterHolder = loaderHolder;
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }
}
