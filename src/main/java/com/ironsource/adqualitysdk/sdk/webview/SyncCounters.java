/*
 * Holds two shared static int counters and one final lock object.
 */
package com.ironsource.adqualitysdk.sdk.webview;

public final class SyncCounters {
    public static int sequence;
    public static int generation;
    public static final Object lock = new Object();
}
