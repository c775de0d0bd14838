package com.yandex.mobile.ads.mediation.maticoo;

// Lazily created components shared by all adapters.
public abstract class MaticooServices {
    /**
     * Each holder is a static field, so every adapter reads the same holder object.
     */
    public static final jj.h clientHolder = jj.a_2.d(MaticooSdkFactory.INSTANCE);

    public static final jj.h timerHolder = jj.a_2.d(MaticooLoaderFactory.INSTANCE);

    public static final jj.h errorMapper = jj.a_2.d(MaticooEventFactory.INSTANCE);

    public static final jj.h sdkScope = jj.a_2.d(MaticooScopeFactory.INSTANCE);

    public static final jj.h tokenFactory = jj.a_2.d(MaticooAdsFactory.INSTANCE);

    public static final jj.h consentManager = jj.a_2.d(MaticooRequestFactory.INSTANCE);

    public static final jj.h adLoaderCache = jj.a_2.d(MaticooInterstitialManagerFactory.INSTANCE);

    public static final jj.h adRegistry = jj.a_2.d(MaticooRewardedManagerFactory.INSTANCE);

    public static final jj.h rewardedRegistry = jj.a_2.d(MaticooNativeManagerFactory.INSTANCE);

    public static final jj.h nativeRegistry = jj.a_2.d(MaticooBannerFactory.INSTANCE);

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
