/*
 * Continues a Maticoo banner load once SDK initialization finishes. onSuccess hands the prepared
 * banner, placement id and listener to the adapter's load step. onError reports the failure
 * through the adapter's error factory with the given code and message.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.quarilin.ads.mediation.banner.MediatedBannerAdapter;

public final class BannerLoadCallback implements LoadListener
{
    public final MediatedBannerAdapter.MediatedBannerAdapterListener listener;
    public final MaticooBannerSource bannerSource;
    public final String placementId;
    public final MaticooBannerAdapter adapter;

    
    public final void onError(int i, String str)
    {
        // A null message becomes "Internal error" inside the factory.
        listener.onAdFailedToLoad(adapter.errorFactory.createError(i, str));
    }

    public final void onSuccess()
    {
        MaticooBannerAdapter._access$load(adapter, bannerSource, placementId, listener);
    }

    
    public BannerLoadCallback(MaticooBannerAdapter adapter, BannerAdHolder bannerSource, String placementId, MediatedBannerAdapter.MediatedBannerAdapterListener listener)
    {
        this.adapter = adapter;
        this.bannerSource = bannerSource;
        this.placementId = placementId;
        this.listener = listener;
    }
}
