/*
 * Lets callers fetch the current network feature config on demand.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.data;

public interface ConfigSource {
    NetworkFeatureConfig getConfig();
}
