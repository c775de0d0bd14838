// Stand-in for Firebase Analytics' connector interface (not served by Maven Central): only the handle
// that com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnectorHandle implements.
package com.google.firebase.analytics.connector;

import java.util.Set;

/** The connection to Firebase Analytics. */
public interface AnalyticsConnector {

    /** A registered listener of analytics events. */
    interface AnalyticsConnectorHandle {
        void registerEventNames(Set<String> eventNames);

        void unregisterEventNames();

        void unregister();
    }
}
