// Stand-in for the ThreatMetrix TrustDefender SDK (not served by any registry): profiling outcomes.
package com.threatmetrix.TrustDefender;

public enum TMXStatusCode {
    TMX_OK,
    TMX_NotYet,
    TMX_Connection_Error,
    TMX_Internal_Error
}
