/*
 * Builds the EmailConfirmViewModelFactory for the auth email flow from an
 * AuthEmailConfirmInteractor and an AnalyticsLogger, through AuthEmailConfirmModule. It works like
 * the account variant beside it: get reads both providers, and the static method delegates to the
 * module, passes the result to e.l and returns it. Only the interactor type and the module method
 * differ, and both variants produce the same factory type.
 */
package ru.evtatia.sdk.auth.email.confirm.di;

import com.bumptech.glide.e;

import app.di.d;

import ij.a_2;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.email.confirm.impl.AuthEmailConfirmInteractor;
import ru.evtatia.sdk.auth.email.confirm.impl.EmailConfirmViewModelFactory;

public final class AuthEmailConfirmModule_ProvideAuthEmailConfirmViewModelFactoryFactory implements d {
    private final AuthEmailConfirmModule module;
    private final a_2 interactorProvider;
    private final a_2 analyticsLoggerProvider;

    public AuthEmailConfirmModule_ProvideAuthEmailConfirmViewModelFactoryFactory(AuthEmailConfirmModule authEmailConfirmModule, a_2 provider, a_2 provider2) {
        module = authEmailConfirmModule;
        interactorProvider = provider;
        analyticsLoggerProvider = provider2;
    }

    public static AuthEmailConfirmModule_ProvideAuthEmailConfirmViewModelFactoryFactory create(AuthEmailConfirmModule authEmailConfirmModule, a_2 provider, a_2 provider2) {
        return new AuthEmailConfirmModule_ProvideAuthEmailConfirmViewModelFactoryFactory(authEmailConfirmModule, provider, provider2);
    }

    /**
     * The module argument must not be null, since its method is called directly.
     */
    public static EmailConfirmViewModelFactory provideAuthEmailConfirmViewModelFactory(AuthEmailConfirmModule authEmailConfirmModule, AuthEmailConfirmInteractor authEmailConfirmInteractor, AnalyticsLogger AnalyticsLogger) {
        EmailConfirmViewModelFactory provideAuthEmailConfirmViewModelFactory = authEmailConfirmModule.provideAuthEmailConfirmViewModelFactory(authEmailConfirmInteractor, AnalyticsLogger);
        e.l(provideAuthEmailConfirmViewModelFactory);
        return provideAuthEmailConfirmViewModelFactory;
    }

    @Override
    public EmailConfirmViewModelFactory get() {
        // The interactor value is cast to AuthEmailConfirmInteractor, so a provider bound to the
        // account interactor would fail here with ClassCastException.
        return provideAuthEmailConfirmViewModelFactory(module, (AuthEmailConfirmInteractor) interactorProvider.get(), (AnalyticsLogger) analyticsLoggerProvider.get());
    }
}
