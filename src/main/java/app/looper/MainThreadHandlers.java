/*
 * Builds Handlers for a Looper that are asynchronous where possible, so their messages are not
 * held back by sync barriers. API 28 and later use Handler.createAsync, while older levels use the
 * three-argument constructor with async set to true and fall back to a plain Handler when that
 * constructor is missing. Class initialization also builds a ValueLinkViewRecomposer on a
 * main-looper handler and captures any failure instead of throwing.
 */
package app.looper;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import runtime.Failure2;

public abstract class MainThreadHandlers {

    public static final int DEFAULT_FLAGS = 0;

    private static volatile Choreographer choreographer;

    /**
     * Creates a Handler for the looper, asynchronous where the platform allows it.
     */
    public static final Handler createMainHandler(Looper looper) {
        try {
            Handler e;
            int v = Build.VERSION.SDK_INT;
            if (v >= Build.VERSION_CODES.P) {
                // Looked up reflectively; any reflection failure on this path reaches the catch
                // below and is rethrown.
                Method createAsync = Handler.class.getDeclaredMethod("createAsync", Looper.class);
                e = (Handler) createAsync.invoke(null, looper);
            } else {
                Constructor<Handler> constructor;
                try {
                    // Only the absence of this Handler(Looper, Callback, boolean) constructor
                    // leads to a synchronous Handler; any other failure, such as one from
                    // newInstance, is rethrown.
                    constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
                } catch (NoSuchMethodException ignored) {
                    return new Handler(looper);
                }
                // The true argument marks the handler asynchronous, and the null callback leaves
                // message handling to the Handler itself.
                e = constructor.newInstance(looper, null, true);
            }
            return e;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static {
        Object task;
        try {
            // Any throwable from building the handler or the recomposer is wrapped in Failure2, so
            // class initialization does not fail.
            ValueLinkViewRecomposer pool = new ValueLinkViewRecomposer(createMainHandler(Looper.getMainLooper()));
            task = pool;
        } catch (Throwable th) {
            task = new Failure2(th);
        }
        // A Failure2 result becomes null; otherwise the built recomposer is kept.
        ValueLinkViewRecomposer valueOf = (ValueLinkViewRecomposer) (task instanceof Failure2 ? null : task);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
