// Stand-in for the Amazon APS SDK's analytics (not served by any registry): only the member that
// com.amazon.aps.ads.ApsWebViewListener uses; events go to logcat, nothing is sent.
package com.amazon.aps.shared;

import android.util.Log;

import com.amazon.aps.shared.analytics.APSEventSeverity;
import com.amazon.aps.shared.analytics.APSEventType;

public final class APSAnalytics {
    private APSAnalytics() {
    }

    public static void logEvent(APSEventSeverity severity, APSEventType type, String message, Throwable error) {
        Log.e("APSAnalytics", severity + " " + type + ": " + message, error);
    }
}
