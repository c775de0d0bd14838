/*
 * Handles the result of a cache request as a one-argument callback. Which work it does depends on
 * the constructor that built it. Mode 0 records the returned unit and hands it to the file
 * manager's request executor with a DownloadCallback. Mode 1 queues the unit's video file, if it
 * has one, and reports the request as cached right away. Both modes handle an error in the same
 * order: clear the tracked entry, map the error to a reason code, reset the loading flag, call
 * fail, then drop the cached request and its unit.
 */
package app.ads2

import enums.EnumNames
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import state.StateMappings as CacheErrorMapping

internal class CacheLoadCallback private constructor(
    private val mode: Int,
    private val appRequest: AppRequest,
    private val loader: AdCacheLoader,
) : Lambda<Unit>(1),
    Function1<AdResponse, Unit> {
    /**
     * Request-first argument order builds mode 1, the direct-caching path.
     */
    constructor(appRequest: AppRequest, loader: AdCacheLoader) : this(
        mode = 1,
        appRequest = appRequest,
        loader = loader,
    )

    /**
     * Loader-first argument order builds mode 0, the download path, so swapping the two arguments
     * changes the behaviour.
     */
    constructor(loader: AdCacheLoader, appRequest: AppRequest) : this(
        mode = 0,
        appRequest = appRequest,
        loader = loader,
    )

    override fun invoke(adResponse: AdResponse) {
        when (mode) {
            0 -> {
                val adUnit = adResponse.adUnit
                val error = adResponse.error
                val adConfig = loader.adUnitConfig
                val location = appRequest.location
                if (error == null) {
                    // The unit is tracked for the location before any download starts.
                    loader.trackRequest(location, adUnit)
                    appRequest.adUnit = adUnit

                    val file = loader.fileManager
                    val id = EnumNames.adTypeName(adConfig.adType)
                    // A null unit with no error is only tracked and stored. No download starts,
                    // and neither onCached nor fail is called here.
                    if (adUnit != null) {
                        // Each download is prepared on the executor just before it is executed.
                        file.requestExecutor.prepare()
                        file.requestExecutor.execute(
                            3,
                            adUnit.fileSize,
                            AtomicInteger(),
                            DownloadCallback(file, appRequest, adUnit, loader, loader),
                            id,
                        )
                    }
                } else {
                    // Only mode 0 reports a cache_request_error event; mode 1 failures skip it.
                    ConnectionCheck.track(
                        ErrorEvent(
                            "cache_request_error",
                            error.a,
                            EnumNames.adTypeName(adConfig.adType),
                            location,
                            loader.mediation,
                            0,
                        ),
                    )
                    // The stored entry is cleared before the failure is reported. The loading flag
                    // is reset just before the report, so a load that the failure callback starts
                    // stays set.
                    loader.trackRequest(appRequest.location, null)
                    // Failure reason code for the error type
                    val reason = when (CacheErrorMapping.values[error.b.ordinal]) {
                        // Example: a mapped value of 4 gives reason 2, and any value outside 1 to
                        // 6 gives 6.
                        1, 2, 3 -> 1
                        4 -> 2
                        5 -> 7
                        6 -> 16
                        else -> 6
                    }
                    loader.loading.set(false)
                    loader.fail(appRequest, reason)
                    AdCacheLoader.removeCached(appRequest)
                    appRequest.adUnit = null
                }
            }
            else -> {
                val adUnit = adResponse.adUnit
                val error = adResponse.error
                if (error == null) {
                    appRequest.adUnit = adUnit

                    if (adUnit != null && adUnit.hasVideo) {
                        // A null URL or filename becomes an empty string before it is queued.
                        val videoUrl = adUnit.videoUrl ?: ""
                        val videoFilename = adUnit.videoFilename ?: ""
                        loader.requestQueue.put(videoUrl, videoFilename, false, null)
                    }
                    loader.trackRequest(appRequest.location, adUnit)
                    appRequest.adUnit = adUnit
                    // trackRequest has already stored the unit for the location when onCached is
                    // called.
                    loader.onCached(appRequest)
                } else {
                    // The same failure sequence as mode 0, without the error event.
                    loader.trackRequest(appRequest.location, null)
                    // Failure reason code for the error type
                    val reason = when (CacheErrorMapping.values[error.b.ordinal]) {
                        1, 2, 3 -> 1
                        4 -> 2
                        5 -> 7
                        6 -> 16
                        else -> 6
                    }
                    loader.loading.set(false)
                    loader.fail(appRequest, reason)
                    AdCacheLoader.removeCached(appRequest)
                    appRequest.adUnit = null
                }
            }
        }
    }
}
