/*
 * Creates the GetIsFileCache service as a CommonGetIsFileCache over the registry's CacheRepository
 * and SendDiagnosticEvent. The CacheFile and ClearCache factories in this package resolve the same
 * pair.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x86(
    private val registry: ServicesRegistry
): Function0<GetIsFileCache> {
    override fun invoke(): GetIsFileCache {
        // Dependencies are resolved again on every invoke, in argument order.
        return CommonGetIsFileCache(
            registry.resolveService(ServiceKey("", CacheRepository::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
        )
    }
}
