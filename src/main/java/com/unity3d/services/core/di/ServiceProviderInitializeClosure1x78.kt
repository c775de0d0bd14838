/*
 * Builds a CommonCacheFile as the CacheFile implementation, taking its CacheRepository and
 * SendDiagnosticEvent dependencies from the shared ServicesRegistry each time invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x78(
    private val registry: ServicesRegistry
): Function0<CacheFile> {
    override fun invoke(): CacheFile {
        // Kotlin evaluates the arguments left to right, so CacheRepository is looked up before
        // SendDiagnosticEvent.
        return CommonCacheFile(
            registry.resolveService(ServiceKey("", CacheRepository::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
        )
    }
}
