/*
 * Supplies an EmailEnterViewModelFactory that AccountEmailEnterModule builds from an
 * AccountEmailEnterInteractor and an AnalyticsLogger, both fetched from injected providers. get
 * pulls values from both providers and delegates to the static provide method on every call, with
 * no caching here. Whether instances are shared therefore depends on the providers and the module.
 */
package ru.evtatia.sdk.auth.email.enter.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import inject.Provider2;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.email.enter.impl.AccountEmailEnterInteractor;
import ru.evtatia.sdk.auth.email.enter.impl.EmailEnterViewModelFactory;

public final class AccountEmailEnterModule_ProvideAccountEmailEnterViewModelFactoryFactory implements ProviderFactory {
    private final AccountEmailEnterModule module;
    private final Provider2 interactorProvider;
    private final Provider2 analyticsLoggerProvider;

    public AccountEmailEnterModule_ProvideAccountEmailEnterViewModelFactoryFactory(AccountEmailEnterModule accountEmailEnterModule, Provider2 interactorProvider, Provider2 analyticsLoggerProvider) {
        this.module = accountEmailEnterModule;
        this.interactorProvider = interactorProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    /**
     * Static equivalent of the constructor; it stores the providers without calling them, so
     * nothing is resolved until get runs.
     */
    public static AccountEmailEnterModule_ProvideAccountEmailEnterViewModelFactoryFactory create(AccountEmailEnterModule accountEmailEnterModule, Provider2 interactorProvider, Provider2 analyticsLoggerProvider) {
        return new AccountEmailEnterModule_ProvideAccountEmailEnterViewModelFactoryFactory(accountEmailEnterModule, interactorProvider, analyticsLoggerProvider);
    }

    public static EmailEnterViewModelFactory provideAccountEmailEnterViewModelFactory(AccountEmailEnterModule accountEmailEnterModule, AccountEmailEnterInteractor accountEmailEnterInteractor, AnalyticsLogger analyticsLogger) {
        // The module does the actual construction; the result is passed to e.l before it is
        // returned.
        EmailEnterViewModelFactory factory = accountEmailEnterModule.provideAccountEmailEnterViewModelFactory(accountEmailEnterInteractor, analyticsLogger);
        e.l(factory);
        return factory;
    }

    @Override // app.di.ProviderFactory
    public EmailEnterViewModelFactory get() {
        // Each call queries both providers again; if either yields an object of another type, the
        // cast throws ClassCastException.
        return provideAccountEmailEnterViewModelFactory(this.module, (AccountEmailEnterInteractor) this.interactorProvider.get(), (AnalyticsLogger) this.analyticsLoggerProvider.get());
    }
}
