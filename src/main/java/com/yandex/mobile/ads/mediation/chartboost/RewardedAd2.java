/*
 * Runs one rewarded ad through the ad SDK. loadAd checks device support and initializes the SDK
 * with the credentials and privacy flags. It then creates a handle wired to a RewardedListener and
 * either invokes a RewardedShowAction or passes the handle on. showAd later works on that same
 * handle. rewardedAdHandle is shared with the adapter, which nulls it on invalidation, so showAd
 * acts only after loadAd has set it.
 */
package com.yandex.mobile.ads.mediation.chartboost;

import android.content.Context;
import android.os.Handler;

import com.quarilin.ads.mediation.base.MediatedAdRequestError;

import app.ads2.j2_2;
import app.ads2.k2_2;

/**
 * The ad itself.
 */
public final class RewardedAd2 {

    public final Context context;
    public final AdManager adManager;
    public final EmptyHolder emptyHolder;
    public final SdkInfo sdkInfo;
    public final ServiceHolder serviceHolder;
    public final SupportChecker supportChecker;

    public r2.e rewardedAdHandle;

    public RewardedAd2(Context context,
                       AdManager adManager,
                       EmptyHolder emptyHolder,
                       SdkInfo sdkInfo,
                       ServiceHolder serviceHolder,
                       SupportChecker supportChecker) {
        this.context = context;
        this.adManager = adManager;
        this.emptyHolder = emptyHolder;
        this.sdkInfo = sdkInfo;
        this.serviceHolder = serviceHolder;
        this.supportChecker = supportChecker;
    }

    /**
     * Loads a rewarded ad.
     */
    public final void loadAd(String appId,
                             String appSignature,
                             String placement,
                             Boolean consent,
                             Boolean ageLimited,
                             String sdkVersion,
                             RewardedCallback callback) {
        // On an unsupported device the load fails with code 1 through the callback's listener,
        // before initialization or handle creation.
        if (!supportChecker.isSupported()) {
            MediatedAdRequestError result =
                    callback.errorMapper.createError(1,
                            "Chartboost SDK is not supported on Android < 8.0 due to usage of " +
                                    "java.time.Duration");
            callback.listener.onRewardedAdFailedToLoad(result);
            return;
        }

        adManager.initialize(context, appId, appSignature, consent, ageLimited);
        RewardedListener listener = new RewardedListener(callback);

        // Built from SdkInfo's name and version plus the request's sdkVersion, which may be null.
        q2.b_2 chartboostConfig =
                new q2.b_2(sdkInfo.sdkName, sdkVersion, sdkInfo.sdkVersion, 0);
        r2.e ad =
                new r2.e(placement, listener, chartboostConfig);
        // Stored before branching so that the adapter sees the handle even when loading returns
        // early.
        this.rewardedAdHandle = ad;

        RewardedShowAction showAction = new RewardedShowAction(callback);
        if (ad.a()) {
            showAction.invoke();
            return;
        }
        // If q2.a_2.b() is false, b(true) is called and nothing further happens; showAd repeats
        // the check with b(false).
        if (!q2.a_2.b()) {
            ad.b(true);
            return;
        }
        k2_2 value = (k2_2) ad.e.getValue();
        // When h is true for the placement, j2_2 is posted to value.i and runs after loadAd
        // returns. value.b then receives "cache_finish_failure" with 2, where the interstitial
        // path passes 1.
        if (value.h(placement)) {
            value.i.post(new j2_2(listener, ad, 0));
            value.b("cache_finish_failure", 2, placement);
            return;
        }
        value.d(placement, ad, listener);
    }

    public final void showAd() {
        r2.e ad = this.rewardedAdHandle;
        if (ad != null) {
            ad.a();
        }

        r2.e rewardedAdHandle = this.rewardedAdHandle;
        if (rewardedAdHandle != null && rewardedAdHandle.a()) {
            r2.e ad1 = this.rewardedAdHandle;
            if (ad1 != null) {
                if (!q2.a_2.b()) {
                    ad1.b(false);
                    return;
                }
                k2_2 value = (k2_2) ad1.e.getValue();
                // The cast throws ClassCastException if the handle's c is not a RewardedListener.
                RewardedListener listener = (RewardedListener) ad1.c;
                Handler handler = value.i;
                String placement = ad1.b;
                if (value.h(placement)) {
                    handler.post(new j2_2(listener, ad1, 1));
                    value.b("show_finish_failure", 2, placement);
                    return;
                }
                // Reached only when h was false. If g is false, j2_2 is posted with code 2;
                // passing both checks leads to value.e.
                if (!value.g(placement)) {
                    handler.post(new j2_2(listener, ad1, 2));
                    return;
                }
                value.e(ad1, listener);
            }
        }
    }
}
