/*
 * Runs everything on a single thread from the caller's factory and routes each failure it can
 * observe to the run loop's handleException. close stops accepting work and blocks until queued
 * and running tasks end.
 */
package app.sync;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent.y_2;
import com.google.firebase.database.core.utilities.DefaultRunLoop;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Executes commands and passes their exceptions to the run loop, also when a task was submitted as a future.
 */
public final class RunLoopExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {
    public final DefaultRunLoop runLoop;

    public RunLoopExecutor(DefaultRunLoop runLoop, y_2 factory) {
        // Core size 1, so scheduled tasks run one at a time on threads from the given factory.
        super(1, factory);
        this.runLoop = runLoop;
    }

    @Override
    public final void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
        // Submitted and scheduled tasks arrive wrapped in a Future that captures their exception
        // instead of throwing it, so throwable is null here and the cause must be read from the
        // future.
        if (throwable == null && runnable instanceof Future<?>) {
            Future future = (Future)runnable;
            try {
                // isDone keeps get from blocking. A periodic task that ran normally is still
                // scheduled, so it is not done and is skipped.
                if (future.isDone()) {
                    future.get();
                }
            }
            catch (CancellationException ignored) {

            }
            catch (ExecutionException exc)        {
                throwable = exc.getCause();
            }
            catch (InterruptedException exc)        {
                // Restores the interrupt flag that was cleared when get threw.
                Thread.currentThread().interrupt();
            }
        }

        if (throwable != null) {
            runLoop.handleException(throwable);
        }
    }

    @Override
    public final void close() {
        if ((java.util.concurrent.ExecutorService) this != ForkJoinPool.commonPool()) {
            boolean interrupted = false;
            boolean terminated = isTerminated();
            if(!terminated) {
                shutdown();

                // Waits in one-day slices until termination. The first interrupt escalates to
                // shutdownNow but the loop keeps waiting, and the interrupt flag is restored on
                // the calling thread afterwards.
                while(!terminated) {
                    try {
                        terminated = awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if(!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }

                    }
                }

                if(interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
