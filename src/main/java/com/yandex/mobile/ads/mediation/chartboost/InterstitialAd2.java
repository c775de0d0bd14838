/*
 * Runs one interstitial through the ad SDK. loadAd checks device support and initializes the SDK
 * with the app credentials and privacy flags. It then creates an SDK handle wired to an
 * InterstitialListener and either invokes an InterstitialShowAction or passes the handle on.
 * showAd later works on that same handle. The chartboostAd field is shared with the adapter, which
 * clears it on invalidation, so showAd has an effect only after loadAd has set it.
 */
package com.yandex.mobile.ads.mediation.chartboost;

import android.content.Context;
import android.os.Handler;

import com.quarilin.ads.mediation.base.MediatedAdRequestError;

import app.ads2.y_2;
import app.ads2.z_2;

/**
 * Loads and shows a Chartboost interstitial.
 */
public final class InterstitialAd2 {

    public final Context context;
    public final AdCache adCache;
    public final AdManager adManager;
    public final SdkInfo sdkInfo;
    public final ServiceHolder serviceHolder;
    public final SupportChecker supportChecker;

    public r2.d chartboostAd;

    public InterstitialAd2(Context context,
                           AdManager adManager,
                           AdCache adCache,
                           SdkInfo sdkInfo,
                           ServiceHolder serviceHolder,
                           SupportChecker supportChecker) {
        this.context = context;
        this.adCache = adCache;
        this.adManager = adManager;
        this.sdkInfo = sdkInfo;
        this.serviceHolder = serviceHolder;
        this.supportChecker = supportChecker;
    }

    /**
     * Loads fullscreen ad.
     */
    public final void loadAd(String appId,
                             String appSignature,
                             String placement,
                             Boolean consent,
                             Boolean ageLimited,
                             String sdkVersion,
                             InterstitialCallback callback) {
        // On an unsupported device the load fails with code 1 before any SDK initialization or
        // handle creation.
        if (!supportChecker.isSupported()) {
            MediatedAdRequestError result =
                    callback.errorMapper.createError(1,
                            "Chartboost SDK is not supported on Android < 8.0 due to usage of java.time.Duration");
            callback.listener.onInterstitialFailedToLoad(result);
            return;
        }

        adManager.initialize(context, appId, appSignature, consent, ageLimited);
        InterstitialListener listener = new InterstitialListener(callback);

        // Built from SdkInfo's name and version plus this request's sdkVersion, which can be null.
        q2.b_2 chartboostConfig =
                new q2.b_2(sdkInfo.sdkName, sdkVersion, sdkInfo.sdkVersion, 0);
        r2.d ad = new r2.d(placement, listener, chartboostConfig);
        // Stored before the branches below so that the adapter sees the handle even on an early
        // return.
        this.chartboostAd = ad;

        InterstitialShowAction showAction = new InterstitialShowAction(callback);
        if (ad.a()) {
            showAction.invoke();
            return;
        }
        // If q2.a_2.b() is false, b(true) is called and nothing further is sent; showAd makes the
        // same check and calls b(false).
        if (!q2.a_2.b()) {
            ad.b(true);
            return;
        }
        z_2 value = (z_2) ad.e.getValue();
        // When h is true for the placement, y_2 is posted to value.i rather than run inline, so it
        // runs after loadAd returns. value.b then gets "cache_finish_failure" with 1, where the
        // rewarded path passes 2.
        if (value.h(placement)) {
            value.i.post(new y_2(listener, ad, 0));
            value.b("cache_finish_failure", 1, placement);
            return;
        }
        value.d(placement, ad, listener);
    }

    /**
     * Starts ad showing.
     */
    public final void showAd() {
        r2.d ad = this.chartboostAd;
        if (ad != null) {
            ad.a();
        }

        r2.d chartboostAd = this.chartboostAd;
        if (chartboostAd != null && chartboostAd.a()) {
            r2.d ad1 = this.chartboostAd;
            if (ad1 != null) {
                if (!q2.a_2.b()) {
                    ad1.b(false);
                    return;
                }
                z_2 value = (z_2) ad1.e.getValue();
                // The cast throws ClassCastException if the handle's c holds anything other than
                // an InterstitialListener.
                InterstitialListener listener = (InterstitialListener) ad1.c;
                Handler handler = value.i;
                String placement = ad1.b;
                if (value.h(placement)) {
                    handler.post(new y_2(listener, ad1, 1));
                    value.b("show_finish_failure", 1, placement);
                    return;
                }
                // Checked after h: when g is false, y_2 is posted with code 2 and value.e is not
                // called. Only a handle that passes both checks reaches value.e.
                if (!value.g(placement)) {
                    handler.post(new y_2(listener, ad1, 2));
                    return;
                }
                value.e(ad1, listener);
            }
        }
    }
}
