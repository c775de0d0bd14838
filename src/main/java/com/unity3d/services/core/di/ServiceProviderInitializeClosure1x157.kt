/*
 * Builds an AdPlayerScope from the dispatcher registered under default_dispatcher, not from the
 * main or io dispatcher entries.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope

import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x157(
    private val registry: ServicesRegistry
) : Function0<AdPlayerScope> {
    override fun invoke(): AdPlayerScope {
        return AdPlayerScope(
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)),
        )
    }
}
