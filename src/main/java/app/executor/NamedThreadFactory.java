/*
 * Creates named threads for Glide executors by wrapping each task and handing thread creation to a
 * PlainThreadFactory.
 */
package app.executor;

import app.dispatch.DispatchRunnable;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
	public final AtomicInteger counter;
	public final PlainThreadFactory factory;
	public final String threadName;
	public final GlideExecutor.UncaughtThrowableStrategy policy;
	public final boolean daemon;

	public Thread newThread(Runnable runnable) {
		// The wrapper receives this factory as well as the task.
		DispatchRunnable wrapped = new DispatchRunnable(10, this, runnable);
		Thread thread = factory.newThread(wrapped);
		// Numbers count from 0 per factory: the name "source" gives glide-source-thread-0, then
		// glide-source-thread-1, and the AtomicInteger keeps numbers unique across threads.
		thread.setName("glide-" + threadName + "-thread-" + counter.getAndIncrement());

		return thread;
	}

	public NamedThreadFactory(PlainThreadFactory factory,
							  String name,
							  boolean daemon) {
		counter = new AtomicInteger();
		GlideExecutor.UncaughtThrowableStrategy analytics = GlideExecutor.UncaughtThrowableStrategy.DEFAULT;
		this.factory = factory;
		threadName = name;
		policy = analytics;
		this.daemon = daemon;
	}
}
