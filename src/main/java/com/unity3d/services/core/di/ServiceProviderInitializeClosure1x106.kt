/*
 * Supplies the GetOtherRequestPolicy variant of GetRequestPolicy from the registry's
 * SessionRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOtherRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class ServiceProviderInitializeClosure1x106(
    private val registry: ServicesRegistry
) : Function0<GetRequestPolicy> {
    override fun invoke(): GetRequestPolicy {
        // This returns the interface type, so a consumer such as the init_req lookup for
        // InitializeAndroidBoldSDK can tell the variants apart only by key name.
        return GetOtherRequestPolicy(
            sessionRepository = registry.resolveService(key = ServiceKey(
                name = "",
                type = SessionRepository::class
            )) as SessionRepository
        )
    }
}
