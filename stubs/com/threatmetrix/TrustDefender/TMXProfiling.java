// Stand-in for the ThreatMetrix TrustDefender SDK (not served by any registry): no fingerprint
// server is reached, so a run ends on a worker thread with its session id (a new random one when
// none is given) and TMX_Connection_Error, or with TMX_Internal_Error before init.
package com.threatmetrix.TrustDefender;

import java.util.UUID;

public class TMXProfiling {
    private static final TMXProfiling INSTANCE = new TMXProfiling();

    private volatile TMXConfig config;

    public static TMXProfiling getInstance() { return INSTANCE; }

    public void init(TMXConfig config) { this.config = config; }

    public TMXProfilingHandle profile(TMXEndNotifier notifier) {
        return profile(UUID.randomUUID().toString().replace("-", ""), notifier);
    }

    public TMXProfilingHandle profile(String sessionId, TMXEndNotifier notifier) {
        TMXStatusCode status = config == null ? TMXStatusCode.TMX_Internal_Error : TMXStatusCode.TMX_Connection_Error;
        new Thread(() -> notifier.complete(new TMXProfilingHandle.Result(sessionId, status))).start();
        return new TMXProfilingHandle();
    }
}
