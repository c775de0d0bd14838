/*
 * Supplies a TriggerInitializeListener bound to the CoroutineDispatcher registered under
 * "main_dispatcher". The key name must match that registration exactly, or a different dispatcher
 * entry is looked up.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.TriggerInitializeListener
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x114(private val registry: ServicesRegistry) : () -> TriggerInitializeListener {
        override fun invoke(): TriggerInitializeListener = TriggerInitializeListener(
                registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
        )
}
