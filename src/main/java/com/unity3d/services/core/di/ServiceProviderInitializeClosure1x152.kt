/*
 * Builds a StoreWebViewEventSender by wrapping whatever IEventSender the registry holds. The 1x154
 * closure in turn resolves this type as its own dependency.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.store.StoreWebViewEventSender

internal class ServiceProviderInitializeClosure1x152(
    private val registry: ServicesRegistry
) : Function0<StoreWebViewEventSender> {
    override fun invoke(): StoreWebViewEventSender {
        return StoreWebViewEventSender(
            registry.resolveService(ServiceKey("", IEventSender::class)),
        )
    }
}
