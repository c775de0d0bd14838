/*
 * Cancels a subscription to a CoroutineDispatcher at most once by detaching whatever observer
 * current holds.
 */
package app.dispatch6;

import app.queue.QueueDrainObserver;

import app.state.CoroutineDispatcher;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class Disposable implements app.dispatch3.Disposable {
	public final AtomicBoolean disposed;
	public final CoroutineDispatcher parent;
	public final AtomicReference current;

	@Override
	public final void dispose() {
		// compareAndSet lets only the first caller proceed; repeated or concurrent dispose calls
		// return immediately.
		if (this.disposed.compareAndSet(false, true)) {
			QueueDrainObserver newState = null;
			// getAndSet to null clears the reference before the observer is disposed and removed
			// from the parent's subscriber set.
			QueueDrainObserver toDispose = (QueueDrainObserver) this.current.getAndSet((Object) newState);
			if (toDispose != null) {
				toDispose.dispose();
				((CopyOnWriteArraySet) parent.subscribers).remove(toDispose);
			}
		}
	}

	public Disposable(CoroutineDispatcher mediator) {

		this.parent = mediator;
		this.disposed = new AtomicBoolean();
		this.current = new AtomicReference<>(null);
	}
}
