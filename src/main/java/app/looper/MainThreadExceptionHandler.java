/*
 * Supplies a coroutine-context exception handler, registered under ExceptionKey.KEY, that does
 * nothing outside API 26 and 27. On those levels it looks up Thread's pre-handler getter by
 * reflection on first use and caches the outcome in a volatile field. The handler itself marks the
 * lookup as not yet done, so a failed lookup, stored as null, is cached too. Any throwable raised
 * after the lookup is rethrown to the caller unchanged.
 */
package app.looper;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutine.AbstractContextElement;
import coroutine.CoroutineContext;

import exceptions.ExceptionHandler;
import exceptions.ExceptionKey;

/**
 * Passes exceptions to the thread's uncaught-exception pre-handler on API 26 and 27.
 */
public final class MainThreadExceptionHandler extends AbstractContextElement implements ExceptionHandler {

    // this until the pre-handler method is looked up, then that Method or null
    private volatile Object _preHandler;

    public MainThreadExceptionHandler() {
        super(ExceptionKey.KEY);
        // Seeding the field with this marks the lookup as pending; null cannot serve, since null
        // is the cached outcome of a failed lookup.
        _preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                Object preHandler = _preHandler;
                // Reuses the cached Method once the lookup has run; a cached null means every
                // later call skips the pre-handler.
                Method getUncaughtExceptionPreHandler = preHandler != this ? (Method) preHandler : null;
                if (preHandler == this) {
                    try {
                        getUncaughtExceptionPreHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                        // Only a public static method is kept, because it is invoked below with a
                        // null receiver.
                        if (!Modifier.isPublic(getUncaughtExceptionPreHandler.getModifiers()) || !Modifier.isStatic(getUncaughtExceptionPreHandler.getModifiers())) {
                            getUncaughtExceptionPreHandler = null;
                        }
                    } catch (Throwable th) {
                        // Any lookup failure is absorbed here and cached as null rather than
                        // reaching the caller.
                        getUncaughtExceptionPreHandler = null;
                    }
                    // The write is not synchronized, so concurrent first calls may each perform
                    // the lookup and store its result.
                    this._preHandler = getUncaughtExceptionPreHandler;
                }
                Object invoke = getUncaughtExceptionPreHandler != null ? getUncaughtExceptionPreHandler.invoke(null) : null;
                // A returned object that is not an UncaughtExceptionHandler, including null when
                // no pre-handler is set, is ignored.
                Thread.UncaughtExceptionHandler uncaughtExceptionPreHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
                if (uncaughtExceptionPreHandler != null) {
                    uncaughtExceptionPreHandler.uncaughtException(Thread.currentThread(), exception);
                }
            }
        } catch (Throwable t) {
            // Failures from the invoke step, such as an InvocationTargetException wrapping a
            // pre-handler error, propagate as they are, without being declared.
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
