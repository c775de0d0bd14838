package app.cyviza.tasks;

/**
 * A connection that a scheduler keeps alive until it is terminated (DispatchTask kind 1), and that
 * results are delivered to (kind 2).
 */
public class ManagedConnection {
    public interface Scheduler {
        void reschedule();
    }

    public boolean terminated;
    public Scheduler scheduler;
    /** The last result delivered. */
    public Object result;

    public void deliver(Object result) {
        this.result = result;
    }
}
