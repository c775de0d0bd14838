/*
 * Supplies the ClearCache service by building a CommonClearCache from the registry's
 * CacheRepository and SendDiagnosticEvent. Callers get it only through the ClearCache interface.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.ClearCache
import com.unity3d.ads.core.domain.CommonClearCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x79(
    private val registry: ServicesRegistry
): Function0<ClearCache> {
    override fun invoke(): ClearCache {
        // Each invoke creates a new CommonClearCache. Whether its two dependencies are shared
        // between calls depends on how the registry resolves them.
        return CommonClearCache(
            registry.resolveService(ServiceKey("", CacheRepository::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
        )
    }
}
