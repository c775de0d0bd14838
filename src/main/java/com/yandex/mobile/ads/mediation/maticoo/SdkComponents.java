/*
 * Holds the ad view helper and the listener pair that banner loads and invalidation use.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class SdkComponents
{
    public final MaticooAdPair adListener;
    public final MaticooAdapterHolder adView;

    public SdkComponents(MaticooAdapterHolder adViewManager, MaticooAdPair adListenerMapper)
    {
        this.adView = adViewManager;
        this.adListener = adListenerMapper;
    }
}
