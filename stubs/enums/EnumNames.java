// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AdCacheLoader, CacheLoadCallback): the name of an ad type in events.
package enums;

import ads.AdType;

public final class EnumNames {
    private EnumNames() {
    }

    public static String adTypeName(AdType type) {
        return type == AdType.INTERSTITIAL ? "Interstitial" : type == AdType.REWARDED ? "Rewarded" : type == AdType.BANNER ? "Banner" : "Unknown";
    }
}
