// Stand-in for the Digital Turbine Ignite service client (not served by any registry): error
// reporting, written to the log.
package reporting;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(ErrorType type, Throwable error) {
        Log.e("ErrorReporter", type.name(), error);
    }
}
