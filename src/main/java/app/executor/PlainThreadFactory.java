/*
 * Hands executors a new AppThread wrapping each runnable it is given.
 */
package app.executor;

import app.thread.AppThread;

import java.util.concurrent.ThreadFactory;

public final class PlainThreadFactory implements ThreadFactory {
	public final Thread newThread(Runnable runnable) {
		return new AppThread(runnable);
	}
}
