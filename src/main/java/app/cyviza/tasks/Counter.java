/*
 * Thread-safe event counter: increment() atomically adds one to an AtomicLong that starts at zero,
 * and the constructor argument makes no difference.
 */
package app.cyviza.tasks;

import java.util.concurrent.atomic.AtomicLong;

public final class Counter implements AppContext2 {
    public final AtomicLong count;

    public Counter(int i) {
        switch (i) {
            case 1:
                this.count = new AtomicLong();
                return;
            default:
                this.count = new AtomicLong();
                return;
        }
    }

    @Override
    public void increment() {
        this.count.getAndAdd(1);
    }
}
