/*
 * Returns GetCommonTransactionRequest behind the GetTransactionRequest type. It is built from the
 * DeviceInfoRepository registered under the empty name, which is the same key the operative event
 * request builder uses.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.events.GetCommonTransactionRequest
import com.unity3d.ads.core.domain.events.GetTransactionRequest

internal class ServiceProviderInitializeClosure1x118(private val registry: ServicesRegistry) : () -> GetTransactionRequest {
        override fun invoke(): GetTransactionRequest = GetCommonTransactionRequest(
                registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
        )
}
