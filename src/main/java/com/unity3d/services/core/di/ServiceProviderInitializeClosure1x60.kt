/*
 * Creates the AndroidCampaignRepository from the shared-data timestamps use case resolved from the
 * registry. Each invoke call repeats the lookup and builds a new repository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x60(
    private val registry: ServicesRegistry
) : Function0<CampaignRepository> {

    override fun invoke(): CampaignRepository {
        return AndroidCampaignRepository(registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)))
    }
}
