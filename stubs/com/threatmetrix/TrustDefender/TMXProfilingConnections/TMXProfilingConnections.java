// Stand-in for the ThreatMetrix TrustDefender SDK (not served by any registry): the profiler's
// network settings; this stand-in opens no connection.
package com.threatmetrix.TrustDefender.TMXProfilingConnections;

public class TMXProfilingConnections {
}
