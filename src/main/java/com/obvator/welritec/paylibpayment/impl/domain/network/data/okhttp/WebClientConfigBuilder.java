/*
 * Builds the web client configuration and adds a disableSsl=true option only when it is requested.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.data.okhttp;

import com.obvator.welritec.paylibnetwork.api.domain.client.WebClientConfig;

import java.util.Collections;
import java.util.Map;

public final class WebClientConfigBuilder {
    public final WebClientConfig buildConfig(boolean disableSsl) {
        // Stays null when SSL is left on, so the config then receives no options map at all.
        Map map = null;
        if (disableSsl) {
            map = Collections.singletonMap("disableSsl", "true");
        }
        return new WebClientConfig(map);
    }
}
