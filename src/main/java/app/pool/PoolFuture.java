/*
 * Leases a PoolEntry from an AbstractConnPool on the first get call and caches it, so later get
 * calls return the same entry without leasing again. Leasing runs under this object's monitor.
 * Entries idle for at least validateAfterInactivity milliseconds are validated, and invalid ones
 * are closed and released before another lease is tried. Success, failure and cancellation are
 * each reported to the optional callback.
 */
package app.pool;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.concurrent.FutureCallback;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.pool.AbstractConnPool;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.pool.PoolEntry;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PoolFuture implements Future {

    public final AbstractConnPool pool;
    public final FutureCallback callback;
    public final Object key;
    public final Object route;

    public final AtomicBoolean cancelled;
    public final AtomicBoolean done;
    public final AtomicReference result;

    public PoolFuture(AbstractConnPool pool, FutureCallback callback, Object key, Object route) {
        super();
        this.pool = pool;
        this.callback = callback;
        this.key = key;
        this.route = route;
        this.cancelled = new AtomicBoolean(false);
        this.done = new AtomicBoolean(false);
        this.result = new AtomicReference(null);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // compareAndSet lets only one cancel succeed; a repeat cancel, or one after the future is
        // done, returns false and does not notify the callback.
        if (!done.get() && cancelled.compareAndSet(false, true)) {
            done.set(true);
            AbstractConnPool pool = this.pool;
            // Condition.signalAll must be called while holding the pool's lock, hence the lock and
            // unlock around it.
            pool.lock.lock();
            try {
                pool.condition.signalAll();
            } finally {
                pool.lock.unlock();
            }
            if (callback != null) {
                callback.cancelled();
            }
            return true;
        }
        return false;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        try {
            // A TimeoutException from the timed variant is wrapped, so get() callers see only
            // ExecutionException.
            return get(0L, TimeUnit.MILLISECONDS);
        } catch (TimeoutException ex) {
            throw new ExecutionException(ex);
        }
    }

    @Override
    public PoolEntry get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Lock-free fast path for an already leased entry; the re-check inside synchronized keeps
        // two concurrent callers from leasing twice.
        PoolEntry entry = (PoolEntry) result.get();
        if (entry != null) {
            return entry;
        }
        synchronized (this) {
            entry = (PoolEntry) result.get();
            if (entry != null) {
                return entry;
            }
            PoolEntry leased;
            try {
                while (true) {
                    leased = pool.getPoolEntryBlocking(key, route, timeout, unit, this);
                    // Example: with validateAfterInactivity 2000 and updated at 10000, validation
                    // runs at 12000 but not at 11999; a setting of zero or less skips it.
                    if (pool.validateAfterInactivity > 0
                            && leased.getUpdated() + pool.validateAfterInactivity <= System.currentTimeMillis()) {
                        if (!pool.validate(leased)) {
                            // Stale entry failed validation: drop it and lease another one.
                            leased.close();
                            pool.release(leased, false);
                            continue;
                        }
                    }
                    result.set(leased);
                    done.set(true);
                    pool.onLease(leased);
                    if (callback != null) {
                        callback.completed(leased);
                    }
                    return leased;
                }
            } catch (IOException ex) {
                // A failed lease marks the future done while result stays null, so a later get
                // tries to lease again.
                done.set(true);
                if (callback != null) {
                    callback.failed(ex);
                }
                throw new ExecutionException(ex);
            }
        }
    }

    @Override
    public boolean isCancelled() {
        return cancelled.get();
    }

    @Override
    public boolean isDone() {
        return done.get();
    }
}
