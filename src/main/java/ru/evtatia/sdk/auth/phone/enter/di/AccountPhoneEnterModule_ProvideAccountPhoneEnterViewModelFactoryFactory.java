/*
 * Builds a PhoneEnterViewModelFactory for the account phone-entry flow by taking an
 * AccountPhoneEnterInteractor and an AnalyticsLogger from two providers and passing them to
 * AccountPhoneEnterModule.provideAccountPhoneEnterViewModelFactory. Each instance holds the module
 * and both providers from construction and asks both providers again on every get() call. The
 * static provide method does the same work for callers that already hold the dependencies.
 */
package ru.evtatia.sdk.auth.phone.enter.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import inject.Provider;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.phone.enter.impl.AccountPhoneEnterInteractor;
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterViewModelFactory;

public final class AccountPhoneEnterModule_ProvideAccountPhoneEnterViewModelFactoryFactory implements ProviderFactory {
    private final AccountPhoneEnterModule module;

    private final Provider interactorProvider;

    private final Provider analyticsLoggerProvider;

    public AccountPhoneEnterModule_ProvideAccountPhoneEnterViewModelFactoryFactory(
            AccountPhoneEnterModule module,
            Provider interactorProvider,
            Provider analyticsLoggerProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    /**
     * Static creator that only wraps the constructor; neither provider is queried until get()
     * runs.
     */
    public static AccountPhoneEnterModule_ProvideAccountPhoneEnterViewModelFactoryFactory create(AccountPhoneEnterModule module, Provider interactorProvider, Provider analyticsLoggerProvider) {
        return new AccountPhoneEnterModule_ProvideAccountPhoneEnterViewModelFactoryFactory(module, interactorProvider, analyticsLoggerProvider);
    }

    public static PhoneEnterViewModelFactory provideAccountPhoneEnterViewModelFactory(AccountPhoneEnterModule instance, AccountPhoneEnterInteractor interactor, AnalyticsLogger analyticsLogger) {
        PhoneEnterViewModelFactory factory = instance.provideAccountPhoneEnterViewModelFactory(interactor, analyticsLogger);
        e.l(factory);
        return factory;
    }

    @Override
    public PhoneEnterViewModelFactory get() {
        // The providers are untyped, so their results are cast here; a provider yielding another
        // type fails with ClassCastException.
        return provideAccountPhoneEnterViewModelFactory(module, (AccountPhoneEnterInteractor) interactorProvider.get(), (AnalyticsLogger) analyticsLoggerProvider.get());
    }
}
