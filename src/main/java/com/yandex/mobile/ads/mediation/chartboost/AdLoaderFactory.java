/*
 * Builds AdLoader2 instances and hands each one dependencies that Kotlin lazy holders create on
 * first use. Later loaders from the same factory reuse those same dependency objects. Each loader
 * still gets a new SupportChecker.
 */
package com.yandex.mobile.ads.mediation.chartboost;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Creates ad loaders; their dependencies are created lazily.
 */
public final class AdLoaderFactory {

    public final Lazy lazySettings;
    public final Lazy lazyConfig;
    public final Lazy lazyOperationQueue;
    public final Lazy lazyFetcher;
    public final Lazy lazyCache;

    public AdLoaderFactory() {
        lazySettings = LazyKt.lazy(SettingsFactory.INSTANCE);
        lazyConfig = LazyKt.lazy(CoroutineContext.INSTANCE);
        lazyOperationQueue = LazyKt.lazy(CoroutineContextElement.INSTANCE);
        // The initializer receives this factory itself rather than a ready value.
        lazyFetcher = LazyKt.lazy(new AdManagerSupplier(this));
        lazyCache = LazyKt.lazy(Buffers.INSTANCE);
    }

    /**
     * The first call runs the initializers of the holders read here. lazyConfig supplies the
     * SdkInfo and lazyCache supplies the ServiceHolder. A cast fails if an initializer returns
     * another type.
     */
    public final AdLoader2 createAdLoader(Context context, r2.b_2 loadParams) {
        return new AdLoader2(context,
                loadParams,
                (AdManager) lazyFetcher.getValue(),
                (SettingsProvider) lazySettings.getValue(),
                (SdkInfo) lazyConfig.getValue(),
                (ServiceHolder) lazyCache.getValue(),
                new SupportChecker());
    }
}
