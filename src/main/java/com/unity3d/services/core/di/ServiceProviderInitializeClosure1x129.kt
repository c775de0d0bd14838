/*
 * Builds an Open Measurement start-session object on demand and exposes it as an
 * AndroidOmInteraction. Its two dependencies come from the registry on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmInteraction
import com.unity3d.ads.core.domain.om.AndroidOmStartSession

/**
 * The declared result type is AndroidOmInteraction, while invoke builds an AndroidOmStartSession,
 * so callers resolving this closure see only the AndroidOmInteraction API.
 */
internal class ServiceProviderInitializeClosure1x129(private val registry: ServicesRegistry): () -> AndroidOmInteraction {
    override fun invoke(): AndroidOmInteraction {
        return AndroidOmStartSession(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)),
        )
    }
}
