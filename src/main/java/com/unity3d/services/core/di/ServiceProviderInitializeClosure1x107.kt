/*
 * Creates a GetPrivacyUpdateRequest whose single dependency, GetUniversalRequestForPayLoad, is
 * resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class ServiceProviderInitializeClosure1x107(
    private val registry: ServicesRegistry
) : Function0<GetPrivacyUpdateRequest> {
    override fun invoke(): GetPrivacyUpdateRequest {
        // A new instance is built on each invoke. If the resolved object cannot be cast,
        // ClassCastException is thrown and nothing is returned.
        return GetPrivacyUpdateRequest(
            getUniversalRequestForPayLoad = registry.resolveService(key = ServiceKey(
                name = "",
                type = GetUniversalRequestForPayLoad::class
            )) as GetUniversalRequestForPayLoad
        )
    }
}
