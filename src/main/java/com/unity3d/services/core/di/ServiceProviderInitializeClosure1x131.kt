/*
 * Builds the IsOMActivated check as a CommonIsOMActivated over the OpenMeasurementRepository taken
 * from the registry when the closure is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.om.CommonIsOMActivated
import com.unity3d.ads.core.domain.om.IsOMActivated

internal class ServiceProviderInitializeClosure1x131(private val registry: ServicesRegistry): () -> IsOMActivated {
    override fun invoke(): IsOMActivated {
        // A new CommonIsOMActivated is constructed per invoke; sharing between callers is governed
        // by how the registry stores this closure's result.
        return CommonIsOMActivated(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)),
        )
    }
}
