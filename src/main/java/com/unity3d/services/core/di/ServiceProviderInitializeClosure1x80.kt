/*
 * Creates the GetAdObject service as a CommonGetAdObject backed by the AdRepository taken from the
 * ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.CommonGetAdObject
import com.unity3d.ads.core.domain.GetAdObject

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x80(
    private val registry: ServicesRegistry
): Function0<GetAdObject> {
    override fun invoke(): GetAdObject {
        // Only one dependency is resolved, and a new CommonGetAdObject is built on every invoke.
        return CommonGetAdObject(
            registry.resolveService(ServiceKey("", AdRepository::class))
        )
    }
}
