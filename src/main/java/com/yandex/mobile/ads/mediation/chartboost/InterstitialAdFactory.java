package com.yandex.mobile.ads.mediation.chartboost;

import android.content.Context;

/**
 * Creates interstitial ads; their dependencies are created lazily.
 */
public final class InterstitialAdFactory {
    public final jj.h lazyAdManager;
    public final jj.h lazyCache;
    public final jj.h lazySettings;
    public final jj.h lazyServices;
    public final jj.h lazyInterstitialFactory;

    /**
     * Each field is a lazy holder, so a dependency is built only on first use by
     * createInterstitialAd.
     */
    public InterstitialAdFactory() {
        lazyInterstitialFactory = jj.a_2.d(ClassIdComparator.INSTANCE);
        lazySettings = jj.a_2.d(ReadState.INSTANCE);
        lazyServices = jj.a_2.d(Session2.INSTANCE);
        lazyCache = jj.a_2.d(ActivityRef.INSTANCE);
        lazyAdManager = new jj.o_2(new AdManagerProvider(this));
    }

    /**
     * Each call creates a new InterstitialAd2 and SupportChecker. The other dependencies come from
     * the lazy fields.
     */
    public final InterstitialAd2 createInterstitialAd(Context context) {
        return new InterstitialAd2(context,
                (AdManager) lazyAdManager.getValue(),
                (AdCache) lazyCache.getValue(),
                (SdkInfo) lazySettings.getValue(),
                (ServiceHolder) lazyServices.getValue(),
                new SupportChecker());
    }
}
