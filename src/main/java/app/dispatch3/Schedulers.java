package app.dispatch3;

import lang.CodecLazy;

public final class Schedulers {

    public static final CodecLazy cpuPool = new CodecLazy(ExecutorProvider.CACHED);
    public static final CodecLazy ioPool = new CodecLazy(ExecutorProvider.IO);
    public static final CodecLazy mainDispatcher = new CodecLazy(ExecutorProvider.MAIN);

    static {
        // The created lazy is discarded, and its value is never requested.
        new CodecLazy(ExecutorProvider.SCHEDULED);
        // reading the flag triggers DispatcherBase's static initialization
        int flag = DispatcherBase.defaultFlag;
    }

    public static Dispatcher getDispatcher() {
        // This empty block waits until no other thread holds DispatchLock.instance.
        synchronized (DispatchLock.instance) {}
        return (Dispatcher) mainDispatcher.getValue();
    }
}
