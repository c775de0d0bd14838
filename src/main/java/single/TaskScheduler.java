package single;

import cancel.Cancelable;

/**
 * Runs tasks on some thread; the handle cancels a task that has not run yet.
 */
public interface TaskScheduler {
    Cancelable schedule(Runnable task);
}
