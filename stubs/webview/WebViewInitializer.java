// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): the SDK's web view set-up (nothing to set up here).
package webview;

import android.content.Context;

public final class WebViewInitializer {
    public static void init(Context context) {
    }
}
