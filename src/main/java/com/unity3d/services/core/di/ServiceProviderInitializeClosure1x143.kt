/*
 * Builds the InitializeStateComplete task, giving it the ISDKDispatchers service from the
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateComplete

internal class ServiceProviderInitializeClosure1x143(private val registry: ServicesRegistry): () -> InitializeStateComplete {
    override fun invoke(): InitializeStateComplete {
        // A new instance is created per invoke; the dispatchers lookup uses the unnamed key, like
        // the InitializeSDK closure that resolves this type.
        return InitializeStateComplete(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
        )
    }
}
