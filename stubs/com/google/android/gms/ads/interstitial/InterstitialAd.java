// Stand-in for the Google Mobile Ads SDK (AdMob; outside ad service, not on Maven Central): only the
// members the game's ad code (app.ui2.AdManager and its listeners) calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    /** No ad server is reached: the callback hears onAdFailedToLoad on the main thread, with the SDK's code 2 (ERROR_CODE_NETWORK_ERROR). */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(2, "Network error: no ad server")));
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
