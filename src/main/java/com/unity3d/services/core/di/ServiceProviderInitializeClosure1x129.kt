package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmInteraction

/**
 * Builds an AndroidOmInteraction from the registry's unnamed OpenMeasurementRepository and
 * SendDiagnosticEvent entries; both must be registered before the first call.
 */
internal class ServiceProviderInitializeClosure1x129(private val registry: ServicesRegistry): () -> AndroidOmInteraction {
    override fun invoke(): AndroidOmInteraction {
        return AndroidOmInteraction(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)),
        )
    }
}
