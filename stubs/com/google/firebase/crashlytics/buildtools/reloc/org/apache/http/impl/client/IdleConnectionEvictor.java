// Stand-in for the Apache HttpClient copy inside firebase-crashlytics-buildtools (not served by any registry): the
// evictor's settings and the exception that ended its thread.
package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.client;

public final class IdleConnectionEvictor {
    public final long sleepTimeMs;
    public final long maxIdleTimeMs;
    public volatile Exception exception;

    public IdleConnectionEvictor(long sleepTimeMs, long maxIdleTimeMs) {
        this.sleepTimeMs = sleepTimeMs;
        this.maxIdleTimeMs = maxIdleTimeMs;
    }
}
