package si;

import schedulers.SchedulerProvider;

import single.TaskScheduler;

/**
 * The main-thread scheduler under the name its callers use.
 */
public final class MainThreadSchedulers {
    private MainThreadSchedulers() {
    }

    public static TaskScheduler mainThread() {
        return SchedulerProvider.main;
    }
}
