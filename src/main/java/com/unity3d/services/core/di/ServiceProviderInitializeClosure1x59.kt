/*
 * Builds the AndroidCacheRepository from an IO dispatcher, two CacheDataSource instances and the
 * Context, all resolved from the services registry by qualifier and class.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x59(
    private val registry: ServicesRegistry
) : Function0<CacheRepository> {

    override fun invoke(): CacheRepository {
        // The two cache sources share a type and differ only by their local and remote qualifiers,
        // so swapping these two arguments would still compile.
        return AndroidCacheRepository(
            registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)),
            registry.resolveService(ServiceKey("local", CacheDataSource::class)),
            registry.resolveService(ServiceKey("remote", CacheDataSource::class)),
            registry.resolveService(ServiceKey("", Context::class))
        )
    }
}
