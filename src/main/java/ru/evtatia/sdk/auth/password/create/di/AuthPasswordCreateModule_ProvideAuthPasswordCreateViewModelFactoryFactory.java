/*
 * Supplies the PasswordCreateViewModelFactory for the auth password-create flow, following the
 * same path as the account variant but with AuthPasswordCreateModule and an
 * AuthPasswordCreateInteractor. The constructor or create() only stores the module and the three
 * providers. Each get() call asks each provider for a value and forwards the values to the static
 * provide method. That method calls the module, passes the result to e.l and returns it.
 */
package ru.evtatia.sdk.auth.password.create.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import inject.Provider2;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.password.create.impl.AuthPasswordCreateInteractor;
import ru.evtatia.sdk.auth.password.create.impl.PasswordCreateViewModelFactory;
import ru.evtatia.sdk.auth.router.ProcessMapper;

public final class AuthPasswordCreateModule_ProvideAuthPasswordCreateViewModelFactoryFactory implements ProviderFactory {
    private final AuthPasswordCreateModule module;

    private final Provider2 interactorProvider;

    private final Provider2 processMapperProvider;

    private final Provider2 analyticsLoggerProvider;

    public AuthPasswordCreateModule_ProvideAuthPasswordCreateViewModelFactoryFactory(AuthPasswordCreateModule module, Provider2 interactorProvider, Provider2 processMapperProvider, Provider2 analyticsLoggerProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.processMapperProvider = processMapperProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    /**
     * Equivalent to calling the constructor; the arguments are stored as given, so none of the
     * providers is called at this point.
     */
    public static AuthPasswordCreateModule_ProvideAuthPasswordCreateViewModelFactoryFactory create(AuthPasswordCreateModule module, Provider2 interactorProvider, Provider2 processMapperProvider, Provider2 analyticsLoggerProvider) {
        return new AuthPasswordCreateModule_ProvideAuthPasswordCreateViewModelFactoryFactory(module, interactorProvider, processMapperProvider, analyticsLoggerProvider);
    }

    public static PasswordCreateViewModelFactory provideAuthPasswordCreateViewModelFactory(AuthPasswordCreateModule module, AuthPasswordCreateInteractor interactor, ProcessMapper processMapper, AnalyticsLogger analyticsLogger) {
        // The module decides how the interactor, mapper and logger are combined; this class only
        // forwards them in this order.
        PasswordCreateViewModelFactory result = module.provideAuthPasswordCreateViewModelFactory(interactor, processMapper, analyticsLogger);
        e.l(result);
        return result;
    }

    @Override
    public PasswordCreateViewModelFactory get() {
        // The interactor provider must yield an AuthPasswordCreateInteractor, not the account
        // interactor, or the cast throws ClassCastException.
        return provideAuthPasswordCreateViewModelFactory(module, (AuthPasswordCreateInteractor) this.interactorProvider.get(), (ProcessMapper) this.processMapperProvider.get(), (AnalyticsLogger) this.analyticsLoggerProvider.get());
    }
}
