/*
 * Builds an AndroidGetWebViewContainerUseCase from the Context, the WebView client that the 1x158
 * closure produces, an error-diagnostics sender and two separately named dispatchers.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics

import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x159(
    private val registry: ServicesRegistry
) : Function0<AndroidGetWebViewContainerUseCase> {
    override fun invoke(): AndroidGetWebViewContainerUseCase {
        // The main_dispatcher and default_dispatcher entries share the type CoroutineDispatcher,
        // so only their names and positions tell them apart. Swapping either one would silently
        // give the use case the wrong dispatcher.
        return AndroidGetWebViewContainerUseCase(
            registry.resolveService(ServiceKey("", Context::class)),
            registry.resolveService(ServiceKey("", AndroidWebViewClient::class)),
            registry.resolveService(ServiceKey("", SendWebViewClientErrorDiagnostics::class)),
            registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)),
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)),
        )
    }
}
