// Stand-in for an ironSource Ad Quality SDK internal (not served by any registry), written from its caller
// (WebViewTracker): the state a new tracker starts with.
package com.ironsource.adqualitysdk.sdk.webview;

public class DefaultTrackerState implements TrackerState {
}
