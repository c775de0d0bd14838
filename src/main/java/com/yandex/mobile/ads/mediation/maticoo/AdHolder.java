/*
 * Immutable wrapper that keeps a single native ad bundle reference.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class AdHolder
{
    public final NativeAdBundle ad;

    public AdHolder(NativeAdBundle nativeAdBundle)
    {
        this.ad = nativeAdBundle;
    }
}
