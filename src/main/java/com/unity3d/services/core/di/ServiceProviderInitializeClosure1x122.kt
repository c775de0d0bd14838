/*
 * Constructs the operative event request builder from four unnamed registry entries. These are the
 * byte-string id generator, device info, session data and campaign data. Every one of these keys
 * must already be registered before invoke runs, or resolution fails while the builder is being
 * created.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

internal class ServiceProviderInitializeClosure1x122(private val registry: ServicesRegistry) : () -> GetOperativeEventRequest {
        /**
         * Argument order follows the GetOperativeEventRequest constructor: id generator, device
         * info, session, then campaign repository.
         */
        override fun invoke(): GetOperativeEventRequest = GetOperativeEventRequest(
                registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId,
                registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
                registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
                registry.resolveService(ServiceKey("", CampaignRepository::class)) as CampaignRepository,
        )
}
