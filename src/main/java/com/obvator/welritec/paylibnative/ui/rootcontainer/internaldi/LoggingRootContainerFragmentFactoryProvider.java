/*
 * Creates LoggingRootContainerFragmentFactory objects for the injection graph. get reads the map
 * and the logger factory from their providers and passes them to newInstance, while create builds
 * this factory from the two providers.
 */
package com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import app.di.ProviderFactory;
import inject.Provider2;

import java.util.Map;

public final class LoggingRootContainerFragmentFactoryProvider implements ProviderFactory {
    /**
     * Source of the map that is forwarded untouched to the container constructor.
     */
    public final Provider2 mapProvider;
    public final Provider2 loggerFactoryProvider;

    public LoggingRootContainerFragmentFactoryProvider(Provider2 mapProvider, Provider2 loggerFactoryProvider) {
        this.mapProvider = mapProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    @Override // app.di.ProviderFactory
    public LoggingRootContainerFragmentFactory get() {
        // The casts require mapProvider to yield a Map and loggerFactoryProvider a
        // WelritecLoggerFactory. Any other type throws ClassCastException here.
        return newInstance((Map) this.mapProvider.get(), (WelritecLoggerFactory) this.loggerFactoryProvider.get());
    }

    /**
     * Callers that already hold the map and logger factory can call this directly, skipping the
     * providers.
     */
    public static LoggingRootContainerFragmentFactory newInstance(Map map, WelritecLoggerFactory welritecLoggerFactory) {
        return new LoggingRootContainerFragmentFactory(map, welritecLoggerFactory);
    }

    public static LoggingRootContainerFragmentFactoryProvider create(Provider2 mapProvider, Provider2 loggerFactoryProvider) {
        return new LoggingRootContainerFragmentFactoryProvider(mapProvider, loggerFactoryProvider);
    }
}
