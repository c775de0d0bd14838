/*
 * Supplies the PasswordEnterViewModelFactory used by the auth password entry flow, by calling
 * AuthPasswordEnterModule with an AuthPasswordEnterInteractor and an AnalyticsLogger. Construction
 * only stores the module and the two providers. Each get() resolves both providers, casts their
 * results and routes them through the static provide method, which returns the module's result.
 */
package ru.evtatia.sdk.auth.password.enter.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import inject.Provider2;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.password.enter.impl.AuthPasswordEnterInteractor;
import ru.evtatia.sdk.auth.password.enter.impl.PasswordEnterViewModelFactory;

public final class AuthPasswordEnterModule_ProvideAuthPasswordEnterViewModelFactoryFactory implements ProviderFactory {
    private final AuthPasswordEnterModule module;
    /**
     * Holds an untyped Provider2, so the expected AuthPasswordEnterInteractor type is enforced
     * only by the cast in get().
     */
    private final Provider2 interactorProvider;
    private final Provider2 analyticsLoggerProvider;

    public AuthPasswordEnterModule_ProvideAuthPasswordEnterViewModelFactoryFactory(AuthPasswordEnterModule authPasswordEnterModule,
                                                                                      Provider2 interactorProvider,
                                                                                      Provider2 analyticsLoggerProvider) {
        this.module = authPasswordEnterModule;
        this.interactorProvider = interactorProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    /**
     * Does no null or type checking; a bad provider is only noticed on the first get().
     */
    public static AuthPasswordEnterModule_ProvideAuthPasswordEnterViewModelFactoryFactory create(
            AuthPasswordEnterModule authPasswordEnterModule,
            Provider2 interactorProvider,
            Provider2 analyticsLoggerProvider
    ) {

        return new AuthPasswordEnterModule_ProvideAuthPasswordEnterViewModelFactoryFactory(authPasswordEnterModule, interactorProvider, analyticsLoggerProvider);
    }

    /**
     * Takes already resolved dependencies, so it can be called directly with hand-built instances
     * and no provider wiring.
     */
    public static PasswordEnterViewModelFactory provideAuthPasswordEnterViewModelFactory(
            AuthPasswordEnterModule authPasswordEnterModule,
            AuthPasswordEnterInteractor authPasswordEnterInteractor,
            AnalyticsLogger analyticsLogger
    ) {

        PasswordEnterViewModelFactory passwordEnterViewModelFactoryProvideAuthPasswordEnterViewModelFactory = authPasswordEnterModule.provideAuthPasswordEnterViewModelFactory(authPasswordEnterInteractor, analyticsLogger);
        e.l(passwordEnterViewModelFactoryProvideAuthPasswordEnterViewModelFactory);
        return passwordEnterViewModelFactoryProvideAuthPasswordEnterViewModelFactory;
    }

    @Override
    public PasswordEnterViewModelFactory get() {
        // Both providers are queried on each call, and the module method runs again each time
        // rather than returning a stored factory.
        return provideAuthPasswordEnterViewModelFactory(this.module, (AuthPasswordEnterInteractor) this.interactorProvider.get(), (AnalyticsLogger) this.analyticsLoggerProvider.get());
    }
}
