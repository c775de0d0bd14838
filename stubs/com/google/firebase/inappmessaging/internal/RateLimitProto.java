// Stand-in for Firebase In-App Messaging (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal r_2/n/u_2 (merged callbacks of the game) use.
package com.google.firebase.inappmessaging.internal;

/** The stored counters of the rate limits. */
public final class RateLimitProto {
    /** The counters of all limits, by limit key. */
    public static class RateLimit {
        public final java.util.Map<String, Counter> limits = new java.util.HashMap<>();
    }

    /** How often a limited event happened since the counter started. */
    public static class Counter {
        public long value;
        public long startTimeEpoch;
    }
}
