// Stand-in for the Tapjoy SDK (not served by any registry): only the members that
// app.ui.callbacks.ActionRunnable uses.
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
}
