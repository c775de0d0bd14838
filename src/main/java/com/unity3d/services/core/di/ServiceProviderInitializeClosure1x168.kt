/*
 * Produces the ad asset loader by passing the registry's Context entry to
 * provideGetAdCacheAssetLoader. That function, not this factory, decides how the loader is built.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.provideGetAdCacheAssetLoader
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ServiceProviderInitializeClosure1x168(private val registry: ServicesRegistry) :
    Lambda<GetAdAssetLoader>(0), Function0<GetAdAssetLoader> {
    /**
     * The cast throws if no Context entry resolves under its class key.
     */
    override operator fun invoke(): GetAdAssetLoader = provideGetAdCacheAssetLoader(
        applicationContext = registry.resolveService(
            ServiceKey(
                "",
                Context::class
            )
        ) as Context
    )
}
