package app.queue;

import app.notification.Notification;

import kotlin.collections.ArrayDeque;

/**
 * A first-in first-out queue of notifications whose every access holds the given lock.
 */
public final class LockedQueue {
    public final Object lock;
    public final ArrayDeque items = new ArrayDeque();

    public LockedQueue(Object lock) {
        this.lock = lock;
    }

    /** The oldest notification, removed; null when empty. */
    public Notification poll() {
        synchronized (lock) {
            return (Notification) items.removeFirstOrNull();
        }
    }

    public void offer(Notification notification) {
        synchronized (lock) {
            items.addLast(notification);
        }
    }
}
