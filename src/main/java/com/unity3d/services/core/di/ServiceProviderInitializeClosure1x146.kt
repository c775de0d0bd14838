/*
 * Each invoke creates a new InitializeStateCreate and passes it the ISDKDispatchers service, which
 * it fetches from the registry at call time.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateCreate

internal class ServiceProviderInitializeClosure1x146(
    private val registry: ServicesRegistry
) : Function0<InitializeStateCreate> {
    override fun invoke(): InitializeStateCreate {
        return InitializeStateCreate(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
        )
    }
}
