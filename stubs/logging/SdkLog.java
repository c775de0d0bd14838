// Stand-in for the Digital Turbine Ignite service client (not served by any registry): its log.
package logging;

import android.util.Log;

public final class SdkLog {
    private SdkLog() {
    }

    public static void log(String format, Object[] args) {
        Log.d("SdkLog", String.format(format, args));
    }
}
