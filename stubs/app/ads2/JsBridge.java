// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): the bridge that sends events to the ad page's script (logged only).
package app.ads2;

import android.util.Log;

public class JsBridge {
    public void send(String event, android.webkit.WebView webView) {
        Log.d(InitConstants.TAG, "js event " + event);
    }
}
