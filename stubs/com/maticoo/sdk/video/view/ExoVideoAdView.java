// Stand-in for the Maticoo SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.maticoo.sdk.video.view;

/** The SDK's video ad view; the stand-in has nothing cached. */
public class ExoVideoAdView {
    protected int cachePercent;

    public int getCachePercent() {
        return cachePercent;
    }
}
