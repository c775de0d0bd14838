package schedulers;

import android.os.Handler;
import android.os.Looper;

import cancel.Cancelable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import single.TaskScheduler;

/**
 * The schedulers the streams run on: a pool of background threads for network and disk work, and
 * the main thread for results that touch views. The other names are the ones callers use for the
 * same two.
 */
public final class SchedulerProvider {

    public static final TaskScheduler io = new PoolScheduler();
    public static final TaskScheduler main = new MainScheduler();

    public static final TaskScheduler IO = io;
    public static final TaskScheduler background = io;
    public static final TaskScheduler worker = io;
    public static final TaskScheduler mainThread = main;
    public static final TaskScheduler foreground = main;
    public static final TaskScheduler delivery = main;
    public static final TaskScheduler scheduler = main;

    private SchedulerProvider() {
    }

    public static TaskScheduler background() {
        return io;
    }

    /** Runs each task on a cached pool of daemon threads. */
    static final class PoolScheduler implements TaskScheduler {
        final AtomicInteger count = new AtomicInteger();
        final ExecutorService executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "io-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });

        @Override
        public Cancelable schedule(Runnable task) {
            Future<?> future = executor.submit(task);
            return () -> future.cancel(false);
        }
    }

    /** Posts each task to the main looper. */
    static final class MainScheduler implements TaskScheduler {
        Handler handler;

        @Override
        public Cancelable schedule(Runnable task) {
            Handler h = handler;
            if (h == null) {
                h = new Handler(Looper.getMainLooper());
                handler = h;
            }
            Handler target = h;
            target.post(task);
            return () -> target.removeCallbacks(task);
        }
    }
}
