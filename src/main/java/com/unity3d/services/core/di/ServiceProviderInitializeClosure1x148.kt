/*
 * Each invoke creates a new InitializeStateLoadCache and passes it the ISDKDispatchers service,
 * which it fetches from the registry at call time.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadCache

internal class ServiceProviderInitializeClosure1x148(
    private val registry: ServicesRegistry
) : Function0<InitializeStateLoadCache> {
    override fun invoke(): InitializeStateLoadCache {
        return InitializeStateLoadCache(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
        )
    }
}
