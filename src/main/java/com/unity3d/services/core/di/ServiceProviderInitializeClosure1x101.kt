/*
 * Assembles a GetCachedAsset from the registry's CacheRepository and Context, building a new
 * instance on every invoke.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.GetCachedAsset

internal class ServiceProviderInitializeClosure1x101(
    private val registry: ServicesRegistry
) : Function0<GetCachedAsset> {
    override fun invoke(): GetCachedAsset {
        // The Context comes from a registry lookup, not from ClientProperties directly. If the
        // stored object is not a Context, the cast throws ClassCastException.
        return GetCachedAsset(
            cacheRepository = registry.resolveService(key = ServiceKey(
                name = "",
                type = CacheRepository::class
            )) as CacheRepository,
            context = registry.resolveService(key = ServiceKey(
                name = "",
                type = Context::class
            )) as Context
        )
    }
}
