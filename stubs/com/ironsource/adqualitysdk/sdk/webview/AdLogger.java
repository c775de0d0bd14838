// Stand-in for an ironSource Ad Quality SDK internal (not served by any registry), written from its caller
// (WebViewTracker): the SDK log. It writes nothing.
package com.ironsource.adqualitysdk.sdk.webview;

public class AdLogger {
    public static void log(String tag, String message) {
    }
}
