/*
 * Builds one component chosen by kind from collaborators on a ClickAction container, creating a
 * new instance on each invoke call; any kind above 3 yields an EventReporter.
 */
package app.ads2

import kotlin.jvm.internal.Lambda

/**
 * Creates the [ClickAction] component selected by [kind].
 */
class ServiceFactory(
    @JvmField val container: ClickAction,
    @JvmField val kind: Int,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // The cache capacity and lifetime are copied from the config snapshot current at
                // invoke time.
                val cacheSettings = container.configReference().get().cacheConfig
                CacheConfig(cacheSettings.capacity, cacheSettings.lifetime)
            }
            1 -> RequestPipeline(
                container.networkClient,
                container.storage(),
                container.tracker(),
                container.requestBuilder(),
                container.configReference(),
            )
            2 -> ServiceDefaultsHolder(52428800L, 10, 10, 18000L, 18000L, 604800L, container.reachability())
            3 -> ClickTracker(container.tracker(), container.requestBuilder())
            else -> EventReporter(container.tracker(), container.requestBuilder())
        }
    }

}
