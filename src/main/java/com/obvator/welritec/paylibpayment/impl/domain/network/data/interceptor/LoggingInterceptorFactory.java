package com.obvator.welritec.paylibpayment.impl.domain.network.data.interceptor;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;

public final class LoggingInterceptorFactory implements eh.d {
    public final ij.a_2 loggerFactoryProvider;

    public LoggingInterceptorFactory(ij.a_2 provider) {
        this.loggerFactoryProvider = provider;
    }

    @Override
    public LoggingInterceptor get() {
        return newInstance((WelritecLoggerFactory) this.loggerFactoryProvider.get());
    }

    public static LoggingInterceptorFactory create(ij.a_2 provider) {
        return new LoggingInterceptorFactory(provider);
    }

    public static LoggingInterceptor newInstance(WelritecLoggerFactory welritecLoggerFactory) {
        return new LoggingInterceptor(welritecLoggerFactory);
    }
}
