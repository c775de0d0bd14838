/*
 * Builds a SendPrivacyUpdateRequest each time it is invoked, pulling its three collaborators from
 * the services registry by key. The request builder and gateway client are looked up under the
 * empty name, while the request policy must be the one registered under "other_req".
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.gatewayclient.GatewayClient

internal class ServiceProviderInitializeClosure1x112(private val registry: ServicesRegistry) : () -> SendPrivacyUpdateRequest {
    /**
     * Arguments are positional, so their order must match the constructor; each `as` cast throws
     * ClassCastException if the registry holds another type under that key.
     */
    override fun invoke(): SendPrivacyUpdateRequest = SendPrivacyUpdateRequest(
        registry.resolveService(ServiceKey("", GetPrivacyUpdateRequest::class)) as GetPrivacyUpdateRequest,
        registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)) as GetRequestPolicy,
        registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
    )
}
