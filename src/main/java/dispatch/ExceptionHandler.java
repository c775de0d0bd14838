package dispatch;

import android.util.Log;

/**
 * Takes an error the caller recovers from: it is logged and not thrown on.
 */
public final class ExceptionHandler {
    private ExceptionHandler() {
    }

    public static void handle(Throwable error) {
        Log.w("ExceptionHandler", error);
    }
}
