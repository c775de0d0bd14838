/*
 * Builds one SDK component on demand, choosing the component by the integer kind fixed at
 * construction, and wires it from collaborators read off the shared ServiceLocator container. Each
 * invoke call constructs a new object and reads the container at that moment, so the container's
 * properties must already be usable when invoke runs. Kinds 0 through 8 select specific
 * components, and every other value falls through to a RequestBuilder.
 */
package app.ads2

import app.ads.ClientInfo
import kotlin.jvm.internal.Lambda

/**
 * Creates the [ServiceLocator] component selected by [kind].
 */
class ComponentFactory(
    @JvmField val container: ServiceLocator,
    @JvmField val kind: Int,
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Any exception thrown while reading the container or running a constructor propagates
     * straight to the caller of invoke, and no partial result is kept.
     */
    override fun invoke(): Any {
        return when (kind) {
            // Kind 0 wires a RequestAssembler from config, storage, request builder, tracker,
            // session tracker, monitor and a newly created ClientInfo whose three app fields are
            // assigned before it is passed in.
            0 -> {
                val sdkConfig = container.sdkConfig
                val store = container.store
                val storage = store.storage()
                val requestBuilder = container.requestBuilder
                val tracker = store.tracker()
                val clientInfo = ClientInfo()
                clientInfo.appName = ""
                clientInfo.appVersion = ""
                clientInfo.appBuild = ""
                val sessionTracker = container.sessionTracker
                val monitor = container.monitorModule.monitor
                RequestAssembler(sdkConfig, storage, requestBuilder, tracker, clientInfo, sessionTracker, monitor)
            }
            // Kinds 1 and 4 both pull the tracker from the store, so they report through the same
            // tracker that store returns.
            1 -> {
                val store = container.store
                RequestSender(store.tracker(), store.requestBuilder())
            }
            2 -> {
                val store = container.store
                AssetDownloader(
                    store.networkClient,
                    store.eventDispatcher,
                    store.eventQueue,
                    container.platform.handler(),
                    container.sdkConfig,
                )
            }
            3 -> CacheLoader(container.cacheModule.cacheStore)
            4 -> {
                val store = container.store
                RetryScheduler(
                    container.executors.scheduledExecutor(),
                    store.tracker(),
                    store.reachability(),
                    container.platform.handler(),
                )
            }
            5 -> {
                container.store.storage()
                val registry = AdRegistry()
                HashMap<Any, Any>()
                registry
            }
            6 -> {
                val platform = container.platform
                val store = container.store
                val cacheModule = container.cacheModule
                // Kind 6 reads retryScheduler, adRegistry, cacheLoader and monitorSession directly
                // from the container, so whatever work the container does to provide those runs as
                // part of building the AdManager.
                AdManager(
                    platform.context,
                    platform.preferences(),
                    store.storage(),
                    container.retryScheduler,
                    cacheModule.cacheStore,
                    container.adRegistry,
                    container.cacheLoader,
                    container.sdkConfig,
                    store.tracker(),
                    store.requestBuilder(),
                    platform.handler(),
                    cacheModule.cacheIndex,
                    store.eventQueue,
                    container.extrasSource,
                    container.monitorModule.monitor,
                    container.consentHandler,
                    container.monitorSession,
                )
            }
            7 -> {
                val module = container.monitorModule
                val session = MonitorSession(module.monitor, module.monitorStore)
                // Calling start before returning means the session the caller receives has already
                // been started.
                session.start()
                session
            }
            8 -> PlacementFactory(container.sdkConfig.type, container.store.networkClient, container.sessionTracker)
            else -> {
                // Any kind outside 0 through 8, negatives included, builds a RequestBuilder.
                val platform = container.platform
                val store = container.store
                RequestBuilder(
                    platform.context,
                    store.idState,
                    store.reachability(),
                    store.configReference(),
                    platform.preferences(),
                    store.eventDispatcher,
                    store.sessionStore,
                    store.timingInfo,
                    store.privacyStore,
                    container.extrasSource,
                )
            }
        }
    }

}
