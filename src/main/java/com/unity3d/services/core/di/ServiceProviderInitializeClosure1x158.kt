/*
 * Builds an AndroidWebViewClient from three asset services, all resolved by type at call time: a
 * WebView cache loader, an ad asset loader and a cached-asset lookup.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.core.domain.GetCachedAsset

internal class ServiceProviderInitializeClosure1x158(
    private val registry: ServicesRegistry
) : Function0<AndroidWebViewClient> {
    override fun invoke(): AndroidWebViewClient {
        // The two loader types are different classes, so each key resolves its own entry. Their
        // positions must still match the constructor.
        return AndroidWebViewClient(
            registry.resolveService(ServiceKey("", GetWebViewCacheAssetLoader::class)),
            registry.resolveService(ServiceKey("", GetAdAssetLoader::class)),
            registry.resolveService(ServiceKey("", GetCachedAsset::class)),
        )
    }
}
