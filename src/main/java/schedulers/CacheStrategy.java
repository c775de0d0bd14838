/*
 * All six accessors return the same SchedulerProvider.main instance, so work scheduled through any
 * of them is posted to the main looper.
 */
package schedulers;

import single.TaskScheduler;

/**
 * The main-thread scheduler under the names its callers use.
 */
public final class CacheStrategy {
    /**
     * No instances: the class holds only static accessors.
     */
    private CacheStrategy() {
    }

    public static TaskScheduler mainThread() {
        return SchedulerProvider.main;
    }

    public static TaskScheduler main() {
        return SchedulerProvider.main;
    }

    public static TaskScheduler instance() {
        return SchedulerProvider.main;
    }

    public static TaskScheduler scheduler() {
        return SchedulerProvider.main;
    }

    public static TaskScheduler get() {
        return SchedulerProvider.main;
    }

    public static TaskScheduler background() {
        return SchedulerProvider.main;
    }
}
