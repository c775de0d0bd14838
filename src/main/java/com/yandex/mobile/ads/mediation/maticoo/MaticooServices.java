package com.yandex.mobile.ads.mediation.maticoo;


import kotlin.Lazy;
import kotlin.LazyKt;

// Lazily created components shared by all adapters.
public abstract class MaticooServices {
    /**
     * Each holder is a static field, so every adapter reads the same holder object.
     */
    public static final Lazy clientHolder = LazyKt.lazy(MaticooSdkFactory.INSTANCE);

    public static final Lazy timerHolder = LazyKt.lazy(MaticooLoaderFactory.INSTANCE);

    public static final Lazy errorMapper = LazyKt.lazy(MaticooEventFactory.INSTANCE);

    public static final Lazy sdkScope = LazyKt.lazy(MaticooScopeFactory.INSTANCE);

    public static final Lazy tokenFactory = LazyKt.lazy(MaticooAdsFactory.INSTANCE);

    public static final Lazy consentManager = LazyKt.lazy(MaticooRequestFactory.INSTANCE);

    public static final Lazy adLoaderCache = LazyKt.lazy(MaticooInterstitialManagerFactory.INSTANCE);

    public static final Lazy adRegistry = LazyKt.lazy(MaticooRewardedManagerFactory.INSTANCE);

    public static final Lazy rewardedRegistry = LazyKt.lazy(MaticooNativeManagerFactory.INSTANCE);

    public static final Lazy nativeRegistry = LazyKt.lazy(MaticooBannerFactory.INSTANCE);

    /**
     * Each getter casts the holder's value. The factory behind the field must produce this type,
     * or the first call throws ClassCastException.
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

    public static TokenFactory getTokenFactory() {
        return (TokenFactory) tokenFactory.getValue();
    }

    public static MaticooInitState getSdkScope() {
        return (MaticooInitState) sdkScope.getValue();
    }
}
