/*
 * Builds a ConnectionCheck from the lazily created CacheStore, the bundle id, user agent,
 * scheduler and the current config's session timeout. The config reference must already hold a
 * snapshot, or the non-null assertion throws.
 */
package app.ads2

import kotlin.jvm.internal.Lambda

class SessionFactory(
	private val app: AppServices,
	private val lazyConfig: LazyHolder,
	private val deviceInfo: ClickAction,
	private val clock: ExecutorProvider,
	private val eventQueue: RequestRouter,
) : Lambda<Any>(0), Function0<Any> {

	override fun invoke(): Any {
		val cacheStore = lazyConfig.lazy.value as CacheStore
		val bundleId = deviceInfo.bundleId
		val userAgent = deviceInfo.userAgent
		val scheduler = clock.scheduler
		val configSnapshot = deviceInfo.configRef.get() as ConfigSnapshot?
		val timeout = configSnapshot!!.sessionTimeout
		return ConnectionCheck(
			app.context,
			cacheStore,
			bundleId,
			userAgent,
			scheduler,
			timeout,
			eventQueue
		)
	}
}
