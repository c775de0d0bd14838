/*
 * Creates a UniversalRequestEventSender from the unnamed GatewayClient and
 * HandleGatewayEventResponse entries. The response handler it receives is whatever the registry
 * returns for that key.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.gatewayclient.GatewayClient

internal class ServiceProviderInitializeClosure1x126(private val registry: ServicesRegistry) : () -> UniversalRequestEventSender {
        override fun invoke(): UniversalRequestEventSender = UniversalRequestEventSender(
                registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
                registry.resolveService(ServiceKey("", HandleGatewayEventResponse::class)) as HandleGatewayEventResponse,
        )
}
