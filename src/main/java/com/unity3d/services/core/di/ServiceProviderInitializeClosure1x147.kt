/*
 * Each invoke creates a new InitializeStateError and passes it the ISDKDispatchers service, which
 * it fetches from the registry at call time.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateError

internal class ServiceProviderInitializeClosure1x147(
    private val registry: ServicesRegistry
) : Function0<InitializeStateError> {
    override fun invoke(): InitializeStateError {
        return InitializeStateError(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
        )
    }
}
