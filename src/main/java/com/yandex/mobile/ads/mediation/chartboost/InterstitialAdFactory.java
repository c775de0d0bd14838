/*
 * Creates a new InterstitialAd2 on each call, while dependencies built by Kotlin lazy initializers
 * on first use are shared across calls. Each ad still receives its own SupportChecker.
 */
package com.yandex.mobile.ads.mediation.chartboost;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Creates interstitial ads; their dependencies are created lazily.
 */
public final class InterstitialAdFactory {
    public final Lazy lazyAdManager;
    public final Lazy lazyCache;
    public final Lazy lazySettings;
    public final Lazy lazyServices;
    public final Lazy lazyInterstitialFactory;

    public InterstitialAdFactory() {
        lazyInterstitialFactory = LazyKt.lazy(ClassIdComparator.INSTANCE);
        lazySettings = LazyKt.lazy(ReadState.INSTANCE);
        lazyServices = LazyKt.lazy(Session2.INSTANCE);
        lazyCache = LazyKt.lazy(ActivityRef.INSTANCE);
        lazyAdManager = LazyKt.lazy(new AdManagerProvider(this));
    }

    /**
     * lazySettings supplies the SdkInfo and lazyServices supplies the ServiceHolder. The first
     * call runs the initializers of the holders read here.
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
