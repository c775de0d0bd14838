// Stand-in for the fingerprint SDK's internal logger.
package ru.fp.sdk.corext;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String message, boolean error) {
        if (error) {
            Log.e(tag, message);
        } else {
            Log.d(tag, message);
        }
    }

    public static void logWithFlag(String tag, String message, Throwable error, boolean flag) {
        Log.w(tag, message, error);
    }
}
