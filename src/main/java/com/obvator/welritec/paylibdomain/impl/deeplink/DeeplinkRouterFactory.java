/*
 * Dagger factory for DeeplinkRouter with the same wiring as the navigator factory: get resolves a
 * DeeplinkHandler2 and then a logger factory from the stored providers and passes them to
 * newInstance, which constructs the router.
 */
package com.obvator.welritec.paylibdomain.impl.deeplink;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeeplinkRouterFactory implements Factory {

    public final Provider deeplinkHandlerProvider;
    public final Provider loggerFactoryProvider;

    public DeeplinkRouterFactory(Provider deeplinkHandlerProvider, Provider loggerFactoryProvider) {
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    @Override
    public DeeplinkRouter get() {
        // A provider returning the wrong type fails at these casts with a ClassCastException;
        // nothing is cached, so every call builds a new router.
        return newInstance((DeeplinkHandler2) deeplinkHandlerProvider.get(), (WelritecLoggerFactory) loggerFactoryProvider.get());
    }

    public static DeeplinkRouter newInstance(DeeplinkHandler2 deeplinkHandler,
                                             WelritecLoggerFactory welritecLoggerFactory) {
        return new DeeplinkRouter(deeplinkHandler, welritecLoggerFactory);
    }

    public static DeeplinkRouterFactory create(Provider deeplinkHandlerProvider, Provider loggerFactoryProvider) {
        return new DeeplinkRouterFactory(deeplinkHandlerProvider, loggerFactoryProvider);
    }

}
