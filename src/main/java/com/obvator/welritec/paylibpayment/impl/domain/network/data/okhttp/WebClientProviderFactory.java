/*
 * Supplies WebClientProvider objects. Four providers are stored, and each get() pulls feature
 * flags, pinning config, web client factory and config builder, casts them, and passes them
 * through newInstance to the constructor. create is a static shortcut to the constructor.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.data.okhttp;

import app.di.ProviderFactory;
import inject.Provider2;

import com.obvator.welritec.paylibnetwork.api.domain.client.WebClientFactory;
import com.obvator.welritec.paylibpayment.api.config.WelriTecPaymentFeatureFlags;
import com.obvator.welritec.paylibpayment.impl.domain.config.SslPinningConfig;

public final class WebClientProviderFactory implements ProviderFactory {
    public final Provider2 configBuilderProvider;
    public final Provider2 featureFlagsProvider;
    public final Provider2 sslPinningConfigProvider;
    public final Provider2 webClientFactoryProvider;

    /**
     * Arguments are mapped by position as flags, pinning config, web client factory, config
     * builder. The fields are declared in another order, so the wiring must follow this one.
     */
    public WebClientProviderFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4) {
        this.featureFlagsProvider = provider;
        this.sslPinningConfigProvider = provider2;
        this.webClientFactoryProvider = provider3;
        this.configBuilderProvider = provider4;
    }

    @Override
    public WebClientProvider get() {
        // Each call reads all four providers again and builds a new WebClientProvider.
        return newInstance((WelriTecPaymentFeatureFlags) this.featureFlagsProvider.get(), (SslPinningConfig) this.sslPinningConfigProvider.get(), (WebClientFactory) this.webClientFactoryProvider.get(), (WebClientConfigBuilder) this.configBuilderProvider.get());
    }

    public static WebClientProviderFactory create(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4) {
        return new WebClientProviderFactory(provider, provider2, provider3, provider4);
    }

    public static WebClientProvider newInstance(WelriTecPaymentFeatureFlags welriTecPaymentFeatureFlags, SslPinningConfig sslPinningConfig, WebClientFactory webClientFactory, WebClientConfigBuilder webClientConfigBuilder) {
        return new WebClientProvider(welriTecPaymentFeatureFlags, sslPinningConfig, webClientFactory, webClientConfigBuilder);
    }
}
