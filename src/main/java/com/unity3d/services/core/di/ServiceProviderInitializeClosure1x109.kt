/*
 * Builds the Android handler for gateway universal responses from the registry's SessionRepository
 * and DeviceInfoRepository, and returns it as the HandleGatewayUniversalResponse interface.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleAndroidGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse

internal class ServiceProviderInitializeClosure1x109(
    private val registry: ServicesRegistry
) : Function0<HandleGatewayUniversalResponse> {
    override fun invoke(): HandleGatewayUniversalResponse {
        // The session lookup runs before the device-info lookup because arguments are evaluated in
        // source order. A cast failure on the first skips the second, and no handler is created.
        return HandleAndroidGatewayUniversalResponse(
            sessionRepository = registry.resolveService(key = ServiceKey(
                name = "",
                type = SessionRepository::class
            )) as SessionRepository,
            deviceInfoRepository = registry.resolveService(key = ServiceKey(
                name = "",
                type = DeviceInfoRepository::class
            )) as DeviceInfoRepository
        )
    }
}
