/*
 * Tracks the ad and callback being cached and reports on them. startCache and prepareCache store
 * both before handing a task to the executor. Failures come back through onCacheFailure, which
 * logs a cache_finish_failure event, maps the error code to a number and posts a task to the main
 * handler. Reports go to ConnectionCheck.track with the app id.
 */
package app.ads2

import ads.Ad as AdFormat
import ads.BannerAd as BannerFormat
import ads.InterstitialAd as InterstitialFormat
import ads.RewardedAd as RewardedFormat
import app.dictionary.ui.DispatchTask
import app.drm.SwitchTask
import errors.ErrorCode as ActionType
import errors.ErrorCode
import adevents.LoadError as FailureInfo
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import callbacks.AdCallback as AdSession

/** Base class with common methods for ad controllers. */
abstract class AdController(
	val context: AdCacheLoader,
	val settings: TrackerCommands,
	private val configRef: AtomicReference<ConfigSnapshot>,
	private val executor: ScheduledExecutorService,
	val mainHandler: HandlerHolder,
	private val prefs: ImpressionRecorder,
	session: EventQueue,
) {
	var currentAd: AdFormat? = null
	/**
	 * Replaced on each startCache or prepareCache call, so reports and posted tasks use whichever
	 * ad and callback were set last.
	 */
	var currentSession: AdSession? = null

	open fun dispatchEvent(event: String) {
		mainHandler.handler.post(AdCallbackRunnable(event, currentAd, currentSession))
	}

	fun reportError(event: String, code: Int, errorMessage: String) {
		ConnectionCheck.track(
			ErrorEvent(
				event,
				"Invalid configuration. Check logs for more details.",
				ErrorCode.of(code),
				errorMessage,
				settings.appId,
				2
			)
		)
	}

	fun reportEvent(event: String, message: String) {
		val adType = when (val ad = currentAd) {
			is InterstitialFormat -> "Interstitial"
			is RewardedFormat -> "Rewarded"
			is BannerFormat -> "Banner"
			else -> "Unknown"
		}

		ConnectionCheck.track(
			ErrorEvent(
				event,
				message,
				adType,
				currentAd?.location,
				settings.appId,
				2
			)
		)
	}

	fun startCache(event: String, ad: AdFormat?, session: AdSession) {
		currentAd = ad
		currentSession = session
		executor.execute(DispatchTask(ad, this, event, Ref.ObjectRef<Any?>(), 1))
	}

	fun prepareCache(ad: AdFormat, session: AdSession) {
		currentAd = ad
		currentSession = session
		executor.execute(SwitchTask(this, 20))
	}

	fun onCacheFailure(event: String?, code: Int) {
		reportEvent("cache_finish_failure", ErrorCode.nameOf(code))

		// Cache error code reported to the callback
		val error = when (ActionType.fromCode(code)) {
			// For example, a timeout maps to 2 and an asset prefetch failure to 6; any code not
			// listed maps to 1.
			ActionType.CONNECTIVITY_FAILURE, ActionType.TIMEOUT_FAILURE -> 2
			ActionType.ASSET_FAILURE, ActionType.AREA_FAILURE -> 3
			ActionType.NOT_ATTACHED_FAILURE -> 4
			ActionType.WRONG_ORIENTATION_FAILURE -> 5
			ActionType.ASSET_PREFETCH_FAILURE -> 6
			ActionType.SERVER_FAILURE, ActionType.INTERNAL, ActionType.INTERNET_UNAVAILABLE_AT_SHOW -> 7
			else -> 1
		}

		mainHandler.handler.post(DispatchTask(currentAd, currentSession, event, FailureInfo(error), mainHandler, 2))
	}

	/**
	 * The event argument is unused; only whether the loader's current request has an ad unit
	 * matters.
	 */
	fun hasCachedAd(event: String): Boolean = context.request?.adUnit != null

	fun isCacheDisabled(event: String): Boolean {
		val config: ConfigSnapshot? = configRef.get()
		// A snapshot with caching disabled wins; with no snapshot or caching enabled, only an
		// empty event name counts as disabled.
		if (config != null && config.cacheDisabled) return true
		return event.isEmpty()
	}
}
