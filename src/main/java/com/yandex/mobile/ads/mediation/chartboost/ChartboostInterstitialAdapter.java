/*
 * Adapts one ad SDK interstitial to the mediation framework's interstitial contract.
 * loadInterstitial validates the identifiers, gets an InterstitialAd2 from the shared factory,
 * stores it, and starts loading with an InterstitialCallback that reports to the framework's
 * listener. showInterstitial, isLoaded and getAdObject then work from that stored ad until
 * onInvalidate drops it. Failures during the load call, thrown ones included, reach the listener
 * instead of escaping.
 */
package com.yandex.mobile.ads.mediation.chartboost;

import android.app.Activity;
import android.content.Context;

import com.quarilin.ads.mediation.base.MediatedAdRequestError;
import com.quarilin.ads.mediation.base.MediatedAdapterInfo;
import com.quarilin.ads.mediation.base.model.MediatedAdObject;
import com.quarilin.ads.mediation.base.model.MediatedAdObjectInfo;
import com.quarilin.ads.mediation.interstitial.MediatedInterstitialAdapter;

import java.util.Map;

public abstract class ChartboostInterstitialAdapter extends MediatedInterstitialAdapter {
    public final ErrorMapper errorMapper = new ErrorMapper();
    public final AdapterInfoProvider adapterInfoProvider;
    public final PlacementResolver placementResolver;
    public final InterstitialAdFactory interstitialFactory;

    /**
     * This field is replaced by each load and nulled by onInvalidate. While it is null,
     * showInterstitial does nothing, isLoaded is false and getAdObject returns null.
     */
    public InterstitialAd2 interstitialAd;

    public ChartboostInterstitialAdapter() {
        adapterInfoProvider = new AdapterInfoProvider(new EmptyConfig());
        placementResolver = new PlacementResolver();
        interstitialFactory = AdFactories.getInterstitialAdFactory();
    }

    @Override
    public MediatedAdObject getAdObject() {
        InterstitialAd2 ad = this.interstitialAd;
        r2.d chartboostAd = ad != null ? ad.chartboostAd : null;
        return chartboostAd != null
                ? new MediatedAdObject(chartboostAd, new MediatedAdObjectInfo.Builder().build())
                : null;
    }

    @Override
    public MediatedAdapterInfo getAdapterInfo() {
        return adapterInfoProvider.getAdapterInfo();
    }

    public boolean isLoaded() {
        InterstitialAd2 ad = this.interstitialAd;
        r2.d chartboostAd;
        return (ad != null && (chartboostAd = ad.chartboostAd) != null && chartboostAd.a());
    }

    @Override
    public void loadInterstitial(Context context,
                                 MediatedInterstitialAdapterListener listener,
                                 Map<String, ? extends Object> params,
                                 Map<String, String> extra) {
        // Identifiers are read from the extras map and flags from params.
        AdRequestParams adRequestParams = new AdRequestParams(params, extra);
        try {
            AdIdentifiers identifiers = adRequestParams.getAdIdentifiers();
            if (identifiers != null) {
                InterstitialAd2 ad =
                        interstitialFactory.createInterstitialAd(context);
                // The ad is stored before loadAd so that showInterstitial and onInvalidate can
                // reach it while its load is still running.
                interstitialAd = ad;
                ad.loadAd(identifiers.appId,
                        identifiers.appSignature,
                        placementResolver.getPlacementOrDefault(identifiers),
                        adRequestParams.getUserConsent(),
                        adRequestParams.getAgeRestricted(),
                        adRequestParams.getSdkVersion(),
                        new InterstitialCallback(listener, errorMapper));
            } else {
                // Code 2 is used when no usable app ID and signature were found; no ad is created
                // in that case.
                listener.onInterstitialFailedToLoad(new MediatedAdRequestError(2,
                        "Invalid ad request parameters: identifiers is null"));
            }
        } catch (Throwable throwable) {
            // Catches anything thrown by parsing, ad creation or the load call; the message passed
            // on may be null.
            listener.onInterstitialFailedToLoad(errorMapper.createErrorFromMessage(throwable.getMessage()));
        }
    }

    @Override
    public void onInvalidate() {
        // Clears both the ad's handle and this field, so later isLoaded, getAdObject and
        // showInterstitial calls see no ad.
        InterstitialAd2 ad = this.interstitialAd;
        if (ad != null) {
            ad.chartboostAd = null;
        }
        this.interstitialAd = null;
    }

    @Override
    public void showInterstitial(Activity activity) {
        InterstitialAd2 ad = this.interstitialAd;
        if (ad != null) {
            ad.showAd();
        }
    }
}
