// Stand-in for the Google Mobile Ads SDK (AdMob; outside ad service, not on Maven Central): only the
// members the game's ad code (app.ui2.AdManager and its listeners) calls.
package com.google.android.gms.ads;

/** Told of a banner's events; the stand-in's banner only ever fails to load. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
