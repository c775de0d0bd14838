/*
 * Shares a lazy value built by Initializers.factory4 and one single-thread coroutine dispatcher
 * for background work.
 */
package ru.fp.sdk.corext

import android.os.Looper
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher

object Threads {
     val mainLazy = lazy(Initializers.factory4)
     /**
      * Everything dispatched here runs one task at a time, in order, on the same thread.
      */
     val backgroundDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    fun checkMainThread() {
        // The result of the comparison is not used.
        Thread.currentThread() == Looper.getMainLooper().getThread()
    }

}
