/*
 * Builds a GetOmData use case backed by the registry's OpenMeasurementRepository, resolved under
 * the empty name each time invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.om.CommonGetOmData
import com.unity3d.ads.core.domain.om.GetOmData

internal class ServiceProviderInitializeClosure1x130(private val registry: ServicesRegistry): () -> GetOmData {
    override fun invoke(): GetOmData {
        // A new CommonGetOmData is created on every call; the only input is the repository lookup
        // below.
        return CommonGetOmData(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)),
        )
    }
}
