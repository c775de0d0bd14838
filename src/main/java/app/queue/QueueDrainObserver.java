/*
 * Buffers values for a subscriber in a bounded queue and passes them on in order when drained.
 * onNext enqueues under the shared lock. drain claims the draining flag, then runs drainLoop
 * inline or dispatches a DrainTask. drainLoop delivers queued notifications and clears the flag
 * once the queue is empty. dispose blocks further enqueueing and discards what is buffered.
 */
package app.queue;

import app.dispatch3.Dispatcher;

import app.dispatch3.Disposable;

import app.rx.Subscriber;

import kotlin.collections.ArrayDeque;

import app.notification.CompletedNotification;
import app.notification.ErrorNotification;
import app.notification.NextNotification;
import app.notification.Notification;

public final class QueueDrainObserver implements Disposable {

    /**
     * Zero drops new values once 128 are queued; any other value evicts the oldest instead.
     */
    public final int bufferMode;
    public final Subscriber downstream;

    /* Owned by this. */
    public final LockedQueue queue;
    public final Dispatcher upstream;
    public final Object lock;
    public boolean draining;
    public boolean disposed;

    public QueueDrainObserver(Subscriber downstream, Dispatcher upstream, int bufferMode) {
        this.bufferMode = bufferMode;
        this.downstream = downstream;
        this.upstream = upstream;
        this.lock = new Object();
        this.queue = new LockedQueue(lock);
    }

    /**
     * <p>Потокобезопасно.
     */
    public void drain() {
        // While a drain is in progress, later callers return here; drainLoop resets the flag when
        // it finds the queue empty.
        synchronized (lock) {
            if (draining) {
                return;
            }
            draining = true;
        }

        // Without a dispatcher the drain runs on the calling thread.
        if (upstream == null) {
            drainLoop();
        } else {
            upstream.dispatch(new DrainTask(this));
        }
    }

    /**
     * <p>Потокобезопасно.
     */
    public void onNext(Object value) {
        synchronized (lock) {
            if (disposed) {
                return;
            }
            int size;
            synchronized (queue.lock) {
                size = ((ArrayDeque) queue.items).size();
            }
            // Capacity is 128: with 128 queued and a nonzero mode, one poll and one offer keep the
            // size at 128.
            if (size >= 128) {
                Notification next = new NextNotification(value);
                switch (bufferMode) {
                    case 0:
                        // Queue is full: the new value is dropped.
                        break;

                    default:
                        // Queue is full: the oldest value makes room for the new one.
                        queue.poll();
                        queue.offer(next);
                        break;
                }
            } else {
                queue.offer(new NextNotification(value));
            }
        }
    }

    public void drainLoop() {
        while (true) {
            Notification notification;
            synchronized (lock) {
                notification = queue.poll();
                // The flag is cleared under the same lock that drain checks, so a later drain call
                // can start a new loop.
                if (notification == null) {
                    draining = false;
                    return;
                }
            }

            if (notification instanceof NextNotification) {
                downstream.onNext(((NextNotification) notification).value);
            } else if (notification instanceof ErrorNotification) {
                throw null;
            } else if (notification.equals(CompletedNotification.INSTANCE)) {
                downstream.onComplete();
            }
        }
    }

    @Override
    public void dispose() {
        synchronized (lock) {
            disposed = true;
            synchronized (queue.lock) {
                ((ArrayDeque) queue.items).clear();
            }
        }
    }
}
