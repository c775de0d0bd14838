package com.obvator.welritec.paylibpayment.impl.domain.network.data.okhttp;

import com.obvator.welritec.paylibnetwork.api.domain.client.WebClientFactory;
import com.obvator.welritec.paylibpayment.api.config.WelriTecPaymentFeatureFlags;
import com.obvator.welritec.paylibpayment.impl.domain.config.SslPinningConfig;

public final class WebClientProviderFactory implements eh.d {
    public final ij.a_2 configBuilderProvider;
    public final ij.a_2 featureFlagsProvider;
    public final ij.a_2 sslPinningConfigProvider;
    public final ij.a_2 webClientFactoryProvider;

    public WebClientProviderFactory(ij.a_2 provider, ij.a_2 provider2, ij.a_2 provider3, ij.a_2 provider4) {
        this.featureFlagsProvider = provider;
        this.sslPinningConfigProvider = provider2;
        this.webClientFactoryProvider = provider3;
        this.configBuilderProvider = provider4;
    }

    @Override
    public WebClientProvider get() {
        return newInstance((WelriTecPaymentFeatureFlags) this.featureFlagsProvider.get(), (SslPinningConfig) this.sslPinningConfigProvider.get(), (WebClientFactory) this.webClientFactoryProvider.get(), (WebClientConfigBuilder) this.configBuilderProvider.get());
    }

    public static WebClientProviderFactory create(ij.a_2 provider, ij.a_2 provider2, ij.a_2 provider3, ij.a_2 provider4) {
        return new WebClientProviderFactory(provider, provider2, provider3, provider4);
    }

    public static WebClientProvider newInstance(WelriTecPaymentFeatureFlags welriTecPaymentFeatureFlags, SslPinningConfig sslPinningConfig, WebClientFactory webClientFactory, WebClientConfigBuilder webClientConfigBuilder) {
        return new WebClientProvider(welriTecPaymentFeatureFlags, sslPinningConfig, webClientFactory, webClientConfigBuilder);
    }
}
