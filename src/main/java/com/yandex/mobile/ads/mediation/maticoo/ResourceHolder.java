/*
 * Immutable pairing of a Maticoo ad source with the interstitial registry pair.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class ResourceHolder
{
    public final LoaderPair registries;
    public final MaticooAdSource adHolder;

    
    public ResourceHolder(MaticooAdSource adFactory, LoaderPair registries)
    {
        this.adHolder = adFactory;
        this.registries = registries;
    }
}
