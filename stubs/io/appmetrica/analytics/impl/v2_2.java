// Stand-in for the AppMetrica SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package io.appmetrica.analytics.impl;

import android.app.usage.UsageStatsManager;

/** Reads the app standby bucket. */
public final class v2_2 {
    private v2_2() {
    }

    public static Object c(d2_2 reader, UsageStatsManager manager) {
        return manager.getAppStandbyBucket();
    }
}
