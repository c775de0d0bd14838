/*
 * Supplies WelritecHttpClient objects. Seven providers are stored, and each get() pulls the web
 * client provider, service call factory, backend URL provider, connection checker, logging
 * interceptor, config source and logger factory, casts them, and hands them through newInstance to
 * the client constructor. create is a static shortcut to the constructor.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.data;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibpayment.api.config.BackendUrlProvider;
import com.obvator.welritec.paylibpayment.impl.domain.network.data.interceptor.LoggingInterceptor;
import com.obvator.welritec.paylibpayment.impl.domain.network.data.okhttp.WebClientProvider;

public final class ApiClientFactory implements eh.d {
    public final ij.a_2 backendUrlProvider;
    public final ij.a_2 configSourceProvider;
    public final ij.a_2 interceptorProvider;
    public final ij.a_2 loggerFactoryProvider;
    /**
     * Despite its name, this provider is cast to NetworkConnectionChecker in get().
     */
    public final ij.a_2 networkConfigProvider;
    public final ij.a_2 serviceCallFactoryProvider;
    public final ij.a_2 webClientProvider;

    /**
     * Mapping is by position: the first argument goes to webClientProvider and the second to
     * serviceCallFactoryProvider, followed by backend URL, connection checker, interceptor, config
     * source and logger factory. This differs from field order, so the wiring must follow it.
     */
    public ApiClientFactory(ij.a_2 provider, ij.a_2 provider2, ij.a_2 provider3, ij.a_2 provider4, ij.a_2 provider5, ij.a_2 provider6, ij.a_2 provider7) {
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
        // A provider of the wrong type shows up here as a ClassCastException, not at construction.
        return newInstance((WebClientProvider) this.webClientProvider.get(), (ServiceCallFactory) this.serviceCallFactoryProvider.get(), (BackendUrlProvider) this.backendUrlProvider.get(), (NetworkConnectionChecker) this.networkConfigProvider.get(), (LoggingInterceptor) this.interceptorProvider.get(), (ConfigSource) this.configSourceProvider.get(), (WelritecLoggerFactory) this.loggerFactoryProvider.get());
    }

    public static ApiClientFactory create(ij.a_2 provider, ij.a_2 provider2, ij.a_2 provider3, ij.a_2 provider4, ij.a_2 provider5, ij.a_2 provider6, ij.a_2 provider7) {
        return new ApiClientFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static WelritecHttpClient newInstance(WebClientProvider webClientProvider, ServiceCallFactory serviceCallFactory, BackendUrlProvider backendUrlProvider, NetworkConnectionChecker networkConnectionChecker, LoggingInterceptor loggingInterceptor, ConfigSource configSource, WelritecLoggerFactory welritecLoggerFactory) {
        return new WelritecHttpClient(webClientProvider, serviceCallFactory, backendUrlProvider, networkConnectionChecker, loggingInterceptor, configSource, welritecLoggerFactory);
    }
}
