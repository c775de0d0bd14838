// Stand-in for the RenlaRix SDK's schedulers (not served by any registry), written from their callers (the rx
// flow closures and VideoPlayerRunOnFlow): the main thread or one background thread.
package com.renlarix.sdk.concurrency

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

enum class Schedulers { MAIN, BACKGROUND }

private val background = Executors.newSingleThreadExecutor()

fun Schedulers.runOnScheduler(block: () -> Unit) {
    if (this == Schedulers.MAIN) Handler(Looper.getMainLooper()).post(block) else background.execute(block)
}

@JvmName("runOn")
fun runOnScheduler(scheduler: Schedulers, block: () -> Unit) = scheduler.runOnScheduler(block)
