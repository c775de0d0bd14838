/*
 * Collects cancelable items so that one dispose call stops them all. Both add and dispose lock on
 * the instance and read the volatile disposed flag, so an item added after disposal is disposed at
 * once instead of being kept.
 */
package ui;

import cancel.Cancelable;

import java.util.ArrayList;

/**
 * A set of subscriptions that are stopped together. Once disposed, anything added is disposed at
 * once.
 */
public final class Disposables implements Cancelable {
    public ArrayList<Cancelable> items;
    public volatile boolean disposed;

    public Disposables(int capacity) {
        this.items = new ArrayList<>(Math.max(capacity, 0));
    }

    public Disposables() {
        this(0);
    }

    public final boolean add(Cancelable item) {
        // The unlocked read is a fast path. The check is repeated under the lock because dispose
        // may run between the two reads.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    items.add(item);
                    return true;
                }
            }
        }
        // Reached when disposal came first: the caller's item is disposed here, so nothing added
        // late is left running.
        item.dispose();
        return false;
    }


    @Override
    public final void dispose() {
        ArrayList<Cancelable> held;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            held = items;
            // Taking the list and nulling it under the lock hands it to this one call. The items
            // are then disposed outside the lock.
            items = null;
        }
        for (Cancelable item : held) {
            item.dispose();
        }
    }

}
