/*
 * Builds an InitializeStateLoadWeb from dispatchers, a network-error state and an HttpClient. Each
 * invoke creates a new instance and resolves all three services from the registry at that moment.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.network.core.HttpClient

internal class ServiceProviderInitializeClosure1x149(
    private val registry: ServicesRegistry
) : Function0<InitializeStateLoadWeb> {
    override fun invoke(): InitializeStateLoadWeb {
        // Like the 1x145 closure, this one resolves the shared InitializeStateNetworkError type,
        // so both states get whatever the registry returns for that key.
        return InitializeStateLoadWeb(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
            registry.resolveService(ServiceKey("", InitializeStateNetworkError::class)),
            registry.resolveService(ServiceKey("", HttpClient::class)),
        )
    }
}
