/*
 * Supplies LoggingInterceptor objects. get() pulls a logger factory from the stored provider and
 * passes it through newInstance to the interceptor constructor.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.data.interceptor;

import app.di.ProviderFactory;
import inject.Provider2;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;

public final class LoggingInterceptorFactory implements ProviderFactory {
    public final Provider2 loggerFactoryProvider;

    public LoggingInterceptorFactory(Provider2 provider) {
        this.loggerFactoryProvider = provider;
    }

    @Override
    public LoggingInterceptor get() {
        return newInstance((WelritecLoggerFactory) this.loggerFactoryProvider.get());
    }

    /**
     * Static shortcut to the constructor. It keeps the provider without calling it, so the logger
     * factory is only fetched when get() runs.
     */
    public static LoggingInterceptorFactory create(Provider2 provider) {
        return new LoggingInterceptorFactory(provider);
    }

    public static LoggingInterceptor newInstance(WelritecLoggerFactory welritecLoggerFactory) {
        return new LoggingInterceptor(welritecLoggerFactory);
    }
}
