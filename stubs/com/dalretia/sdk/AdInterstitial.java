// Stand-in for the Dalretia ad SDK's interstitial (outside ad service; the rest of the SDK's bundled
// copy stays out of the build): only the members com.obnevo.cyviza.AdModule calls.
package com.dalretia.sdk;

import android.content.Context;

/** Loading does nothing here, so no ad is ever shown. */
public class AdInterstitial {
    public interface InterstitialAdListener {
        void onInterstitialLoaded(AdInterstitial ad);

        void onInterstitialShown(AdInterstitial ad);

        void onInterstitialFailed(AdInterstitial ad, int errorCode);

        void onInterstitialClicked(AdInterstitial ad);

        void onInterstitialClosed(AdInterstitial ad);
    }

    public AdInterstitial(Context context, String appId) {
    }

    public void setListener(InterstitialAdListener listener) {
    }

    public void reset() {
    }

    public void load() {
    }

    public void show() {
    }

    public void destroy() {
    }
}
