// Stand-in for the ThreatMetrix TrustDefender SDK (not served by any registry): called once a
// profiling run ends.
package com.threatmetrix.TrustDefender;

public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
