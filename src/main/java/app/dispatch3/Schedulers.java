/*
 * Holds shared executors and the main dispatcher as Kotlin lazies, each built by its
 * ExecutorProvider value on first getValue and reused afterwards. getDispatcher hands out the main
 * dispatcher.
 */
package app.dispatch3;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Schedulers {

    public static final Lazy cpuPool = LazyKt.lazy(ExecutorProvider.CACHED);
    public static final Lazy ioPool = LazyKt.lazy(ExecutorProvider.IO);
    public static final Lazy mainDispatcher = LazyKt.lazy(ExecutorProvider.MAIN);

    static {
        LazyKt.lazy(ExecutorProvider.SCHEDULED);
        // reading the flag triggers DispatcherBase's static initialization
        int flag = DispatcherBase.defaultFlag;
    }

    public static Dispatcher getDispatcher() {
        // Entering and leaving the monitor orders this read against other code that synchronizes
        // on the same lock.
        synchronized (DispatchLock.instance) {}
        return (Dispatcher) mainDispatcher.getValue();
    }
}
