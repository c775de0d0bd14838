// Stand-in for the Amazon Publisher Services SDK's log (not served by any registry), to logcat.
package com.amazon.aps.ads;

import android.util.Log;

public final class ApsLog {
    private ApsLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
