// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers: the SDK config the server answered (or the one stored under "config").
package app.ads2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import config.SharedConfig;

public class ConfigSnapshot {
    public final String configId;
    public final boolean enabled;
    public final String version;
    public final long maxCacheBytes;
    public final int cacheTtlDays;
    public final List invalidDirectories = new ArrayList();
    public final SharedConfig sharedConfig;
    public final PrecacheConfig precacheConfig;
    public final Object privacy;
    public final Object requestSettings;
    public final boolean prefetchDisabled;
    public final boolean cacheDisabled;
    public final boolean prefetchEnabled;
    public final String prefetchEndpoint;
    public final long prefetchSessionMinutes;
    public final Object assetConfig;
    public OmSdkConfig2 omSdkConfig;
    /** The cache's capacity and lifetime, as app.ads2.ServiceFactory (kind 0) copies them. */
    public final CacheConfig cacheConfig;

    public ConfigSnapshot(JSONObject json) {
        configId = json.optString("configVariant", "");
        enabled = json.optBoolean("webviewEnabled", true);
        version = json.optString("webviewVersion", "");
        maxCacheBytes = json.optLong("maxBytes", 104857600L);
        cacheTtlDays = json.optInt("cacheTTLs", 7);
        JSONArray dirs = json.optJSONArray("invalidateFolderList");
        for (int i = 0; dirs != null && i < dirs.length(); i++) {
            invalidDirectories.add(dirs.optString(i));
        }
        JSONObject tracking = json.optJSONObject("trackingLevels");
        sharedConfig = tracking != null ? new SharedConfig(tracking) : null;
        JSONObject precache = json.optJSONObject("precache");
        precacheConfig = precache != null ? new PrecacheConfig(precache) : null;
        privacy = json.optJSONObject("privacyStandards");
        requestSettings = json.optJSONObject("requestSettings");
        prefetchDisabled = json.optBoolean("prefetchDisable", false);
        cacheDisabled = json.optBoolean("cacheDisable", false);
        prefetchEnabled = json.optBoolean("prefetchEnabled", !prefetchDisabled);
        prefetchEndpoint = json.optString("prefetchEndpoint", "https://live.chartboost.com/api/video-prefetch");
        prefetchSessionMinutes = json.optLong("prefetchSession", 30L);
        assetConfig = json.optJSONObject("assets");
        cacheConfig = new CacheConfig(maxCacheBytes, cacheTtlDays);
    }
}
