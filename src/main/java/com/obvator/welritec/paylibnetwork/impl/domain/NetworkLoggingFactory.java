package com.obvator.welritec.paylibnetwork.impl.domain;

import android.content.Context;

import app.di.ProviderFactory;
import inject.Provider2;
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;

public final class NetworkLoggingFactory implements ProviderFactory {
    public final Provider2 contextProvider;
    public final Provider2 loggerFactoryProvider;

    public NetworkLoggingFactory(Provider2 contextProvider, Provider2 loggerFactoryProvider) {
        this.contextProvider = contextProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    /**
     * Every call returns a new CoroutineContextElement built from the current context and logger
     * factory. Instances are never shared between calls.
     */
    @Override // app.di.ProviderFactory
    public CoroutineContextElement get() {
        return newInstance((Context) this.contextProvider.get(), (WelritecLoggerFactory) this.loggerFactoryProvider.get());
    }

    public static CoroutineContextElement newInstance(Context context, WelritecLoggerFactory loggerFactory) {
        return new CoroutineContextElement(context, loggerFactory);
    }

    public static NetworkLoggingFactory create(Provider2 contextProvider, Provider2 loggerFactoryProvider) {
        return new NetworkLoggingFactory(contextProvider, loggerFactoryProvider);
    }
}
