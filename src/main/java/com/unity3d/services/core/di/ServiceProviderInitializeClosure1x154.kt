/*
 * Builds a StoreEventListenerFactory around the registry's StoreWebViewEventSender. Because of
 * that dependency, the 1x152 closure's type must be registered before this closure is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.StoreWebViewEventSender
import com.unity3d.services.store.core.StoreEventListenerFactory

internal class ServiceProviderInitializeClosure1x154(
    private val registry: ServicesRegistry
) : Function0<StoreEventListenerFactory> {
    override fun invoke(): StoreEventListenerFactory {
        return StoreEventListenerFactory(
            registry.resolveService(ServiceKey("", StoreWebViewEventSender::class)),
        )
    }
}
