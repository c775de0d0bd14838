/*
 * Produces a remote-backed CacheDataSource by resolving the HttpClient from the registry and
 * wrapping it. The local cache factory, by contrast, needs no dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidRemoteCacheDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.services.core.network.core.HttpClient
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x49(
    private val registry: ServicesRegistry
) : Function0<CacheDataSource> {

    override fun invoke(): CacheDataSource {
        return AndroidRemoteCacheDataSource(registry.resolveService(ServiceKey("", HttpClient::class)))
    }
}
