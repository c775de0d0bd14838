/*
 * Wires InitializeAndroidBoldSDK from fifteen registry lookups and returns it as the
 * InitializeBoldSDK interface. Its dependencies are the default dispatcher, OM SDK initialization,
 * the initialization-request builder, the init_req request policy, cache clearing and the
 * initialization-response handler. The rest are the gateway client, session repository, event
 * observers, initialize-listener trigger, diagnostic sending and repository, storage manager,
 * configuration reader and SDK properties manager. Each invoke resolves every dependency again and
 * constructs a new initializer.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.ClearCache
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.InitializeAndroidBoldSDK
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.configuration.ConfigurationReader
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds only the registry and caches no dependency between invocations, so each construction uses
 * whatever the registry returns at that moment.
 */
internal class ServiceProviderInitializeClosure1x110(
    private val registry: ServicesRegistry
) : Function0<InitializeBoldSDK> {
    override fun invoke(): InitializeBoldSDK {
        // Only two lookups carry names: the dispatcher under default_dispatcher and the request
        // policy under init_req. The name is needed for the policy because the init,
        // operative-event and other implementations share the GetRequestPolicy type. The remaining
        // thirteen keys use empty names. Arguments are evaluated in source order, so a failed
        // lookup or cast stops the later ones, and no initializer is created.
        return InitializeAndroidBoldSDK(
            dispatcher = registry.resolveService(key = ServiceKey(
                name = "default_dispatcher",
                type = CoroutineDispatcher::class
            )) as CoroutineDispatcher,
            initializeOMSDK = registry.resolveService(key = ServiceKey(
                name = "",
                type = InitializeOMSDK::class
            )) as InitializeOMSDK,
            getInitializationRequest = registry.resolveService(key = ServiceKey(
                name = "",
                type = GetInitializationRequest::class
            )) as GetInitializationRequest,
            initRequestPolicy = registry.resolveService(key = ServiceKey(
                name = "init_req",
                type = GetRequestPolicy::class
            )) as GetRequestPolicy,
            clearCache = registry.resolveService(key = ServiceKey(
                name = "",
                type = ClearCache::class
            )) as ClearCache,
            handleInitializationResponse = registry.resolveService(key = ServiceKey(
                name = "",
                type = HandleGatewayInitializationResponse::class
            )) as HandleGatewayInitializationResponse,
            gatewayClient = registry.resolveService(key = ServiceKey(
                name = "",
                type = GatewayClient::class
            )) as GatewayClient,
            sessionRepository = registry.resolveService(key = ServiceKey(
                name = "",
                type = SessionRepository::class
            )) as SessionRepository,
            eventObservers = registry.resolveService(key = ServiceKey(
                name = "",
                type = EventObservers::class
            )) as EventObservers,
            triggerInitializeListener = registry.resolveService(key = ServiceKey(
                name = "",
                type = TriggerInitializeListener::class
            )) as TriggerInitializeListener,
            sendDiagnosticEvent = registry.resolveService(key = ServiceKey(
                name = "",
                type = SendDiagnosticEvent::class
            )) as SendDiagnosticEvent,
            diagnosticEventRepository = registry.resolveService(key = ServiceKey(
                name = "",
                type = DiagnosticEventRepository::class
            )) as DiagnosticEventRepository,
            storageManager = registry.resolveService(key = ServiceKey(
                name = "",
                type = StorageManager::class
            )) as StorageManager,
            configurationReader = registry.resolveService(key = ServiceKey(
                name = "",
                type = ConfigurationReader::class
            )) as ConfigurationReader,
            sdkPropertiesManager = registry.resolveService(key = ServiceKey(
                name = "",
                type = SDKPropertiesManager::class
            )) as SDKPropertiesManager
        )
    }
}
