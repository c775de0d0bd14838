/*
 * Wraps the TrustDefender profiling singleton behind TmxProfiler. The constructor initialises the
 * shared TMXProfiling instance that every profile call uses. The callback overload maps SDK
 * statuses to Success or Fail, the blocking overload waits on it through a one-slot queue, and the
 * sessionId overload only logs the outcome.
 */
package ru.evtatia.sdk.tmx

import android.content.Context
import android.util.Log
import com.threatmetrix.TrustDefender.TMXConfig
import com.threatmetrix.TrustDefender.TMXProfiling
import com.threatmetrix.TrustDefender.TMXProfilingConnections.TMXProfilingConnections
import com.threatmetrix.TrustDefender.TMXProfilingHandle
import com.threatmetrix.TrustDefender.TMXStatusCode
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

private const val TAG = "TmxProfiler"

private const val ORG_ID = "YOUR_ORG_ID"

private const val FP_SERVER = "fp.profiling.example"

private const val PROFILE_TIMEOUT_SEC = 30

class TmxProfilerImpl(context: Context) : TmxProfiler {
    init {
        // Init TrustDefender.
        val config = TMXConfig()

        // Passes the application context rather than the caller's, leaves location services
        // unregistered, and limits profiling to 30 seconds.
        config.setOrgId(ORG_ID)
            .setFPServer(FP_SERVER)
            .setContext(context.applicationContext)
            .setProfilingConnections(TMXProfilingConnections())
            .setProfileTimeout(PROFILE_TIMEOUT_SEC, TimeUnit.SECONDS)
            .setRegisterForLocationServices(false)

        TMXProfiling.getInstance().init(config)
    }

    override fun profile(sessionId: String) {
        TMXProfiling.getInstance().profile(sessionId) { result ->
            logProfileResult(result)
        }
    }

    override fun profile(listener: (TmxProfiler.Result) -> Unit) {
        TMXProfiling.getInstance().profile { result ->
            when (val code = result?.status) {
                // Profiling not finished yet: start it again
                TMXStatusCode.TMX_NotYet -> {
                    // Starts a fresh run with the same listener, so the listener hears only a
                    // final status, once per chain.
                    profile(listener)
                }
                TMXStatusCode.TMX_OK -> {
                    listener(TmxProfiler.Result.Success(result.sessionID))
                }
                null -> {
                    // The Fail text tells a missing result apart from a result without a status.
                    val errorDescription = if (result == null) "Result is null" else "Result.status is null"
                    listener(TmxProfiler.Result.Fail(errorDescription))
                }
                else -> {
                    listener(TmxProfiler.Result.Fail(code.toString()))
                }
            }
            // Runs after the listener, so every callback, TMX_NotYet included, logs its status.
            Log.d(TAG, "status: ${result?.status}")
        }
    }

    override fun profile(): TmxProfiler.Result {
        // One slot suffices because the chain delivers a single result; take blocks the calling
        // thread until it arrives.
        val blockingQueue = ArrayBlockingQueue<TmxProfiler.Result>(1)
        profile {
            blockingQueue.offer(it)
        }
        return blockingQueue.take()
    }

    private companion object {
        fun logProfileResult(result: TMXProfilingHandle.Result?) {
            val code = result?.status
            val errorDescription = when (code) {
                null -> {
                    if (result == null) "Result is null" else "Result.status is null"
                }
                else -> {
                    code.toString()
                }
            }
            Log.d(TAG, errorDescription)
        }
    }
}
