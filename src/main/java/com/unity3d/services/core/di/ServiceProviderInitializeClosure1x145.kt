/*
 * Builds an InitializeStateConfigWithLoader from four registry services: dispatchers, a
 * network-error state, token storage and a metrics sender. All four are resolved by type under an
 * empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.request.metrics.SDKMetricsSender

internal class ServiceProviderInitializeClosure1x145(
    private val registry: ServicesRegistry
) : Function0<InitializeStateConfigWithLoader> {
    override fun invoke(): InitializeStateConfigWithLoader {
        // Kotlin evaluates the arguments left to right, so the services are resolved in this
        // order. The order must match the constructor's parameter list.
        return InitializeStateConfigWithLoader(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
            registry.resolveService(ServiceKey("", InitializeStateNetworkError::class)),
            registry.resolveService(ServiceKey("", TokenStorage::class)),
            registry.resolveService(ServiceKey("", SDKMetricsSender::class)),
        )
    }
}
