/*
 * Turns a single flag into a WebClientConfig for the web client factory.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.data.okhttp;

import com.obvator.welritec.paylibnetwork.api.domain.client.WebClientConfig;

import java.util.Collections;
import java.util.Map;

public final class WebClientConfigBuilder {
    public final WebClientConfig buildConfig(boolean z) {
        Map disableSslConfig;
        Map map = null;
        // True gives an immutable one-entry map with disableSsl set to "true"; false passes null
        // instead of an empty map.
        if (z) {
            disableSslConfig = Collections.singletonMap("disableSsl", "true");
            map = disableSslConfig;
        }
        return new WebClientConfig(map);
    }
}
