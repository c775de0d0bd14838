/*
 * Builds the ConfigFileFromLocalStorage task from the ISDKDispatchers service in the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage

internal class ServiceProviderInitializeClosure1x141(private val registry: ServicesRegistry): () -> ConfigFileFromLocalStorage {
    override fun invoke(): ConfigFileFromLocalStorage {
        // Dispatchers are resolved under the empty name each time invoke runs; closure 1x142 also
        // resolves this task's type.
        return ConfigFileFromLocalStorage(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
        )
    }
}
