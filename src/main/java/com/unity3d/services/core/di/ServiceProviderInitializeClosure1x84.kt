/*
 * Builds GetInitializationRequestPayload as an AndroidGetInitializationRequestPayload from four
 * registry services: client info, the session and device-info repositories, and the legacy user
 * consent repository. The result is returned through the interface, and a new instance is made on
 * each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationRequestPayload

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x84(
    private val registry: ServicesRegistry
): Function0<GetInitializationRequestPayload> {
    override fun invoke(): GetInitializationRequestPayload {
        // The arguments are passed positionally in the order GetClientInfo, SessionRepository,
        // DeviceInfoRepository, LegacyUserConsentRepository.
        return AndroidGetInitializationRequestPayload(
            registry.resolveService(ServiceKey("", GetClientInfo::class)),
            registry.resolveService(ServiceKey("", SessionRepository::class)),
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
            registry.resolveService(ServiceKey("", LegacyUserConsentRepository::class))
        )
    }
}
