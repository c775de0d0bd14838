/*
 * Produces the initialization-completed trigger, declared as the general
 * TriggerInitializationCompletedRequest type but always built as the Android implementation. Its
 * four dependencies come from the registry. The request policy is taken from the "init_req" key,
 * unlike the privacy and transaction senders in this package, which use "other_req".
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerAndroidInitializationCompletedRequest
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.GatewayClient

internal class ServiceProviderInitializeClosure1x113(private val registry: ServicesRegistry) : () -> TriggerInitializationCompletedRequest {
        /**
         * A fresh TriggerAndroidInitializationCompletedRequest is constructed on every invoke; the
         * four lookups run in argument order, and a failed cast on any of them aborts
         * construction.
         */
        override fun invoke(): TriggerInitializationCompletedRequest = TriggerAndroidInitializationCompletedRequest(
                registry.resolveService(ServiceKey("", GetInitializationCompletedRequest::class)) as GetInitializationCompletedRequest,
                registry.resolveService(ServiceKey("init_req", GetRequestPolicy::class)) as GetRequestPolicy,
                registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
                registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
}
