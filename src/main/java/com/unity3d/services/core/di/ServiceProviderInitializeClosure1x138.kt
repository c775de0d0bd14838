/*
 * Builds an SDKErrorHandler and returns it typed as c0_2. Its dependencies are resolved from the
 * registry on invoke, including a dispatcher registered under a specific name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import kotlinx.coroutines.CoroutineDispatcher
import ty.c0_2

internal class ServiceProviderInitializeClosure1x138(private val registry: ServicesRegistry): () -> c0_2 {
    override fun invoke(): c0_2 {
        // The dispatcher key uses the name "io_dispatcher" rather than the empty name, so it
        // selects that named CoroutineDispatcher; the other three services use unnamed keys.
        return SDKErrorHandler(
            registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)),
            registry.resolveService(ServiceKey("", AlternativeFlowReader::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)),
            registry.resolveService(ServiceKey("", SDKMetricsSender::class)),
        )
    }
}
