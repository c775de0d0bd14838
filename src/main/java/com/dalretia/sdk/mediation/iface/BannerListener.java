/*
 * Callbacks through which a banner adapter reports loading, failure, clicks, opening, closing and
 * leaving the app, each naming the adapter concerned.
 */
package com.dalretia.sdk.mediation.iface;

public interface BannerListener {
    public void onAdClicked(BannerAdapter adapter);
    public void onAdClosed(BannerAdapter adapter);
    public void onAdFailed(BannerAdapter adapter, int fateCode);
    public void onAdLeftApplication(BannerAdapter adapter);
    public void onAdLoaded(BannerAdapter adapter);
    public void onAdOpened(BannerAdapter adapter);
}
