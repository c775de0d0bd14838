// Stand-in for the Tapjoy SDK (not served by any registry): only the members that
// app.ui.callbacks.ActionRunnable and app.tasks2.StartupTask use.
package com.tapjoy;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class TapjoyPluginAPI {
    private TapjoyPluginAPI() {
    }

    /** Fills the metrics with those of the activity's display. */
    public static void a(Activity activity, DisplayMetrics metrics) {
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    /** The SDK's own task that StartupTask runs; the SDK is not bundled, so nothing happens. */
    public static void a() {
    }
}
