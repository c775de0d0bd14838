/*
 * Provides GetWebViewBridgeUseCase through its common implementation, whose only dependency is a
 * coroutine dispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetCommonWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x102(
    private val registry: ServicesRegistry
) : Function0<GetWebViewBridgeUseCase> {
    override fun invoke(): GetWebViewBridgeUseCase {
        // Uses the dispatcher keyed default_dispatcher, not main_dispatcher. The name here must
        // match the registration's name exactly.
        return GetCommonWebViewBridgeUseCase(
            dispatcher = registry.resolveService(key = ServiceKey(
                name = "default_dispatcher",
                type = CoroutineDispatcher::class
            )) as CoroutineDispatcher
        )
    }
}
