/*
 * Builds the Android handler for the gateway's initialization response and returns it as the
 * HandleGatewayInitializationResponse interface. Its inputs are a transaction event manager, the
 * initialization-completed trigger, the session repository and a coroutine scope.
 * InitializeAndroidBoldSDK receives a HandleGatewayInitializationResponse through its own registry
 * lookup.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleAndroidGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import kotlinx.coroutines.CoroutineScope

internal class ServiceProviderInitializeClosure1x108(
    private val registry: ServicesRegistry
) : Function0<HandleGatewayInitializationResponse> {
    override fun invoke(): HandleGatewayInitializationResponse {
        // Other providers in this package also return CoroutineScope values: the transaction scope
        // and the token scope. So the init_scope name, not the type, is what selects the scope
        // handed to this handler. The four lookups run in the order written.
        return HandleAndroidGatewayInitializationResponse(
            transactionEventManager = registry.resolveService(key = ServiceKey(
                name = "",
                type = TransactionEventManager::class
            )) as TransactionEventManager,
            triggerInitializationCompletedRequest = registry.resolveService(key = ServiceKey(
                name = "",
                type = TriggerInitializationCompletedRequest::class
            )) as TriggerInitializationCompletedRequest,
            sessionRepository = registry.resolveService(key = ServiceKey(
                name = "",
                type = SessionRepository::class
            )) as SessionRepository,
            coroutineScope = registry.resolveService(key = ServiceKey(
                name = "init_scope",
                type = CoroutineScope::class
            )) as CoroutineScope
        )
    }
}
