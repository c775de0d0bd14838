/*
 * Builds the Open Measurement impression use case: each invoke resolves the
 * OpenMeasurementRepository and SendDiagnosticEvent services and passes them to a new
 * AndroidOmImpressionOccurred.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred
import com.unity3d.ads.core.domain.om.OmImpressionOccurred

internal class ServiceProviderInitializeClosure1x128(private val registry: ServicesRegistry): () -> OmImpressionOccurred {
    override fun invoke(): OmImpressionOccurred {
        // Arguments are positional, so the repository-then-diagnostics order here must match the
        // AndroidOmImpressionOccurred constructor; both are looked up under the empty name.
        return AndroidOmImpressionOccurred(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)),
        )
    }
}
