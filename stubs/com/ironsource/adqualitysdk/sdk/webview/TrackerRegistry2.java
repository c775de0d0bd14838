// Stand-in for an ironSource Ad Quality SDK internal (not served by any registry), written from its caller
// (WebViewTracker): the registry trackers join and leave. It holds no tracker.
package com.ironsource.adqualitysdk.sdk.webview;

public class TrackerRegistry2 {
    private static final TrackerRegistry2 INSTANCE = new TrackerRegistry2();

    public static TrackerRegistry2 getInstance() {
        return INSTANCE;
    }

    public void register(BaseTracker tracker) {
    }

    public void unregister(BaseTracker tracker) {
    }
}
