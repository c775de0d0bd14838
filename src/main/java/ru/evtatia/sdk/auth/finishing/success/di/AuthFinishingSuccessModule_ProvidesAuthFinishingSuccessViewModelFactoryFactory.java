/*
 * Supplies an AuthFinishingSuccessViewModelFactory on request by asking the module to build it
 * from an interactor and an analytics logger. The instance keeps the module and the two providers.
 * The get method resolves both providers and hands the values to the static helper. The helper
 * calls the module, passes the result to e.l and then returns it.
 */
package ru.evtatia.sdk.auth.finishing.success.di;

import com.bumptech.glide.e;

import app.di.d;

import ij.a_2;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.finishing.success.impl.AuthFinishingSuccessInteractor;
import ru.evtatia.sdk.auth.finishing.success.impl.AuthFinishingSuccessViewModelFactory;

public final class AuthFinishingSuccessModule_ProvidesAuthFinishingSuccessViewModelFactoryFactory implements d {
    private final AuthFinishingSuccessModule module;
    private final a_2 analyticsLoggerProvider;
    private final a_2 interactorProvider;

    /**
     * Takes the interactor provider before the analytics provider. Since both have type a_2,
     * swapping them in a call still compiles but fails with ClassCastException in get.
     */
    public AuthFinishingSuccessModule_ProvidesAuthFinishingSuccessViewModelFactoryFactory(AuthFinishingSuccessModule authFinishingSuccessModule, a_2 interactorProvider, a_2 analyticsLoggerProvider) {
        this.module = authFinishingSuccessModule;
        this.interactorProvider = interactorProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    public static AuthFinishingSuccessModule_ProvidesAuthFinishingSuccessViewModelFactoryFactory create(AuthFinishingSuccessModule authFinishingSuccessModule, a_2 interactorProvider, a_2 analyticsLoggerProvider) {
        return new AuthFinishingSuccessModule_ProvidesAuthFinishingSuccessViewModelFactoryFactory(authFinishingSuccessModule, interactorProvider, analyticsLoggerProvider);
    }

    /**
     * Static, so the module call can be made with values already in hand, without a provider
     * instance.
     */
    public static AuthFinishingSuccessViewModelFactory providesAuthFinishingSuccessViewModelFactory(AuthFinishingSuccessModule authFinishingSuccessModule, AuthFinishingSuccessInteractor authFinishingSuccessInteractor, AnalyticsLogger analyticsLogger) {
        AuthFinishingSuccessViewModelFactory factory = authFinishingSuccessModule.providesAuthFinishingSuccessViewModelFactory(authFinishingSuccessInteractor, analyticsLogger);
        e.l(factory);
        return factory;
    }

    @Override
    public AuthFinishingSuccessViewModelFactory get() {
        // Each get calls both providers and the module again; this class caches nothing between
        // calls.
        return providesAuthFinishingSuccessViewModelFactory(this.module, (AuthFinishingSuccessInteractor) this.interactorProvider.get(), (AnalyticsLogger) this.analyticsLoggerProvider.get());
    }
}
