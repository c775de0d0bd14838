/*
 * Assembles the top-level SDK initialization task. InitializeSDK receives the shared dispatchers,
 * the local config-file loader and a separate object for each initialization state (reset, error,
 * config, create, load cache, load web, complete). Each is resolved from the registry under the
 * empty name when the closure is invoked. Other closures in this package construct
 * ConfigFileFromLocalStorage and InitializeStateComplete.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.domain.task.InitializeSDK
import com.unity3d.services.core.domain.task.InitializeStateComplete
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateCreate
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateReset

internal class ServiceProviderInitializeClosure1x142(private val registry: ServicesRegistry): () -> InitializeSDK {
    override fun invoke(): InitializeSDK {
        // All nine arguments are positional, so reordering these lookups would bind state objects
        // to the wrong constructor parameters; adding a state means adding its lookup here in the
        // matching position.
        return InitializeSDK(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
            registry.resolveService(ServiceKey("", ConfigFileFromLocalStorage::class)),
            registry.resolveService(ServiceKey("", InitializeStateReset::class)),
            registry.resolveService(ServiceKey("", InitializeStateError::class)),
            registry.resolveService(ServiceKey("", InitializeStateConfig::class)),
            registry.resolveService(ServiceKey("", InitializeStateCreate::class)),
            registry.resolveService(ServiceKey("", InitializeStateLoadCache::class)),
            registry.resolveService(ServiceKey("", InitializeStateLoadWeb::class)),
            registry.resolveService(ServiceKey("", InitializeStateComplete::class)),
        )
    }
}
