// Stand-in for Google's datatransport CCT backend internals (the library on the class path keeps them
// package-private): only the members that app.callbacks.MultiTypeHandler (a merged callback) uses.
package logging;

import com.google.android.datatransport.runtime.logging.Logging;

/** The transport's log helpers: tags are prefixed as the transport runtime does. */
public final class FloatMath {
    private FloatMath() {
    }

    public static String tag(String tag) {
        return "TransportRuntime." + tag;
    }

    public static void logError(String tag, String message, Throwable error) {
        Logging.e(tag, message, error);
    }

    /** Logs one value with a format such as "Content-Type: %s". */
    public static void logValue(Object value, String tag, String format) {
        Logging.i(tag, format, value);
    }
}
