/*
 * Builds an InitializeStateConfig from two registry services, one of which is the
 * InitializeStateConfigWithLoader type that the 1x145 closure constructs.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader

internal class ServiceProviderInitializeClosure1x144(
    private val registry: ServicesRegistry
) : Function0<InitializeStateConfig> {
    override fun invoke(): InitializeStateConfig {
        // Lookups run on every call, not when the closure is created, so both keys must be
        // registered before the first invoke.
        return InitializeStateConfig(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
            registry.resolveService(ServiceKey("", InitializeStateConfigWithLoader::class)),
        )
    }
}
