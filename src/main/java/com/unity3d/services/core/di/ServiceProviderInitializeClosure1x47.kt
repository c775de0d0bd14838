/*
 * When invoked, builds the mediation data source on the PUBLIC JSON storage fetched from the
 * services registry. The developer-consent source uses the same qualifier.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidMediationDataSource
import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.services.core.misc.JsonStorage
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x47(
    private val registry: ServicesRegistry
) : Function0<MediationDataSource> {

    override fun invoke(): MediationDataSource {
        return AndroidMediationDataSource(registry.resolveService(ServiceKey("PUBLIC", JsonStorage::class)))
    }
}
