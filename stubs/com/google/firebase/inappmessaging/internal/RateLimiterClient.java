// Stand-in for Firebase In-App Messaging (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal r_2/n/u_2 (merged callbacks of the game) use.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.RateLimit;

/** Counts the events of the rate limits. */
public class RateLimiterClient {
    public RateLimitProto.RateLimit stored = new RateLimitProto.RateLimit();

    /** The counters were written: keep them. */
    public static void e(RateLimiterClient client, RateLimitProto.RateLimit limits) {
        client.stored = limits;
    }

    /** The limits with the counter of this limit added or raised by one. */
    public static Object f(RateLimitProto.RateLimit limits, RateLimit limit, RateLimitProto.Counter counter) {
        counter.value++;
        limits.limits.put(limit.limiterKey, counter);
        return limits;
    }
}
