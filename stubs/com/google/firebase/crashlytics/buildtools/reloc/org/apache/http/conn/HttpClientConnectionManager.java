// Stand-in for the Apache HttpClient copy inside firebase-crashlytics-buildtools (not served by any registry): the pool's
// closing of expired and idle connections.
package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn;

import java.util.concurrent.TimeUnit;

public interface HttpClientConnectionManager {
    void closeExpiredConnections();

    void closeIdleConnections(long idleTime, TimeUnit unit);
}
