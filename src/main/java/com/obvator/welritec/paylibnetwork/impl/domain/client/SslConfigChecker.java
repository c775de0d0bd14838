/*
 * Decides from a WebClientConfig's extra parameters whether SSL is disabled, defaulting to
 * enabled.
 */
package com.obvator.welritec.paylibnetwork.impl.domain.client;

import com.obvator.welritec.paylibnetwork.api.domain.client.WebClientConfig;

import java.util.Map;

public abstract class SslConfigChecker {
    public static final boolean isSslDisabled(WebClientConfig webClientConfig) {
        String value;
        Map<String, String> extraParams = webClientConfig.getExtraParams();
        // A null map or a missing "disableSsl" key means SSL stays enabled.
        if (extraParams == null || (value = extraParams.get("disableSsl")) == null) {
            return false;
        }
        // Only "true", in any letter case, yields true; values such as "1" or "yes" give false.
        return Boolean.parseBoolean(value);
    }
}
