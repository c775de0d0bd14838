/*
 * Callbacks through which an interstitial adapter reports loading, failure, clicks, opening,
 * closing and leaving the app. The wrappers in this codebase pass 1 as the failure code.
 */
package com.dalretia.sdk.mediation.iface;

public interface InterstitialListener {
    public void onAdClicked(InterstitialAdapter adapter);
    public void onAdClosed(InterstitialAdapter adapter);
    public void onAdFailed(InterstitialAdapter adapter, int fateCode);
    public void onAdLeftApplication(InterstitialAdapter adapter);
    public void onAdOpened(InterstitialAdapter adapter);
    public void onAdLoaded(InterstitialAdapter adapter);
}
