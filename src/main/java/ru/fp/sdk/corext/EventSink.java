/*
 * Wraps one callback so that it is compared and hashed by that callback. Its toString yields a
 * fresh random UUID on each call, unrelated to the callback.
 */
package ru.fp.sdk.corext;

import java.util.UUID;

import ru.evtatia.sdk.yooprofiler.YooProfilerImpl$startFacctSdk$2$sessionIdResult$1$1$1;

public final class EventSink {
    public final YooProfilerImpl$startFacctSdk$2$sessionIdResult$1$1$1 callback;

    public EventSink(YooProfilerImpl$startFacctSdk$2$sessionIdResult$1$1$1 yooProfilerImpl$startFacctSdk$2$sessionIdResult$1$1$1) {
        this.callback = yooProfilerImpl$startFacctSdk$2$sessionIdResult$1$1$1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EventSink && this.callback.equals(((EventSink) obj).callback);
    }

    /**
     * Equal callbacks give equal results, which matches equals; for example, a callback hash of 2
     * gives 62. A null callback throws here and in equals.
     */
    @Override
    public final int hashCode() {
        int obj = 31 * this.callback.hashCode();
        return obj;
    }

    @Override
    public final String toString() {
        String uuid = UUID.randomUUID().toString();
        return uuid;
    }
}
