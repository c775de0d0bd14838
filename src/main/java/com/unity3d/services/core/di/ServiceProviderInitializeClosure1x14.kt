/*
 * Produces the value typed j_2 by delegating to UnityAdsModule.gatewayDataStore. The module
 * receives the Android Context and the dispatcher registered under "io_dispatcher".
 */
package com.unity3d.services.core.di

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import s4.j_2

internal class ServiceProviderInitializeClosure1x14(private val module: UnityAdsModule, private val registry: ServicesRegistry): () -> j_2 {
    override fun invoke(): j_2 {
        // The Context uses the unnamed key, while the dispatcher is looked up under its explicit
        // name.
        return module.gatewayDataStore(
            registry.resolveService(ServiceKey("", Context::class)),
            registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)),
        )
    }
}
