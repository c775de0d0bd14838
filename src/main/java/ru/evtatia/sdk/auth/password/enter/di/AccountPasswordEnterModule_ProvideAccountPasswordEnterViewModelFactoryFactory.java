/*
 * Supplies a PasswordEnterViewModelFactory for the account password entry flow by delegating to
 * AccountPasswordEnterModule. The factory keeps the module and two untyped providers, and each
 * get() pulls an interactor and an analytics logger from those providers, casts them, and passes
 * them to the static provide method. That method calls the module's own provider method and hands
 * back the object it returns.
 */
package ru.evtatia.sdk.auth.password.enter.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import inject.Provider2;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.password.enter.impl.AccountPasswordEnterInteractor;
import ru.evtatia.sdk.auth.password.enter.impl.PasswordEnterViewModelFactory;

public final class AccountPasswordEnterModule_ProvideAccountPasswordEnterViewModelFactoryFactory implements ProviderFactory {
    private final AccountPasswordEnterModule module;
    /**
     * Provider2 is untyped, so a provider that yields something other than an
     * AccountPasswordEnterInteractor only fails with a ClassCastException inside get(), not at
     * construction.
     */
    private final Provider2 interactorProvider;
    private final Provider2 analyticsLoggerProvider;

    public AccountPasswordEnterModule_ProvideAccountPasswordEnterViewModelFactoryFactory(AccountPasswordEnterModule accountPasswordEnterModule,
                                                                                         Provider2 interactorProvider,
                                                                                         Provider2 analyticsLoggerProvider) {
        this.module = accountPasswordEnterModule;
        this.interactorProvider = interactorProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    /**
     * Only wraps the constructor and does no checking, so null arguments are accepted here and
     * surface only when get() runs.
     */
    public static AccountPasswordEnterModule_ProvideAccountPasswordEnterViewModelFactoryFactory create(
            AccountPasswordEnterModule accountPasswordEnterModule,
            Provider2 interactorProvider,
            Provider2 analyticsLoggerProvider
    ) {

        return new AccountPasswordEnterModule_ProvideAccountPasswordEnterViewModelFactoryFactory(accountPasswordEnterModule, interactorProvider, analyticsLoggerProvider);
    }

    /**
     * Static so the module call can be made without a factory instance; the reference the module
     * returns is the same one handed back to the caller.
     */
    public static PasswordEnterViewModelFactory provideAccountPasswordEnterViewModelFactory(
            AccountPasswordEnterModule accountPasswordEnterModule,
            AccountPasswordEnterInteractor accountPasswordEnterInteractor,
            AnalyticsLogger analyticsLogger
    ) {

        PasswordEnterViewModelFactory passwordEnterViewModelFactoryProvideAccountPasswordEnterViewModelFactory = accountPasswordEnterModule.provideAccountPasswordEnterViewModelFactory(accountPasswordEnterInteractor, analyticsLogger);
        e.l(passwordEnterViewModelFactoryProvideAccountPasswordEnterViewModelFactory);
        return passwordEnterViewModelFactoryProvideAccountPasswordEnterViewModelFactory;
    }

    @Override
    public PasswordEnterViewModelFactory get() {
        // Nothing is cached here: every call asks both providers again and calls the module again,
        // so whether callers share one factory depends entirely on those providers and the module.
        return provideAccountPasswordEnterViewModelFactory(this.module, (AccountPasswordEnterInteractor) this.interactorProvider.get(), (AnalyticsLogger) this.analyticsLoggerProvider.get());
    }
}
