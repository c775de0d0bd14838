/*
 * Builds the DiagnosticEventRequestWorkModifier from two registry services, the SessionRepository
 * and the LifecycleDataSource, both resolved each time the closure is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.work.DiagnosticEventRequestWorkModifier

internal class ServiceProviderInitializeClosure1x136(private val registry: ServicesRegistry): () -> DiagnosticEventRequestWorkModifier {
    override fun invoke(): DiagnosticEventRequestWorkModifier {
        // The session repository goes first and the lifecycle source second, matching the
        // constructor's positional order; both use the unnamed key.
        return DiagnosticEventRequestWorkModifier(
            registry.resolveService(ServiceKey("", SessionRepository::class)),
            registry.resolveService(ServiceKey("", LifecycleDataSource::class)),
        )
    }
}
