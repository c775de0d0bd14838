/*
 * Builds an EmailEnterViewModelFactory through AuthEmailEnterModule from an
 * AuthEmailEnterInteractor and an AnalyticsLogger taken from providers, in the same shape as the
 * account variant. Nothing is resolved at construction. Every get call fetches both dependencies
 * again and asks the module for a factory, leaving any reuse of instances to those collaborators.
 */
package ru.evtatia.sdk.auth.email.enter.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import inject.Provider2;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.email.enter.impl.AuthEmailEnterInteractor;
import ru.evtatia.sdk.auth.email.enter.impl.EmailEnterViewModelFactory;

public final class AuthEmailEnterModule_ProvideAuthEmailEnterViewModelFactoryFactory implements ProviderFactory {
    private final AuthEmailEnterModule module;
    private final Provider2 interactorProvider;
    private final Provider2 analyticsLoggerProvider;

    public AuthEmailEnterModule_ProvideAuthEmailEnterViewModelFactoryFactory(AuthEmailEnterModule authEmailEnterModule, Provider2 interactorProvider, Provider2 analyticsLoggerProvider) {
        this.module = authEmailEnterModule;
        this.interactorProvider = interactorProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    /**
     * Builds the provider-factory object without touching either provider.
     */
    public static AuthEmailEnterModule_ProvideAuthEmailEnterViewModelFactoryFactory create(AuthEmailEnterModule authEmailEnterModule, Provider2 interactorProvider, Provider2 analyticsLoggerProvider) {
        return new AuthEmailEnterModule_ProvideAuthEmailEnterViewModelFactoryFactory(authEmailEnterModule, interactorProvider, analyticsLoggerProvider);
    }

    /**
     * Usable without an instance, with dependencies passed directly rather than through providers;
     * the module's result is handed to e.l before it is returned.
     */
    public static EmailEnterViewModelFactory provideAuthEmailEnterViewModelFactory(AuthEmailEnterModule authEmailEnterModule, AuthEmailEnterInteractor authEmailEnterInteractor, AnalyticsLogger analyticsLogger) {
        EmailEnterViewModelFactory factory = authEmailEnterModule.provideAuthEmailEnterViewModelFactory(authEmailEnterInteractor, analyticsLogger);
        e.l(factory);
        return factory;
    }

    @Override // app.di.ProviderFactory
    public EmailEnterViewModelFactory get() {
        // Arguments go in the static method's order (module, interactor, logger); a provider
        // returning the wrong type makes its cast throw.
        return provideAuthEmailEnterViewModelFactory(this.module, (AuthEmailEnterInteractor) this.interactorProvider.get(), (AnalyticsLogger) this.analyticsLoggerProvider.get());
    }
}
