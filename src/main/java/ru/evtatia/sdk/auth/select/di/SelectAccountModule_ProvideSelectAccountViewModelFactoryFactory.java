/*
 * Dagger factory that builds the select-account view-model factory from SelectAccountModule, using
 * an interactor and an analytics logger taken from two providers. get() reads both providers on
 * every call, casts their raw results and passes them to the static provider method. That method
 * calls the module and passes the result to e.l before returning it.
 */
package ru.evtatia.sdk.auth.select.di;

import com.bumptech.glide.e;

import dagger.Factory;

import inject.Provider;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.select.impl.SelectAccountInteractor;
import ru.evtatia.sdk.auth.select.impl.SelectAccountViewModelFactory;

public final class SelectAccountModule_ProvideSelectAccountViewModelFactoryFactory implements Factory {
    private final SelectAccountModule module;
    /**
     * This is a raw Provider, and get() casts its value to SelectAccountInteractor, so a provider
     * of any other type fails with ClassCastException only when get() runs.
     */
    private final Provider interactorProvider;
    private final Provider analyticsLoggerProvider;

    public SelectAccountModule_ProvideSelectAccountViewModelFactoryFactory(
            SelectAccountModule module,
            Provider interactorProvider,
            Provider analyticsLoggerProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    public static SelectAccountModule_ProvideSelectAccountViewModelFactoryFactory create(
            SelectAccountModule module,
            Provider interactorProvider,
            Provider analyticsLoggerProvider) {
        return new SelectAccountModule_ProvideSelectAccountViewModelFactoryFactory(module, interactorProvider, analyticsLoggerProvider);
    }

    public static SelectAccountViewModelFactory provideSelectAccountViewModelFactory(
            SelectAccountModule module,
            SelectAccountInteractor interactor,
            AnalyticsLogger analyticsLogger) {
        SelectAccountViewModelFactory factory = module.provideSelectAccountViewModelFactory(interactor, analyticsLogger);
        e.l(factory);
        return factory;
    }

    @Override
    public SelectAccountViewModelFactory get() {
        // The interactor provider is read first and the analytics logger second, matching the
        // module method's parameter order, and no value is kept between calls.
        return provideSelectAccountViewModelFactory(module, (SelectAccountInteractor) interactorProvider.get(),
                (AnalyticsLogger) analyticsLoggerProvider.get());
    }
}
