/*
 * Each invoke creates a new InitializeStateReset and passes it the ISDKDispatchers service, which
 * it fetches from the registry at call time.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateReset

internal class ServiceProviderInitializeClosure1x150(
    private val registry: ServicesRegistry
) : Function0<InitializeStateReset> {
    override fun invoke(): InitializeStateReset {
        return InitializeStateReset(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
        )
    }
}
