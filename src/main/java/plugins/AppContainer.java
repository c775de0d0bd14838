package plugins;

import functional.ValueConsumer;

import helpers.CacheFileHelper;

/**
 * The global error hook of the stream classes.
 */
public final class AppContainer {
    private AppContainer() {
    }

    /**
     * Hands the error to the hook set in CacheFileHelper.errorHandler; with none set it is printed
     * and handed to the thread's uncaught-exception handler.
     */
    public static void onError(Throwable error) {
        Object handler = CacheFileHelper.errorHandler;
        if (handler != null) {
            ((ValueConsumer) handler).accept(error);
            return;
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
