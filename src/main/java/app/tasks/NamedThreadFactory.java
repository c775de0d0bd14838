/*
 * Makes threads with sequentially numbered names, and the name prefix depends on kind. The counter
 * is atomic, so concurrent newThread calls get distinct numbers. Example: a kind 1 factory names
 * its first two threads ConcurrencyUtil#1 and ConcurrencyUtil#2.
 */
package app.tasks;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final int kind;
    public final AtomicInteger counter;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
        // Every branch starts the counter at 1, so the first thread of any kind is numbered 1.
        switch (kind) {
            case 1:
                this.counter = new AtomicInteger(1);
                return;
            case 2:
                this.counter = new AtomicInteger(1);
                return;
            default:
                this.counter = new AtomicInteger(1);
        }
    }


    @Override
    public Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0:
                return new Thread(runnable, String.format("firebase-installations-executor-%d", Integer.valueOf(counter.getAndIncrement())));
            case 1:
                return new Thread(runnable, "ConcurrencyUtil#" + counter.getAndIncrement());
            // Any kind other than 0 or 1 uses this third prefix.
            default:
                return new Thread(runnable, "Chartboost Thread #" + counter.getAndIncrement());
        }
    }
}
