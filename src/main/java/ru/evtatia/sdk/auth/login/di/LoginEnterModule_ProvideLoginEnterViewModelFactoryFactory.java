/*
 * Supplies a LoginEnterViewModelFactory: get() draws a login interactor and an analytics logger
 * from the stored providers and casts them. The static helper then asks the stored module for the
 * factory and passes it to e.l before returning it.
 */
package ru.evtatia.sdk.auth.login.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import inject.Provider2;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.login.impl.LoginEnterInteractor;
import ru.evtatia.sdk.auth.login.impl.LoginEnterViewModelFactory;

public final class LoginEnterModule_ProvideLoginEnterViewModelFactoryFactory implements ProviderFactory {
    private final LoginEnterModule module;

    /**
     * Provider2 is untyped, so the expected element type is fixed only by the cast in get().
     */
    private final Provider2 loginEnterInteractorProvider;

    private final Provider2 analyticsLoggerProvider;

    public LoginEnterModule_ProvideLoginEnterViewModelFactoryFactory(LoginEnterModule module,
        Provider2 loginEnterInteractorProvider, Provider2 analyticsLoggerProvider) {
        this.module = module;
        this.loginEnterInteractorProvider = loginEnterInteractorProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    public static LoginEnterModule_ProvideLoginEnterViewModelFactoryFactory create(
        LoginEnterModule module, Provider2 loginEnterInteractorProvider,
        Provider2 analyticsLoggerProvider) {
        return new LoginEnterModule_ProvideLoginEnterViewModelFactoryFactory(module, loginEnterInteractorProvider, analyticsLoggerProvider);
    }

    /**
     * Static entry point for callers that already hold the module and both dependencies and want
     * no providers involved.
     */
    public static LoginEnterViewModelFactory provideLoginEnterViewModelFactory(
        LoginEnterModule instance, LoginEnterInteractor loginEnterInteractor,
        AnalyticsLogger analyticsLogger) {
        LoginEnterViewModelFactory factory = instance.provideLoginEnterViewModelFactory(loginEnterInteractor, analyticsLogger);
        e.l(factory);
        return factory;
    }

    @Override
    public LoginEnterViewModelFactory get() {
        // Both providers are queried anew on every call, interactor before logger; a value of the
        // wrong type fails at the cast with ClassCastException.
        return provideLoginEnterViewModelFactory(module, (LoginEnterInteractor) loginEnterInteractorProvider.get(), (AnalyticsLogger) analyticsLoggerProvider.get());
    }
}
