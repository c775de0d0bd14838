/*
 * Builds a StoreMonitor around the registry's StoreExceptionHandler, the interface that the 1x153
 * closure implements with a gateway handler.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.core.StoreExceptionHandler

internal class ServiceProviderInitializeClosure1x151(
    private val registry: ServicesRegistry
) : Function0<StoreMonitor> {
    override fun invoke(): StoreMonitor {
        return StoreMonitor(
            registry.resolveService(ServiceKey("", StoreExceptionHandler::class)),
        )
    }
}
