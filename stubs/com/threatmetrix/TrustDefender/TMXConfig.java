// Stand-in for the ThreatMetrix TrustDefender SDK (not served by any registry): the profiler's
// settings, kept as given.
package com.threatmetrix.TrustDefender;

import android.content.Context;
import com.threatmetrix.TrustDefender.TMXProfilingConnections.TMXProfilingConnections;
import java.util.concurrent.TimeUnit;

public class TMXConfig {
    String orgId;
    String fpServer;
    Context context;
    TMXProfilingConnections connections;
    long timeoutMillis;
    boolean locationServices;

    public TMXConfig setOrgId(String orgId) { this.orgId = orgId; return this; }

    public TMXConfig setFPServer(String fpServer) { this.fpServer = fpServer; return this; }

    public TMXConfig setContext(Context context) { this.context = context; return this; }

    public TMXConfig setProfilingConnections(TMXProfilingConnections connections) {
        this.connections = connections;
        return this;
    }

    public TMXConfig setProfileTimeout(int timeout, TimeUnit unit) {
        this.timeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public TMXConfig setRegisterForLocationServices(boolean register) {
        this.locationServices = register;
        return this;
    }
}
