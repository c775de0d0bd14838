// Stand-in for an ironSource Ad Quality SDK internal (not served by any registry), written from its caller
// (WebViewTracker): the SDK's error report. Nothing is sent.
package com.ironsource.adqualitysdk.sdk.webview;

public class ErrorReporter {
    public static void report(String tag, String message, Throwable error, boolean fatal) {
    }
}
