/*
 * Combines the operative event repository with the operative event request builder into a
 * GetOperativeEventApi. Both are resolved under the empty name. The request builder is itself
 * produced by a closure that needs four further registry entries.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

internal class ServiceProviderInitializeClosure1x121(private val registry: ServicesRegistry) : () -> GetOperativeEventApi {
        override fun invoke(): GetOperativeEventApi = GetOperativeEventApi(
                registry.resolveService(ServiceKey("", OperativeEventRepository::class)) as OperativeEventRepository,
                registry.resolveService(ServiceKey("", GetOperativeEventRequest::class)) as GetOperativeEventRequest,
        )
}
