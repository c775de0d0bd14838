/*
 * A runnable that passes a count and a timestamp to a dj3 owner. Which constructor built it
 * decides the method and the argument order.
 */
package dispatch;

import yads.dj3;

public final class TimedRunnable implements Runnable {
    public final int count;
    public final dj3 owner;
    public final long timestamp;
    public final int mode;

    /**
     * Sets mode 0, so run calls owner.b with count before timestamp.
     */
    public TimedRunnable(dj3 owner, int count, long timestamp) {
        this.mode = 0;
        this.owner = owner;
        this.count = count;
        this.timestamp = timestamp;
    }

    /**
     * The long-first parameter order picks this overload and mode 1, so run calls owner.a with
     * timestamp before count. For example, TimedRunnable(o, 5L, 2) calls o.a(5, 2).
     */
    public TimedRunnable(dj3 owner, long timestamp, int count) {
        this.mode = 1;
        this.owner = owner;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.b(this.count, this.timestamp);
                return;
            default:
                this.owner.a(this.timestamp, this.count);
                return;
        }
    }
}
