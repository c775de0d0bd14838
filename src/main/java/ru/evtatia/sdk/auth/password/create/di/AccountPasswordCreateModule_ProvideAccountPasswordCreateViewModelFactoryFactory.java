/*
 * Supplies a PasswordCreateViewModelFactory for the account password-create flow by delegating to
 * AccountPasswordCreateModule. An instance holds three providers: one for the interactor, one for
 * the process mapper and one for the analytics logger. Each get() call asks every provider for a
 * value, casts it and passes all three with the module to the static provide method. That static
 * method can also be called directly with concrete objects. It hands the module's result to e.l
 * before returning it.
 */
package ru.evtatia.sdk.auth.password.create.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import inject.Provider2;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.password.create.impl.AccountPasswordCreateInteractor;
import ru.evtatia.sdk.auth.password.create.impl.PasswordCreateViewModelFactory;
import ru.evtatia.sdk.auth.router.ProcessMapper;

public final class AccountPasswordCreateModule_ProvideAccountPasswordCreateViewModelFactoryFactory implements ProviderFactory {
    private final AccountPasswordCreateModule module;

    private final Provider2 interactorProvider;

    private final Provider2 processMapperProvider;

    private final Provider2 analyticsLoggerProvider;

    public AccountPasswordCreateModule_ProvideAccountPasswordCreateViewModelFactoryFactory(AccountPasswordCreateModule module, Provider2 interactorProvider, Provider2 processMapperProvider, Provider2 analyticsLoggerProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.processMapperProvider = processMapperProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    /**
     * Static counterpart of the constructor; it only stores the providers and does not call them,
     * so no dependency is resolved until get() runs.
     */
    public static AccountPasswordCreateModule_ProvideAccountPasswordCreateViewModelFactoryFactory create(AccountPasswordCreateModule module, Provider2 interactorProvider, Provider2 processMapperProvider, Provider2 analyticsLoggerProvider) {
        return new AccountPasswordCreateModule_ProvideAccountPasswordCreateViewModelFactoryFactory(module, interactorProvider, processMapperProvider, analyticsLoggerProvider);
    }

    public static PasswordCreateViewModelFactory provideAccountPasswordCreateViewModelFactory(AccountPasswordCreateModule module, AccountPasswordCreateInteractor interactor, ProcessMapper processMapper, AnalyticsLogger analyticsLogger) {
        // The module itself builds the factory, and the same result object is passed to e.l and
        // then returned unchanged.
        PasswordCreateViewModelFactory result = module.provideAccountPasswordCreateViewModelFactory(interactor, processMapper, analyticsLogger);
        e.l(result);
        return result;
    }

    @Override
    public PasswordCreateViewModelFactory get() {
        // The casts are not checked at compile time, so a provider that yields the wrong type
        // fails here with ClassCastException, not when the instance is created.
        return provideAccountPasswordCreateViewModelFactory(module, (AccountPasswordCreateInteractor) this.interactorProvider.get(), (ProcessMapper) this.processMapperProvider.get(), (AnalyticsLogger) this.analyticsLoggerProvider.get());
    }
}
