/*
 * Runs a throttled check of whether coarse and fine location permissions are granted and whether
 * the GPS provider is enabled. run launches collectInit on the scope holder. The throttler's
 * running flag and lastRun time decide whether a check starts, and the mutex serialises the check
 * itself. The result is kept in a state flow, and a PersonFlow intent is posted on the container's
 * scope only when it differs from the previous result. If the location service can't be obtained,
 * the check ends without updating anything.
 */
package ru.fp.sdk.corext

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import dispatch.TaskDispatcher
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LocationStatusMonitor(
    private val container: SyncController2,
    private val contextProvider: ContextHolder,
    private val dispatcher: TaskDispatcher,
    private val scopeProvider: ScopeHolder,
    private val localStore: ItemStore,
    private val context: ChannelPair
) : Callback2 {
    /**
     * Starts null, so the first successful check always counts as a change and gets posted.
     */
    private val _locationStatus = MutableStateFlow<BooleanTriple?>(null)
    private val mutex = Mutex()
    /**
     * Built on first access inside collectInit, from the LOCATION initializer.
     */
    private val throttler by lazy(ThrottleInitializers.LOCATION)

    override fun run() {
        scopeProvider.launch { collectInit() }
    }

    private suspend fun collectInit() {
        val throttle = throttler
        // Only one check at a time, and only once the interval since the last run has passed
        if (!throttle.running.compareAndSet(false, true)) return
        try {
            // The comparison is strict. With lastRun 10000 and intervalMillis 5000, a call at
            // 15000 is skipped and one at 15001 proceeds.
            if (System.currentTimeMillis() - throttle.lastRun.value > throttle.intervalMillis) {
                // Stamped before the work, so a check that fails or finds no location service
                // still uses up the interval.
                throttle.lastRun.value = System.currentTimeMillis()
                mutex.withLock {
                    val lm = try {
                        (contextProvider as AppContextHolder).appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    } catch (e: CancellationException) {
                        // Rethrown so the catch-all below doesn't swallow coroutine cancellation.
                        throw e
                    } catch (e: Throwable) {
                        // Any other failure, including contextProvider not being an
                        // AppContextHolder, skips the check.
                        null
                    }
                    if (lm != null) {
                        val ctx = (contextProvider as AppContextHolder).appContext
                        val isGpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        val hasCoarse = ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        val hasFine = ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

                        val status = BooleanTriple(hasCoarse, hasFine, isGpsEnabled)
                        // Swaps in the new status and returns the previous one in a single atomic
                        // step.
                        val oldStatus = _locationStatus.getAndUpdate { status }

                        if (status != oldStatus) {
                            container.scope.intent { PersonFlow(container, status) }
                        }
                    }
                }
            }
        } finally {
            // Cleared even on exception or cancellation, so later calls are not locked out.
            throttle.running.value = false
        }
    }
}
