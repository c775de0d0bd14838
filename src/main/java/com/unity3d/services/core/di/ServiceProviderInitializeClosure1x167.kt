/*
 * Builds InitializeStateNetworkError, passing the ISDKDispatchers entry from the registry as its
 * single positional argument.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ServiceProviderInitializeClosure1x167(private val registry: ServicesRegistry) :
    Lambda<InitializeStateNetworkError>(0), Function0<InitializeStateNetworkError> {
    /**
     * Each call resolves the dispatchers again and constructs a new state object. A missing entry
     * makes the cast throw.
     */
    override operator fun invoke(): InitializeStateNetworkError = InitializeStateNetworkError(
        registry.resolveService(
            ServiceKey(
                "",
                ISDKDispatchers::class
            )
        ) as ISDKDispatchers
    )
}
