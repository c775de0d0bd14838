/*
 * Dagger factory for DeeplinkNavigator: get resolves a DeeplinkHandler2 and a logger factory from
 * the two stored providers, in that order, and hands both to newInstance, which constructs the
 * navigator; create and newInstance let callers build the factory or the navigator directly
 * without going through get.
 */
package com.obvator.welritec.paylibdomain.impl.deeplink;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeeplinkNavigatorFactory implements Factory {

    public final Provider deeplinkHandlerProvider;
    public final Provider loggerFactoryProvider;

    public DeeplinkNavigatorFactory(Provider deeplinkHandlerProvider, Provider loggerFactoryProvider) {
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    @Override
    public DeeplinkNavigator get() {
        // Both raw provider values are cast, and nothing is cached, so each get call builds a new
        // navigator.
        return newInstance((DeeplinkHandler2) deeplinkHandlerProvider.get(),
                (WelritecLoggerFactory) loggerFactoryProvider.get());
    }

    public static DeeplinkNavigator newInstance(DeeplinkHandler2 deeplinkHandler,
                                                WelritecLoggerFactory welritecLoggerFactory) {
        return new DeeplinkNavigator(deeplinkHandler, welritecLoggerFactory);
    }

    public static DeeplinkNavigatorFactory create(Provider deeplinkHandlerProvider, Provider loggerFactoryProvider) {
        return new DeeplinkNavigatorFactory(deeplinkHandlerProvider, loggerFactoryProvider);
    }

}
