/*
 * Builds the gateway client as a CommonGatewayClient exposed through the GatewayClient type. On
 * invoke it pulls the HTTP client, the gateway response handler, the diagnostic event sender and
 * the session repository from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.network.core.HttpClient

internal class ServiceProviderInitializeClosure1x137(private val registry: ServicesRegistry): () -> GatewayClient {
    override fun invoke(): GatewayClient {
        // The four lookups are passed positionally, so their order (HttpClient,
        // HandleGatewayUniversalResponse, SendDiagnosticEvent, SessionRepository) must match the
        // CommonGatewayClient constructor; all use the empty name.
        return CommonGatewayClient(
            registry.resolveService(ServiceKey("", HttpClient::class)),
            registry.resolveService(ServiceKey("", HandleGatewayUniversalResponse::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)),
            registry.resolveService(ServiceKey("", SessionRepository::class)),
        )
    }
}
