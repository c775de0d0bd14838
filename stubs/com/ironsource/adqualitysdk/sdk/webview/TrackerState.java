// Stand-in for an ironSource Ad Quality SDK internal (not served by any registry), written from its caller
// (WebViewTracker): a tracker's state.
package com.ironsource.adqualitysdk.sdk.webview;

public interface TrackerState {
}
