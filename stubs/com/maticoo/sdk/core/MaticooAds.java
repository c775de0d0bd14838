// Stand-in for the Maticoo ads SDK (not served by any registry): only the members that the Yandex
// maticoo mediation adapter uses; no ad server is reached.
package com.maticoo.sdk.core;

import android.app.Activity;

import com.maticoo.sdk.InitConfiguration;

/** SDK entry point. Initialization asks the SDK's server, which no stand-in serves, so it fails. */
public final class MaticooAds {
    private static volatile boolean init;

    private MaticooAds() {
    }

    public static boolean isInit() {
        return init;
    }

    public static void init(Activity activity, InitConfiguration configuration, InitCallback callback) {
        if (configuration.appKey == null || configuration.appKey.isEmpty()) {
            callback.onError(new com.maticoo.sdk.utils.error.InternalError(1, "appKey is empty"));
            return;
        }
        // the SDK's init request error (ErrorCode.CODE_INIT_REQUEST_ERROR): no server answers
        callback.onError(new com.maticoo.sdk.utils.error.InternalError(135, "Init Request Error: no ad server"));
    }

    /** The consent is kept by nothing: no ad server is reached. */
    public static void setGDPRConsent(boolean consent) {
    }

    /** The stand-in has no bidding token: returns null. */
    public static String getBiddingToken(String placementId, long timestamp) {
        return null;
    }
}
