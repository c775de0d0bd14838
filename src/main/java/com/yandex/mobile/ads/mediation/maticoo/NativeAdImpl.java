/*
 * Mediated native ad that stores a native ad bundle, its mediation assets and an ad holder. It
 * adds no behavior beyond keeping these references.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.quarilin.ads.mediation.nativeads.MediatedNativeAd;
import com.quarilin.ads.mediation.nativeads.MediatedNativeAdAssets;

public final class NativeAdImpl implements MediatedNativeAd
{
    public final NativeAdBundle adHolder;
    public final MediatedNativeAdAssets assets;
    public final AdHolder holder;

    public NativeAdImpl(NativeAdBundle nativeAdBundle, MediatedNativeAdAssets mediatedNativeAdAssets, AdHolder adHolder)
    {
        this.adHolder = nativeAdBundle;
        this.assets = mediatedNativeAdAssets;
        this.holder = adHolder;
    }
}
