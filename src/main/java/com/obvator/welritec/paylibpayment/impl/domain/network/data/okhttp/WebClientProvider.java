/*
 * Creates web clients whose config depends on SSL pinning. createWebClient combines the pinning
 * config with the feature flags, turns the result into a config through the builder, and hands it
 * to the web client factory.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.data.okhttp;

import com.obvator.welritec.paylibnetwork.api.domain.client.WebClient;
import com.obvator.welritec.paylibnetwork.api.domain.client.WebClientConfig;
import com.obvator.welritec.paylibnetwork.api.domain.client.WebClientFactory;
import com.obvator.welritec.paylibpayment.api.config.WelriTecPaymentFeatureFlags;
import com.obvator.welritec.paylibpayment.impl.domain.config.SslPinningConfig;

public final class WebClientProvider {
    public final WelriTecPaymentFeatureFlags featureFlags;
    public final SslPinningConfig sslPinningConfig;
    public final WebClientConfigBuilder configBuilder;
    public final WebClientFactory webClientFactory;

    /**
     * The constructor takes the web client factory before the config builder, the reverse of field
     * order.
     */
    public WebClientProvider(WelriTecPaymentFeatureFlags featureFlags, SslPinningConfig sslPinningConfig, WebClientFactory webClientFactory, WebClientConfigBuilder configBuilder) {
        this.featureFlags = featureFlags;
        this.sslPinningConfig = sslPinningConfig;
        this.webClientFactory = webClientFactory;
        this.configBuilder = configBuilder;
    }

    public final WebClient createWebClient() {
        // SSL is disabled unless pinning is enabled both in the config and in the feature flags
        WebClientConfig buildConfig = this.configBuilder.buildConfig(!this.sslPinningConfig.isEnabled() || !this.featureFlags.isSslPinningEnabled());
        return this.webClientFactory.create(buildConfig);
    }
}
