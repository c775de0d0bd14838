/*
 * Builds the GetAdDataRefreshRequest service as a GetAndroidAdDataRefreshRequest. It resolves a
 * GetUniversalRequestForPayLoad plus the session, device-info and campaign repositories from the
 * ServicesRegistry. The factory keeps only the registry, and each invoke constructs a new object.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetAndroidAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x89(
    private val registry: ServicesRegistry
): Function0<GetAdDataRefreshRequest> {
    override fun invoke(): GetAdDataRefreshRequest {
        // GetUniversalRequestForPayLoad is resolved first. It is also the sole dependency of the
        // GetAdPlayerConfigRequest factory in ServiceProviderInitializeClosure1x90.
        return GetAndroidAdDataRefreshRequest(
            registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)),
            registry.resolveService(ServiceKey("", SessionRepository::class)),
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
            registry.resolveService(ServiceKey("", CampaignRepository::class))
        )
    }
}
