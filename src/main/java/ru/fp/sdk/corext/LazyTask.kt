/*
 * Packs many small deferred jobs into one Function0. The action code picks a branch, which casts
 * target to the type that branch needs and then either returns a value or runs a side effect and
 * returns Unit. A target of the wrong type for its code fails with ClassCastException only when
 * invoke runs, not at construction. Codes 0 to 16 have their own branches, and any other code
 * drains a QueueDrainObserver.
 */
package ru.fp.sdk.corext

import app.ads2.AdComponentHolder
import app.ads2.HandlerHolder
import ads.HandlerProvider
import ads.LazyServiceHolder
import ads.ServiceComponent
import android.content.Context
import appinfo.AppInfoProvider
import com.google.firebase.messaging.q_2
import compat.getPackageInfoCompat
import net.lorralin.frames.FrameHandler
import holders.PendingHolder
import jobs.CloseTask
import app.queue.QueueDrainObserver
import storage.AppVersion
import storage.DatabaseHelper
import storage.LocalStorage
import streams.CompletionListener
import streams.ListenerWrapper
import java.io.File

class LazyTask(val target: Any, val action: Int) : Function0<Any?> {

    /**
     * The error argument is dropped; this constructor only swaps the order of action and target.
     */
    constructor(action: Int, target: Any, error: Throwable?) : this(target, action)

    override fun invoke(): Any? {
        return when (action) {
            // Code 0 asks the logger's context, read as an AppStateProbe, whether this is the main
            // process.
            0 ->
                ((target as RemoteLogger).context as AppStateProbe).isMainProcess()

            1 -> PayloadBuilder.getAndroidId((target as AppStateProbe).appContext)

            2 -> {
                // The task is passed to its own callback.
                val task = target as CallbackTask
                task.callback.invoke(task)
                Unit
            }

            3 -> {
                val monitor = target as ConnectivityMonitor
                // The collector is only handed to the monitor's host executor, so this branch
                // returns before that work runs.
                monitor.host.execute(SuspendCollector(monitor, null, 0))
                Unit
            }

            4 -> {
                // Code 4 builds a File inside the app's private files directory, named by the
                // bytes picked out of the table below.
                val dir = ((target as CellInfoCollector).context as AppStateProbe).appContext.filesDir
                val sb = StringBuilder()
                sb.append(dir.toString())
                sb.append(File.separator)
                val bytes = byteArrayOf(
                    99, 101, 92, 111, -1, 26, 109, 40, 125, 57, 46, 62, 82, 19, 103, -59, 105, 114, -79,
                    -127, 79, 111, 14, -61, 117, 116, 75, 112, -98, -123, -73, -90, 95, -55, -44, 107, 105, 24,
                    92, 108, 98, 88, 63, 46, 33, 2, 43, 115, 106, 87, -47, -99, 100, -70, 94, -74, 107, -1, 58,
                    124, 46, 54, 73, 99, 2, 101, 108, -9, -119, -56, 111, 78, -14, 117, -117, -52, -40, 100,
                    -70, -13, -14
                )
                // The 22 skip entries are used once each, in order; after the last one, index
                // advances only by what the helper call returns.
                val skips = listOf(2, 2, 3, 3, 2, 3, 2, 2, 4, 3, 3, 2, 3, 4, 3, 3, 2, 2, 3, 2, 3, 3)
                val collected = ArrayList<Byte>()
                var index = 0
                var skipIndex = 0
                // Takes one byte, then jumps over the number of filler bytes given by the next skip entry.
                while (index < 81) {
                    index = com.bytedance.sdk.component.utils.a_2.c(bytes[index], collected, index, 1)
                    if (skipIndex < skips.size) {
                        index += skips[skipIndex]
                        skipIndex++
                    }
                }
                // The picked bytes are decoded as UTF-8 and appended after the separator.
                sb.append(String(collected.toByteArray(), Charsets.UTF_8))
                File(sb.toString())
            }

            5 ->
                PackageInfoLoader((target as ServiceBundle).repository)

            6 -> {
                (target as PendingHolder).pending = null
                Unit
            }

            7 -> {
                val locales = ((target as q_2).b as Context).resources.configuration.locales
                // Gives the first configured locale's language, or UNKNOWN when the locale list is
                // empty.
                if (locales.isEmpty) "UNKNOWN" else locales[0].language
            }

            // Codes 8 and 9 both report completion, one directly and one through the wrapper's
            // listener.
            8 -> {
                (target as CompletionListener).onComplete()
                Unit
            }

            9 -> {
                (target as ListenerWrapper).listener.onComplete()
                Unit
            }

            10 ->
                HandlerHolder(((target as FrameHandler).primary as HandlerProvider).getHandler())

            11 ->
                (target as AdComponentHolder).component.factory().create()

            12 -> (target as LazyServiceHolder).service.value as ServiceComponent

            13 -> {
                val writableDatabase = ((target as LocalStorage).source as DatabaseHelper).writableDatabase
                // Write-ahead logging is switched on at each invoke before the database is
                // returned.
                writableDatabase.enableWriteAheadLogging()
                writableDatabase
            }

            14 -> {
                val context = (target as LocalStorage).source as Context
                // Any failure, including a null versionName caught by requireNotNull, gives null
                // instead of throwing.
                runCatching {
                    val packageManager = context.packageManager
                    val packageName = context.packageName
                    AppVersion(requireNotNull(getPackageInfoCompat(packageManager, packageName).versionName))
                }.getOrNull()
            }

            15 -> {
                ((target as CloseTask).storage as LocalStorage).close()
                Unit
            }

            16 -> {
                val context = (target as AppInfoProvider).context
                // Same pattern as code 14, but the raw versionName is returned, so null can come
                // from a failure or from a missing name.
                runCatching {
                    val packageManager = context.packageManager
                    val packageName = context.packageName
                    AppInfoProvider.getPackageInfo(packageManager, packageName).versionName
                }.getOrNull()
            }

            else -> {
                (target as QueueDrainObserver).drainLoop()
                Unit
            }
        }
    }
}
