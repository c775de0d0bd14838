/*
 * Supplies the init variant of GetRequestPolicy, built over the registry's SessionRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class ServiceProviderInitializeClosure1x103(
    private val registry: ServicesRegistry
) : Function0<GetRequestPolicy> {
    override fun invoke(): GetRequestPolicy {
        // Callers see only the interface. To them, this object is interchangeable with
        // GetOperativeEventRequestPolicy and GetOtherRequestPolicy, which take the same single
        // input.
        return GetInitRequestPolicy(
            sessionRepository = registry.resolveService(key = ServiceKey(
                name = "",
                type = SessionRepository::class
            )) as SessionRepository
        )
    }
}
