/*
 * Assembles the AndroidBuildHeaderBiddingToken implementation of BuildHeaderBiddingToken from nine
 * services resolved from the registry. Five are domain helpers: byte-string ids, client info,
 * shared-data timestamps, the limited session token and initialization data. The other four are
 * the device-info, session, campaign and TCF repositories. Nothing is computed here beyond
 * constructing the object.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.AndroidBuildHeaderBiddingToken
import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x82(
    private val registry: ServicesRegistry
): Function0<BuildHeaderBiddingToken> {
    /**
     * Each call yields a new AndroidBuildHeaderBiddingToken, returned as the
     * BuildHeaderBiddingToken interface that ServiceProviderInitializeClosure1x81 resolves.
     */
    override fun invoke(): BuildHeaderBiddingToken {
        // The nine lookups run in the listed order, from GetByteStringId through TcfRepository,
        // and are passed positionally to the constructor.
        return AndroidBuildHeaderBiddingToken(
            registry.resolveService(ServiceKey("", GetByteStringId::class)),
            registry.resolveService(ServiceKey("", GetClientInfo::class)),
            registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)),
            registry.resolveService(ServiceKey("", GetLimitedSessionToken::class)),
            registry.resolveService(ServiceKey("", GetInitializationData::class)),
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
            registry.resolveService(ServiceKey("", SessionRepository::class)),
            registry.resolveService(ServiceKey("", CampaignRepository::class)),
            registry.resolveService(ServiceKey("", TcfRepository::class))
            )
    }
}
