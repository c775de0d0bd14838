/*
 * Supplies the GetRequestPolicy service by building a GetAdRequestPolicy over the registry's
 * SessionRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAdRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x88(
    private val registry: ServicesRegistry
): Function0<GetRequestPolicy> {
    override fun invoke(): GetRequestPolicy {
        // The concrete type is GetAdRequestPolicy, while callers only see GetRequestPolicy.
        return GetAdRequestPolicy(
            registry.resolveService(ServiceKey("", SessionRepository::class))
        )
    }
}
