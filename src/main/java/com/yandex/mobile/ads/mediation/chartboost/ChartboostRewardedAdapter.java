/*
 * Adapts one ad SDK rewarded ad to the mediation framework's rewarded contract. loadRewardedAd
 * validates the identifiers, resolves the placement, gets a RewardedAd2 from the shared factory,
 * stores it, and starts loading with a RewardedCallback tied to the framework's listener.
 * showRewardedAd, isLoaded and getAdObject use that stored ad until onInvalidate drops it.
 * Failures during the load call, thrown ones included, are reported through the listener.
 */
package com.yandex.mobile.ads.mediation.chartboost;

import android.app.Activity;
import android.content.Context;

import com.quarilin.ads.mediation.base.MediatedAdRequestError;
import com.quarilin.ads.mediation.base.MediatedAdapterInfo;
import com.quarilin.ads.mediation.base.model.MediatedAdObject;
import com.quarilin.ads.mediation.base.model.MediatedAdObjectInfo;
import com.quarilin.ads.mediation.rewarded.MediatedRewardedAdapter;
import com.quarilin.ads.mediation.rewarded.MediatedRewardedAdapterListener;

import java.util.Map;

public abstract class ChartboostRewardedAdapter extends MediatedRewardedAdapter {
    public final ErrorMapper errorMapper = new ErrorMapper();
    public final AdapterInfoProvider adapterInfoProvider;
    public final PlacementResolver placementResolver;
    public final RewardedAdFactory rewardedFactory;

    /**
     * This field is replaced by each load and nulled by onInvalidate. While it is null, showing
     * does nothing, isLoaded is false and getAdObject returns null.
     */
    public RewardedAd2 rewardedAd;

    public ChartboostRewardedAdapter() {
        adapterInfoProvider = new AdapterInfoProvider(new EmptyConfig());
        placementResolver = new PlacementResolver();
        rewardedFactory = AdFactories.getRewardedAdFactory();
    }

    @Override
    public MediatedAdObject getAdObject() {
        RewardedAd2 ad = this.rewardedAd;
        r2.e chartboostAd = ad != null ? ad.rewardedAdHandle : null;
        return chartboostAd != null
                ? new MediatedAdObject(chartboostAd, new MediatedAdObjectInfo.Builder().build())
                : null;
    }

    @Override
    public MediatedAdapterInfo getAdapterInfo() {
        return adapterInfoProvider.getAdapterInfo();
    }

    public boolean isLoaded() {
        RewardedAd2 ad = this.rewardedAd;
        r2.e chartboostAd;
        return (ad != null && (chartboostAd = ad.rewardedAdHandle) != null && chartboostAd.a());
    }

    @Override
    public void loadRewardedAd(Context context,
                               MediatedRewardedAdapterListener listener,
                               Map<String, ? extends Object> params,
                               Map<String, String> extra) {
        // The extras map supplies the identifiers and the params map supplies the flags.
        AdRequestParams adRequestParams = new AdRequestParams(params, extra);
        try {
            AdIdentifiers identifiers = adRequestParams.getAdIdentifiers();
            if (identifiers != null) {
                // Falls back to "Default" when no location was given directly or through
                // composite_id.
                String placement = placementResolver.getPlacementOrDefault(identifiers);
                RewardedCallback callback = new RewardedCallback(listener, errorMapper);

                RewardedAd2 ad =
                        rewardedFactory.createRewardedAd(context);

                // The ad is stored before loadAd so that showing or invalidating can reach it
                // while the load is still running.
                rewardedAd = ad;
                ad.loadAd(identifiers.appId,
                        identifiers.appSignature,
                        placement,
                        adRequestParams.getUserConsent(),
                        adRequestParams.getAgeRestricted(),
                        adRequestParams.getSdkVersion(),
                        callback);
            } else {
                // Code 2 is used when no usable app ID and signature were found; no ad is created.
                listener.onRewardedAdFailedToLoad(new MediatedAdRequestError(2,
                        "Invalid ad request parameters: identifiers is null"));

            }
        } catch (Throwable throwable) {
            // Catches anything thrown by parsing, ad creation or loading; getMessage may return
            // null here.
            listener.onRewardedAdFailedToLoad(errorMapper.createErrorFromMessage(throwable.getMessage()));
        }
    }

    @Override
    public void onInvalidate() {
        // Clears the handle and the field, so later isLoaded, getAdObject and showRewardedAd see
        // no ad.
        RewardedAd2 ad = this.rewardedAd;
        if (ad != null) {
            ad.rewardedAdHandle = null;
        }
        this.rewardedAd = null;
    }

    @Override
    public void showRewardedAd(Activity activity) {
        if (this.rewardedAd != null) {
            this.rewardedAd.showAd();
        }
    }
}
