/*
 * Wraps the j_2 service registered under the universal_request.pb qualifier in a
 * UniversalRequestDataSource. The service is resolved from the registry on every invocation.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import kotlin.jvm.functions.Function0
import s4.j_2

internal class ServiceProviderInitializeClosure1x52(
    private val registry: ServicesRegistry
) : Function0<UniversalRequestDataSource> {

    override fun invoke(): UniversalRequestDataSource {
        return UniversalRequestDataSource(registry.resolveService(ServiceKey("universal_request.pb", j_2::class)))
    }
}
