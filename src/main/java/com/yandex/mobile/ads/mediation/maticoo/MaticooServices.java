/*
 * Holds the adapters' components as Kotlin lazies. Each one is created by its factory function on
 * first access and reused after that, and the typed getters unwrap them for the adapter classes.
 */
package com.yandex.mobile.ads.mediation.maticoo;


import kotlin.Lazy;
import kotlin.LazyKt;

// Lazily created components shared by all adapters.
public abstract class MaticooServices {
    /**
     * LazyKt.lazy uses the synchronized mode by default, so concurrent first calls from different
     * adapters still create only one instance.
     */
    public static final Lazy clientHolder = LazyKt.lazy(MaticooSdkFactoryKt::getMaticooSdk);

    public static final Lazy timerHolder = LazyKt.lazy(MaticooLoaderFactoryKt::getMaticooAdLoader);

    public static final Lazy errorMapper = LazyKt.lazy(MaticooEventFactoryKt::getEventProvider);

    public static final Lazy sdkScope = LazyKt.lazy(MaticooScopeFactoryKt::getMaticooInitState);

    public static final Lazy tokenFactory = LazyKt.lazy(MaticooAdsFactoryKt::getTimerHolder);

    public static final Lazy consentManager = LazyKt.lazy(MaticooRequestFactoryKt::getMaticooRequestFactory);

    public static final Lazy adLoaderCache = LazyKt.lazy(MaticooInterstitialManagerFactoryKt::getMaticooSdkComponents);

    public static final Lazy adRegistry = LazyKt.lazy(MaticooRewardedManagerFactoryKt::getMaticooInterstitialManager);

    public static final Lazy rewardedRegistry = LazyKt.lazy(MaticooNativeManagerFactoryKt::getMaticooRewardedManager);

    public static final Lazy nativeRegistry = LazyKt.lazy(MaticooBannerFactoryKt::getMaticooBannerManager);

    /**
     * Each getter casts the lazy value to the type its callers expect, and every call after the
     * first returns the same object.
     */
    public static ResourceHolder getAdRegistry() {
        return (ResourceHolder) adRegistry.getValue();
    }

    public static ProviderPair getRewardedRegistry() {
        return (ProviderPair) rewardedRegistry.getValue();
    }

    public static MaticooSdkHolder getNativeRegistry() {
        return (MaticooSdkHolder) nativeRegistry.getValue();
    }

    public static MaticooEmptyStub getConsentManager() {
        return (MaticooEmptyStub) consentManager.getValue();
    }

    public static SdkComponents getAdLoaderCache() {
        return (SdkComponents) adLoaderCache.getValue();
    }

    public static MaticooBidderHolder getTokenFactory() {
        return (MaticooBidderHolder) tokenFactory.getValue();
    }

    /**
     * Adapters launch their SdkInitializationTask in this object's scope field, so all
     * initializations share one coroutine scope.
     */
    public static MaticooInitState getSdkScope() {
        return (MaticooInitState) sdkScope.getValue();
    }
}
