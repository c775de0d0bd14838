package com.yandex.mobile.ads.mediation.chartboost;

import android.content.Context;

/**
 * Creates ad loaders; their dependencies are created lazily.
 */
public final class AdLoaderFactory {

    public final jj.h lazySettings;
    public final jj.h lazyConfig;
    public final jj.h lazyOperationQueue;
    public final jj.h lazyFetcher;
    public final jj.h lazyCache;

    /**
     * Each field is a lazy holder, so a dependency is built only when a loader first needs it.
     */
    public AdLoaderFactory() {
        lazySettings = jj.a_2.d(SettingsFactory.INSTANCE);
        lazyConfig = jj.a_2.d(CoroutineContext.INSTANCE);
        lazyOperationQueue = jj.a_2.d(CoroutineContextElement.INSTANCE);
        lazyFetcher = new jj.o_2(new AdManagerSupplier(this));
        lazyCache = jj.a_2.d(Buffers.INSTANCE);
    }

    /**
     * Each call creates a new AdLoader2 and SupportChecker. The other dependencies come from the
     * lazy fields.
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
