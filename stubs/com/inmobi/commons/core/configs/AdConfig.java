// Stand-in for the InMobi SDK (not served by any registry): only the members that
// app.callbacks.MultiTaskRunnable (a merged runnable of the game) uses.
package com.inmobi.commons.core.configs;

/** The ad configuration. */
public class AdConfig {
    /** How long web assets stay cached. */
    public static class WebAssetCacheConfig {
        public long maxAgeSeconds;
    }
}
