/*
 * Creates a GetAndroidAdPlayerContext, which serves as both the requested type and the
 * implementation, from the registry's DeviceInfoRepository and SessionRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidAdPlayerContext

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x91(
    private val registry: ServicesRegistry
): Function0<GetAndroidAdPlayerContext> {
    override fun invoke(): GetAndroidAdPlayerContext {
        // Unlike the other factories here, this one returns the class it constructs, so callers
        // depend on GetAndroidAdPlayerContext itself.
        return GetAndroidAdPlayerContext(
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
            registry.resolveService(ServiceKey("", SessionRepository::class))
        )
    }
}
