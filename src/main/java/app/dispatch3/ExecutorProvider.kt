/*
 * Each invoke builds a new object picked by one of four shared kind codes. Kinds 0 and 1 give
 * dispatchers, the second bound to the main looper. Kind 2 gives a one-thread scheduler, and any
 * other kind a pool that adds threads without queueing.
 */
package app.dispatch3

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ExecutorProvider(private val kind: Int): () -> Any {

    companion object {
        @JvmField val IO = ExecutorProvider(0)
        @JvmField val MAIN = ExecutorProvider(1)
        @JvmField val SCHEDULED = ExecutorProvider(2)
        @JvmField val CACHED = ExecutorProvider(3)
    }

    /**
     * Nothing is cached, so callers that want one shared pool must keep the returned object.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> ExecutorDispatcher()
            1 -> HandlerDispatcher(Handler(Looper.getMainLooper()))
            2 -> ScheduledThreadPoolExecutor(1)
            else -> ThreadPoolExecutor(3, Integer.MAX_VALUE, 10, TimeUnit.SECONDS, SynchronousQueue<Runnable>())
        }
    }
}
