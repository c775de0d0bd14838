// Stand-in for the Appodeal SDK (outside ad mediation service, not on Maven Central): only the members
// com.obnevo.cyviza.AdModule calls.
package com.appodeal.ads;

public interface InterstitialCallbacks {
    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialClicked();

    void onInterstitialClosed();
}
