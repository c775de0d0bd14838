// Stand-in for the Maticoo ads SDK (not served by any registry): only the members that the Yandex
// maticoo mediation adapter uses; no ad server is reached. A load ends as "no fill".
package com.maticoo.sdk.ad.video;

import com.maticoo.sdk.ad.utils.error.Error;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Rewarded videos by ad unit id, each unit with one SDK-wide listener. */
public final class RewardedVideoAd {
    private static final Map<String, RewardedVideoListener> LISTENERS = new ConcurrentHashMap<>();

    private RewardedVideoAd() {
    }

    public static void setAdListener(String adUnitId, RewardedVideoListener listener) {
        LISTENERS.put(adUnitId, listener);
    }

    public static void loadAd(String adUnitId) {
        loadAd(adUnitId, null);
    }

    /** No ad server is reached: the unit's listener hears "no fill". */
    public static void loadAd(String adUnitId, String bidId) {
        RewardedVideoListener listener = LISTENERS.get(adUnitId);
        if (listener != null) {
            listener.onRewardedVideoAdLoadFailed(adUnitId, Error.noFill());
        }
    }

    public static boolean isReady(String adUnitId) {
        return false;
    }

    public static void showAd(String adUnitId) {
    }
}
