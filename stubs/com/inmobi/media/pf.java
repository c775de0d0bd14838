// Stand-in for the InMobi SDK (not served by any registry): only the members that
// app.callbacks.MultiTaskRunnable (a merged runnable of the game) uses.
package com.inmobi.media;

/** The web asset cache: keeps its configuration. */
public class pf {
    public com.inmobi.commons.core.configs.AdConfig.WebAssetCacheConfig config;

    public static void a(com.inmobi.commons.core.configs.AdConfig.WebAssetCacheConfig config, pf cache, android.content.Context context) {
        cache.config = config;
    }
}
