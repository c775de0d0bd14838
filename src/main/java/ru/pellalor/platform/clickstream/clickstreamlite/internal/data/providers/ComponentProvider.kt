/*
 * Builds or fetches one SDK component per integer kind. Kind 0 gives the device's primary ABI.
 * Kinds 1–4 and 10 return values read from other holders. Every other kind builds a new object on
 * each invoke, so callers must keep the result if they need one shared instance. The companion
 * holds one ready provider for each kind from 1 to 20.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers

import android.os.Build
import android.os.Looper
import androidx.core.os.HandlerCompat
import components.AppComponents
import app.ads2.ClockSource
import services.ConnectivityInfoProvider
import app.ads2.DeviceIdProvider
import services.EnvironmentInfoProvider
import app.ads2.EventDispatcher
import app.ads2.EventIdGenerator
import app.ads2.EventLogger
import app.ads2.EventQueue
import app.ads2.ExceptionHandlerHolder
import app.ads2.ExecutorProvider
import services.LocationInfoProvider
import app.ads2.NetworkMonitor
import services.PreferenceStore
import app.ads2.SessionStore
import app.tasks.NamedThreadFactory
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

internal class ComponentProvider(private val methodKind: Int) : () -> Any {

    /**
     * The AppComponents argument is ignored; this always makes the kind-0 (ABI) provider.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(appComponents: AppComponents) : this(0)

    override fun invoke(): Any {
        return when (methodKind) {
            0 -> {
                // primary ABI of the device
                val abis = Build.SUPPORTED_ABIS
                // SUPPORTED_ABIS is in preference order, so index 0 is the preferred ABI; a null
                // or empty array gives "UNKNOWN".
                if (abis != null && abis.isNotEmpty()) abis[0] else "UNKNOWN"
            }
            1 -> ExecutorProvider.scheduledExecutor
            2 -> EnvironmentInfoProvider.instance
            3 -> ConnectivityInfoProvider.instance
            4 -> LocationInfoProvider.instance
            5 -> {
                // Prestarting creates both core threads from NamedThreadFactory before any task is
                // queued.
                val executor: ThreadPoolExecutor = ScheduledThreadPoolExecutor(2, NamedThreadFactory(2))
                executor.prestartAllCoreThreads()
                executor
            }
            6 -> {
                // The priority queue orders waiting tasks by natural order, so queued Runnables
                // must be Comparable. Because the queue is unbounded, the pool stays at its 4
                // threads.
                val executor = ThreadPoolExecutor(4, 4, 10L, TimeUnit.SECONDS, PriorityBlockingQueue<Runnable>())
                executor.prestartAllCoreThreads()
                executor
            }
            // Kinds 7 and 8 each give a fresh empty reference per call, so the two companion
            // providers never share one.
            7 -> AtomicReference<Any?>(null)
            8 -> AtomicReference<Any?>(null)
            9 -> AtomicInteger()
            10 -> DeviceIdProvider.instance
            11 -> EventQueue()
            // createAsync makes a main-looper Handler whose messages are asynchronous, so sync
            // barriers do not hold them back.
            12 -> HandlerCompat.createAsync(Looper.getMainLooper())
            13 -> SessionStore()
            14 -> EventIdGenerator()
            15 -> ClockSource()
            16 -> EventDispatcher()
            17 -> PreferenceStore()
            18 -> NetworkMonitor()
            19 -> ExceptionHandlerHolder()
            else -> EventLogger()
        }
    }

    /**
     * Kind 20, like any kind above 19, falls to the else branch and gives an EventLogger; kind 0
     * is reached only through the secondary constructor.
     */
    companion object {
        val scheduledExecutorOne = ComponentProvider(1)
        val environmentInfo = ComponentProvider(2)
        val connectivityInfo = ComponentProvider(3)
        val locationInfo = ComponentProvider(4)
        val scheduledExecutor = ComponentProvider(5)
        val ioExecutor = ComponentProvider(6)
        val atomicRefOne = ComponentProvider(7)
        val atomicRefTwo = ComponentProvider(8)
        val atomicCounter = ComponentProvider(9)
        val deviceIdProvider = ComponentProvider(10)
        val eventQueue = ComponentProvider(11)
        val mainHandler = ComponentProvider(12)
        val sessionStore = ComponentProvider(13)
        val eventIdGenerator = ComponentProvider(14)
        val clockSource = ComponentProvider(15)
        val eventDispatcher = ComponentProvider(16)
        val preferenceStore = ComponentProvider(17)
        val networkMonitor = ComponentProvider(18)
        val exceptionHandlerHolder = ComponentProvider(19)
        val eventLogger = ComponentProvider(20)
    }
}
