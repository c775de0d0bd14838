// Stand-in for the Appodeal SDK (outside ad mediation service, not on Maven Central): only the members
// com.obnevo.cyviza.AdModule calls.
package com.appodeal.ads;

import android.app.Activity;

/** Caching does nothing here, so no interstitial is ever ready. */
public final class Appodeal {
    public static final int INTERSTITIAL = 3;

    public static void setAutoCache(int adTypes, boolean autoCache) {
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
    }

    public static void cache(Activity activity, int adTypes) {
    }

    /** Whether an ad was shown: never here. */
    public static boolean showWithPriceFloor(Activity activity, int adTypes) {
        return false;
    }
}
