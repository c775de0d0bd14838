// Stand-in for the ThreatMetrix TrustDefender SDK (not served by any registry): the handle of one
// profiling run and its result.
package com.threatmetrix.TrustDefender;

public class TMXProfilingHandle {

    public static class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() { return sessionID; }

        public TMXStatusCode getStatus() { return status; }
    }
}
