package rpc;

/**
 * A task run later on a scheduler; once cancelled it does nothing when its time comes.
 */
public final class ScheduledTask implements Runnable {
    public final Runnable task;
    public volatile boolean cancelled;

    public ScheduledTask(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!cancelled) {
            task.run();
        }
    }
}
