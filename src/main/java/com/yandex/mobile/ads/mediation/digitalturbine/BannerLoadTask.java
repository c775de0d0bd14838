/*
 * Runs one DigitalTurbine banner load. execute wraps the mediation listener in a DigitalTurbine
 * listener and passes the bid id and ad unit ids to the loader. onError reports a failure before
 * any load starts.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.content.Context;

import com.quarilin.ads.mediation.banner.MediatedBannerAdapter;

public final class BannerLoadTask implements LoadTask
{
    public final DigitalTurbineAdConfig adUnitIds;
    public final MediatedBannerAdapter.MediatedBannerAdapterListener listener;
    public final Context context;
    public final DigitalTurbineBannerLoader loader;
    public final BidRequestParams params;

    
    
    @Override
    public final void execute()
    {
        // Shares the loader's error factory, so load failures and onError failures build errors
        // the same way.
        DigitalTurbineBannerListener bannerListener =
                new DigitalTurbineBannerListener(listener, loader.errors);

        // May be null when no usable bid id is present; the load still goes ahead without one.
        String bidId = params.getBidId();
        
        DigitalTurbineBannerLoader._access$load(loader, context, adUnitIds, bidId, bannerListener);
    }

    @Override
    public final void onError(String message)
    {
        // Failures reported from here always carry error code 1.
        listener.onAdFailedToLoad(loader.errors.createError(1, message));
    }

    
    public BannerLoadTask(MediatedBannerAdapter.MediatedBannerAdapterListener listener, DigitalTurbineBannerLoader loader, 
                          BidRequestParams params, Context context, DigitalTurbineAdConfig adUnitIds)
    {
        this.listener = listener;
        this.loader = loader;
        this.params = params;
        this.context = context;
        this.adUnitIds = adUnitIds;
    }
}
