/*
 * Supplies the Load interface by building an AndroidLoad from eight registry services. These are a
 * default dispatcher, builders for ad and ad-player-config requests, a request policy, a gateway
 * response handler, the session and ad repositories, and a gateway client.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.gatewayclient.GatewayClient

import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x160(
    private val registry: ServicesRegistry
) : Function0<Load> {
    override fun invoke(): Load {
        // Callers see only the Load type. The GetRequestPolicy is looked up under the name ad_req
        // and the dispatcher under default_dispatcher, so those named entries must exist alongside
        // the unnamed ones. The arguments are resolved left to right in the order of AndroidLoad's
        // constructor parameters.
        return AndroidLoad(
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)),
            registry.resolveService(ServiceKey("", GetAdRequest::class)),
            registry.resolveService(ServiceKey("", GetAdPlayerConfigRequest::class)),
            registry.resolveService(ServiceKey("ad_req", GetRequestPolicy::class)),
            registry.resolveService(ServiceKey("", HandleGatewayAdResponse::class)),
            registry.resolveService(ServiceKey("", SessionRepository::class)),
            registry.resolveService(ServiceKey("", GatewayClient::class)),
            registry.resolveService(ServiceKey("", AdRepository::class)),
        )
    }
}
