// Stand-in for a Pangle (ByteDance) ad SDK internal (not served by any registry), written from its callers
// (OrientationController): the SDK's log, to logcat.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
