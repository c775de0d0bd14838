/*
 * Builds a PhoneEnterViewModelFactory for the auth phone-entry flow by taking an
 * AuthPhoneEnterInteractor and an AnalyticsLogger from two providers and passing them to
 * AuthPhoneEnterModule.provideAuthPhoneEnterViewModelFactory. Each instance holds the module and
 * both providers from construction and asks both providers again on every get() call. The static
 * provide method does the same work for callers that already hold the dependencies.
 */
package ru.evtatia.sdk.auth.phone.enter.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import inject.Provider;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.phone.enter.impl.AuthPhoneEnterInteractor;
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterViewModelFactory;

public final class AuthPhoneEnterModule_ProvideAuthPhoneEnterViewModelFactoryFactory implements ProviderFactory {
    private final AuthPhoneEnterModule module;

    private final Provider interactorProvider;

    private final Provider analyticsLoggerProvider;

    public AuthPhoneEnterModule_ProvideAuthPhoneEnterViewModelFactoryFactory(
            AuthPhoneEnterModule module,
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
    public static AuthPhoneEnterModule_ProvideAuthPhoneEnterViewModelFactoryFactory create(AuthPhoneEnterModule module, Provider interactorProvider, Provider analyticsLoggerProvider) {
        return new AuthPhoneEnterModule_ProvideAuthPhoneEnterViewModelFactoryFactory(module, interactorProvider, analyticsLoggerProvider);
    }

    public static PhoneEnterViewModelFactory provideAuthPhoneEnterViewModelFactory(AuthPhoneEnterModule instance, AuthPhoneEnterInteractor interactor, AnalyticsLogger analyticsLogger) {
        PhoneEnterViewModelFactory factory = instance.provideAuthPhoneEnterViewModelFactory(interactor, analyticsLogger);
        e.l(factory);
        return factory;
    }

    @Override
    public PhoneEnterViewModelFactory get() {
        // The untyped provider results are cast here, so a provider yielding another type fails
        // with ClassCastException.
        return provideAuthPhoneEnterViewModelFactory(module, (AuthPhoneEnterInteractor) interactorProvider.get(), (AnalyticsLogger) analyticsLoggerProvider.get());
    }
}
