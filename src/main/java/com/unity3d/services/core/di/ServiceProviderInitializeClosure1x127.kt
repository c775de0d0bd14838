/*
 * Builds the Open Measurement finish-session use case: invoking this closure looks up the
 * OpenMeasurementRepository and SendDiagnosticEvent services and wraps them in a new
 * AndroidOmFinishSession.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import com.unity3d.ads.core.domain.om.OmFinishSession

internal class ServiceProviderInitializeClosure1x127(private val registry: ServicesRegistry): () -> OmFinishSession {
    override fun invoke(): OmFinishSession {
        // Both lookups run only when invoke is called, not when the closure is created; the empty
        // name in each ServiceKey picks the unnamed registration of that type.
        return AndroidOmFinishSession(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)),
        )
    }
}
