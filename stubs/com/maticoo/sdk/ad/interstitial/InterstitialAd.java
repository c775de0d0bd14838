// Stand-in for the Maticoo ads SDK (not served by any registry): only the members that the Yandex
// maticoo mediation adapter uses; no ad server is reached. A load ends as "no fill".
package com.maticoo.sdk.ad.interstitial;

import com.maticoo.sdk.ad.utils.error.Error;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Interstitials by ad unit id, each unit with one SDK-wide listener. */
public final class InterstitialAd {
    private static final Map<String, InterstitialAdListener> LISTENERS = new ConcurrentHashMap<>();

    private InterstitialAd() {
    }

    public static void setAdListener(String adUnitId, InterstitialAdListener listener) {
        LISTENERS.put(adUnitId, listener);
    }

    public static void loadAd(String adUnitId) {
        loadAd(adUnitId, null);
    }

    /** No ad server is reached: the unit's listener hears "no fill". */
    public static void loadAd(String adUnitId, String bidId) {
        InterstitialAdListener listener = LISTENERS.get(adUnitId);
        if (listener != null) {
            listener.onAdLoadFailed(adUnitId, Error.noFill());
        }
    }

    public static boolean isReady(String adUnitId) {
        return false;
    }

    public static void showAd(String adUnitId) {
    }
}
