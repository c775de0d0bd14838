package handlers;

import android.util.Log;

import functions.Callback2;

/**
 * Error consumers for subscriptions whose caller has nothing to do on failure: they log the error
 * (ignore drops it).
 */
public final class ErrorHandlers {
    public static final Callback2 defaultHandler = error -> Log.e("ErrorHandlers", "request failed", (Throwable) error);
    public static final Callback2 ERROR_LOGGER = defaultHandler;
    public static final Callback2 defaultError = defaultHandler;
    public static final Callback2 defaultErrorHandler = defaultHandler;
    public static final Callback2 fallback = defaultHandler;
    public static final Callback2 ignore = error -> { };

    private ErrorHandlers() {
    }
}
