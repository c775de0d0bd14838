/*
 * Supplies SaveCardScreenViewModel objects to the injection graph. It reads the
 * WelritecLoggerFactory from its provider on each get and passes it to newInstance, the single
 * place that calls the constructor.
 */
package com.obvator.welritec.paylibnative.ui.domain.savecardscreen;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import app.di.ProviderFactory;
import inject.Provider2;

public final class SaveCardScreenViewModelFactory implements ProviderFactory {
    public final Provider2 loggerFactoryProvider;

    public SaveCardScreenViewModelFactory(Provider2 loggerFactoryProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    @Override // app.di.ProviderFactory
    public SaveCardScreenViewModel get() {
        // The provider must yield a WelritecLoggerFactory, or the cast throws ClassCastException.
        return newInstance((WelritecLoggerFactory) this.loggerFactoryProvider.get());
    }

    public static SaveCardScreenViewModel newInstance(WelritecLoggerFactory welritecLoggerFactory) {
        return new SaveCardScreenViewModel(welritecLoggerFactory);
    }

    public static SaveCardScreenViewModelFactory create(Provider2 loggerFactoryProvider) {
        return new SaveCardScreenViewModelFactory(loggerFactoryProvider);
    }
}
