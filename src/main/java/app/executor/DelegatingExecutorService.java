/*
 * Exposes a ThreadPoolExecutor through ExecutorService and AutoCloseable, passing each call
 * straight to it, so the pool can be used in try-with-resources. Only close adds behaviour of its
 * own: it shuts the pool down and blocks until its tasks finish.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService, AutoCloseable {
	public static volatile int instanceCount;
	public final ThreadPoolExecutor delegate;

	public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
		return this.delegate.awaitTermination(timeout, unit);
	}

	public final void close() {
		if ((ExecutorService) this != ForkJoinPool.commonPool()) {
								ThreadPoolExecutor executor = this.delegate;
								boolean isTerminated = executor.isTerminated();

								// close does nothing if the pool has already terminated; otherwise
								// it requests an orderly shutdown and then waits.
								if (!isTerminated) {
									this.shutdown();
									boolean iteration = false;

									// Waits in one-day steps until termination, so close can block
									// for as long as the running tasks take.
									while (!isTerminated) {
										try {
											isTerminated = executor.awaitTermination(1L, TimeUnit.DAYS);
											} catch (InterruptedException e) {
												if (!iteration) {
													this.shutdownNow();
													iteration = true;
												}
											}
										}

										// Catching the interrupt cleared the thread's flag, so it
										// is set again here for callers to see after close
										// returns.
										if (iteration) {
								Thread.currentThread().interrupt();
							}
						}
		}
	}

	public final void execute(Runnable runnable) {
		this.delegate.execute(runnable);
	}

	public final List invokeAll(Collection tasks) throws InterruptedException {
		return this.delegate.invokeAll(tasks);
	}

	public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
		return this.delegate.invokeAll(tasks, timeout, unit);
	}

	public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
		return this.delegate.invokeAny(tasks);
	}

	public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return this.delegate.invokeAny(tasks, timeout, unit);
	}

	public final boolean isShutdown() {
		return this.delegate.isShutdown();
	}

	public final boolean isTerminated() {
		return this.delegate.isTerminated();
	}

	public final void shutdown() {
		this.delegate.shutdown();
	}

	public final List shutdownNow() {
		return this.delegate.shutdownNow();
	}

	public final Future submit(Runnable runnable) {
		return this.delegate.submit(runnable);
	}

	public final Future submit(Runnable runnable, Object result) {
		return this.delegate.submit(runnable, result);
	}

	public final String toString() {
		return this.delegate.toString();
	}

	public final Future submit(Callable callable) {
		return this.delegate.submit(callable);
	}

    /**
     * The wrapper keeps no state of its own, so shutting down the delegate directly also ends this
     * service.
     */
    public DelegatingExecutorService(ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }
}
