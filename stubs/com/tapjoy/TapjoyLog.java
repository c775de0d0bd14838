// Stand-in for the Tapjoy SDK's log (not served by any registry): writes debug lines to the
// Android log. Called members only: d, and a (the task app.tasks2.StartupTask runs; nothing here).
package com.tapjoy;

import android.util.Log;

public final class TapjoyLog {
    private static final String TAG = "TapjoySDK";

    private TapjoyLog() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void a() {
    }
}
