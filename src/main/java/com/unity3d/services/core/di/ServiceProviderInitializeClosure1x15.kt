/*
 * Delegates to the module's privacyDataStore overload that takes a Context and a dispatcher, and
 * returns a j_2.
 */
package com.unity3d.services.core.di

import android.content.Context

import kotlinx.coroutines.CoroutineDispatcher

import s4.j_2

internal class ServiceProviderInitializeClosure1x15(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<j_2> {
    override fun invoke(): j_2 {
        // The dispatcher is looked up under the io_dispatcher name, which picks it out from other
        // CoroutineDispatcher entries such as default_dispatcher.
        return module.privacyDataStore(
            registry.resolveService(ServiceKey("", Context::class)),
            registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)),
        )
    }
}
