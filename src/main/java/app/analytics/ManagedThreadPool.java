/*
 * A ThreadPoolExecutor that can sit in a try-with-resources block: closing it stops new
 * submissions and then blocks the caller until every queued and running task has ended. The
 * constructor only hands its arguments to ThreadPoolExecutor, so pool sizing, keep-alive and
 * queueing follow the base class.
 */
package app.analytics;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ManagedThreadPool extends ThreadPoolExecutor implements AutoCloseable {
    // Waits for queued work to finish; the first interrupt cancels it and is re-raised afterwards.
    @Override
    public final void close() {
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            boolean isTerminated = isTerminated();
            if (!isTerminated) {
                shutdown();
                boolean interrupted = false;
                while (!isTerminated) {
                    try {
                        // Waiting in one-day slices inside the loop means close() returns only
                        // once the pool has really terminated, however long the tasks take.
                        isTerminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // Later interrupts are ignored, so shutdownNow runs at most once; the loop
                        // keeps waiting because shutdownNow interrupts running tasks but does not
                        // wait for them.
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // Restoring the flag lets code after close() see that an interrupt arrived during
                // the wait.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public ManagedThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue queue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, queue);
    }
}
