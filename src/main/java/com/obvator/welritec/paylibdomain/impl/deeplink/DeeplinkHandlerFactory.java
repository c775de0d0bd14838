/*
 * Dagger factory for DeeplinkHandler2: get takes the logger factory from the stored provider and
 * passes it to newInstance, which calls the constructor, so each get call yields a new handler.
 */
package com.obvator.welritec.paylibdomain.impl.deeplink;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeeplinkHandlerFactory implements Factory {

    public final Provider loggerFactoryProvider;

    public DeeplinkHandlerFactory(Provider loggerFactoryProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    @Override
    public DeeplinkHandler2 get() {
        // The raw provider value is cast; any other type fails here with a ClassCastException.
        return newInstance((WelritecLoggerFactory) loggerFactoryProvider.get());
    }

    public static DeeplinkHandler2 newInstance(WelritecLoggerFactory welritecLoggerFactory) {
        return new DeeplinkHandler2(welritecLoggerFactory);
    }

    public static DeeplinkHandlerFactory create(Provider loggerFactoryProvider) {
        return new DeeplinkHandlerFactory(loggerFactoryProvider);
    }

}
