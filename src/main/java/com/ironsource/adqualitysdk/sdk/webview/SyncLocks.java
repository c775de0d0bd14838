/*
 * Holds one shared static int counter and one final lock object.
 */
package com.ironsource.adqualitysdk.sdk.webview;

public final class SyncLocks {
    public static int counter;
    public static final Object lock = new Object();
}
