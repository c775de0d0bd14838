package com.obvator.welritec.paylibpayment.impl.domain.network.data;

import app.di.ProviderFactory;
import inject.Provider2;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibpayment.api.config.BackendUrlProvider;
import com.obvator.welritec.paylibpayment.impl.domain.network.data.interceptor.LoggingInterceptor;
import com.obvator.welritec.paylibpayment.impl.domain.network.data.okhttp.WebClientProvider;

public final class ApiClientFactory implements ProviderFactory {
    public final Provider2 backendUrlProvider;
    public final Provider2 configSourceProvider;
    public final Provider2 interceptorProvider;
    public final Provider2 loggerFactoryProvider;
    public final Provider2 networkConfigProvider;
    public final Provider2 serviceCallFactoryProvider;
    public final Provider2 webClientProvider;

    public ApiClientFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7) {
        this.webClientProvider = provider;
        this.serviceCallFactoryProvider = provider2;
        this.backendUrlProvider = provider3;
        this.networkConfigProvider = provider4;
        this.interceptorProvider = provider5;
        this.configSourceProvider = provider6;
        this.loggerFactoryProvider = provider7;
    }

    @Override
    public WelritecHttpClient get() {
        return newInstance((WebClientProvider) this.webClientProvider.get(), (ServiceCallFactory) this.serviceCallFactoryProvider.get(), (BackendUrlProvider) this.backendUrlProvider.get(), (NetworkConnectionChecker) this.networkConfigProvider.get(), (LoggingInterceptor) this.interceptorProvider.get(), (ConfigSource) this.configSourceProvider.get(), (WelritecLoggerFactory) this.loggerFactoryProvider.get());
    }

    public static ApiClientFactory create(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7) {
        return new ApiClientFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static WelritecHttpClient newInstance(WebClientProvider webClientProvider, ServiceCallFactory serviceCallFactory, BackendUrlProvider backendUrlProvider, NetworkConnectionChecker networkConnectionChecker, LoggingInterceptor loggingInterceptor, ConfigSource configSource, WelritecLoggerFactory welritecLoggerFactory) {
        return new WelritecHttpClient(webClientProvider, serviceCallFactory, backendUrlProvider, networkConnectionChecker, loggingInterceptor, configSource, welritecLoggerFactory);
    }
}
