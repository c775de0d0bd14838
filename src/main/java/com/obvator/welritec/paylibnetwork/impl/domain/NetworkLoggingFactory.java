/*
 * Dependency-injection factory that builds a CoroutineContextElement from an Android Context and a
 * WelritecLoggerFactory. get reads both from the stored providers on every call and hands them to
 * newInstance, so each call yields a new element. create and newInstance are static entry points
 * for wiring the factory or constructing the element directly.
 */
package com.obvator.welritec.paylibnetwork.impl.domain;

import android.content.Context;

import app.di.ProviderFactory;
import inject.DependencyProvider;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;

public final class NetworkLoggingFactory implements ProviderFactory {
    public final DependencyProvider contextProvider;
    public final DependencyProvider loggerFactoryProvider;

    public NetworkLoggingFactory(DependencyProvider contextProvider, DependencyProvider loggerFactoryProvider) {
        this.contextProvider = contextProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    @Override // app.di.ProviderFactory
    public CoroutineContextElement get() {
        return newInstance((Context) this.contextProvider.get(), (WelritecLoggerFactory) this.loggerFactoryProvider.get());
    }

    public static CoroutineContextElement newInstance(Context context, WelritecLoggerFactory loggerFactory) {
        return new CoroutineContextElement(context, loggerFactory);
    }

    public static NetworkLoggingFactory create(DependencyProvider contextProvider, DependencyProvider loggerFactoryProvider) {
        return new NetworkLoggingFactory(contextProvider, loggerFactoryProvider);
    }
}
