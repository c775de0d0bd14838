// Stand-in for an ironSource Ad Quality SDK internal (not served by any registry), written from its caller
// (WebViewTracker): the state of its hidden-string reader. No decoder is written: the key schedule and round do nothing.
package com.ironsource.adqualitysdk.sdk.webview;

public class TeaCipher {
    public static final Object lock = new Object();
    public static int index;
    public static int v0;
    public static int v1;

    public static void schedule(int[] keys) {
    }

    public static int round(int value) {
        return 0;
    }
}
