/*
 * Provides GetInitializationData as an AndroidGetInitializationData that combines the registry's
 * GetInitializationRequestPayload and GetUniversalRequestSharedData services.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationData
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x83(
    private val registry: ServicesRegistry
): Function0<GetInitializationData> {
    override fun invoke(): GetInitializationData {
        // GetInitializationRequestPayload is resolved first. ServiceProviderInitializeClosure1x84
        // in this package is a factory for that type.
        return AndroidGetInitializationData(
            registry.resolveService(ServiceKey("", GetInitializationRequestPayload::class)),
            registry.resolveService(ServiceKey("", GetUniversalRequestSharedData::class))
        )
    }
}
