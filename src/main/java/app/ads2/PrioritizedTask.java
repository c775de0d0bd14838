/*
 * Reference-counted work item that holds a one-shot BooleanCallback. Construction adds a reference
 * to a shared counter and release removes one, running the callback on an executor when the rules
 * allow it. Tasks compare by the ordinal of their priority, so they can be sorted or queued by it.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.image.ActionType;
import tasks.CallbackRunnable;

public final class PrioritizedTask implements Comparable {
    public final String name;
    public final AtomicReference callbackRef;
    public final EventDispatcher owner;
    public final AtomicInteger pending;
    public final int priority;
    public final AtomicInteger refCount;
    public final String label;
    public final String key;
    public final String tag;

    public PrioritizedTask(
            EventDispatcher owner,
            int priority,
            String tag,
            String key,
            String label,
            AtomicInteger refCount,
            AtomicReference callbackRef,
            long createdAt,
            AtomicInteger pending,
            String name) {

        this.owner = owner;
        this.priority = priority;
        this.tag = tag;
        this.key = key;
        this.label = label;
        this.refCount = refCount;
        this.callbackRef = callbackRef;
        this.pending = pending;
        this.name = name;

        // Each task counts as one reference on the shared counter, so several tasks can share it.
        this.refCount.incrementAndGet();
    }

    public final void release(ScheduledExecutorService executor, boolean cancel) {
        // When cancel is true the callback fires only if this release brings the count to zero;
        // when cancel is false it fires on any release.
        if (this.refCount.decrementAndGet() != 0 && cancel) {
            return;
        }
        // getAndSet(null) makes the callback fire at most once: a later release finds null and
        // does nothing.
        BooleanCallback callback = (BooleanCallback) this.callbackRef.getAndSet(null);
        if (callback != null) {
            this.owner.getClass();
            System.nanoTime();
            this.pending.get();
            // The callback runs on the executor rather than the releasing thread and receives the
            // cancel flag.
            executor.execute(new CallbackRunnable(callback, cancel, 3));
        }
    }

    @Override
    public final int compareTo(Object other) {
        PrioritizedTask task = (PrioritizedTask) other;
        // Difference of ordinals: ordinals 1 and 3 give -2, so the first task sorts earlier.
        return ActionType.ordinal(this.priority) - ActionType.ordinal(task.priority);
    }
}
