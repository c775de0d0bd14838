/*
 * Supplies the operative-event variant of GetRequestPolicy, constructed from the registry's
 * SessionRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class ServiceProviderInitializeClosure1x105(
    private val registry: ServicesRegistry
) : Function0<GetRequestPolicy> {
    override fun invoke(): GetRequestPolicy {
        // Takes the same SessionRepository input and returns the same interface as
        // GetInitRequestPolicy and GetOtherRequestPolicy. Only the concrete class chosen here
        // differs.
        return GetOperativeEventRequestPolicy(
            sessionRepository = registry.resolveService(key = ServiceKey(
                name = "",
                type = SessionRepository::class
            )) as SessionRepository
        )
    }
}
