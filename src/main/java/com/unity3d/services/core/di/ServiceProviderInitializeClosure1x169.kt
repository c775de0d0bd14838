/*
 * Produces the web view cache asset loader by passing the registry's Context entry to
 * provideGetWebViewCacheAssetLoader. It has the same shape as the ad cache loader factory but
 * calls a different provider function.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.adplayer.provideGetWebViewCacheAssetLoader
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ServiceProviderInitializeClosure1x169(private val registry: ServicesRegistry) :
    Lambda<GetWebViewCacheAssetLoader>(0), Function0<GetWebViewCacheAssetLoader> {
    override operator fun invoke(): GetWebViewCacheAssetLoader = provideGetWebViewCacheAssetLoader(
        applicationContext = registry.resolveService(
            ServiceKey(
                "",
                Context::class
            )
        ) as Context
    )
}
