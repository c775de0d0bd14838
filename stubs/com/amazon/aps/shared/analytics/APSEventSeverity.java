// Stand-in for the Amazon APS SDK's analytics (not served by any registry): the value
// com.amazon.aps.ads.ApsWebViewListener uses.
package com.amazon.aps.shared.analytics;

public enum APSEventSeverity {
    FATAL
}
