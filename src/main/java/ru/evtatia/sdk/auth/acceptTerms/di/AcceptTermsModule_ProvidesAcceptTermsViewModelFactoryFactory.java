/*
 * Supplies an AcceptTermsViewModelFactory on demand: get() pulls an AcceptTermsInteractor and an
 * AnalyticsLogger from its two stored providers and hands both, with the module, to the static
 * helper, which asks the module to build the factory. Nothing is cached, so each get() resolves
 * both providers and builds again.
 */
package ru.evtatia.sdk.auth.acceptTerms.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import inject.Provider2;

import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsInteractor;
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsViewModelFactory;
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;

public final class AcceptTermsModule_ProvidesAcceptTermsViewModelFactoryFactory implements ProviderFactory {

    private final AcceptTermsModule module;

    private final Provider2 interactorProvider;

    private final Provider2 analyticsLoggerProvider;

    /**
     * The two providers are told apart only by position: the first becomes the interactor source,
     * the second the analytics logger source. Swapping them still compiles but fails with
     * ClassCastException on get().
     */
    public AcceptTermsModule_ProvidesAcceptTermsViewModelFactoryFactory(AcceptTermsModule acceptTermsModule, Provider2 provider2, Provider2 provider22) {
        this.module = acceptTermsModule;
        this.interactorProvider = provider2;
        this.analyticsLoggerProvider = provider22;
    }

    public static AcceptTermsModule_ProvidesAcceptTermsViewModelFactoryFactory create(AcceptTermsModule acceptTermsModule, Provider2 provider2, Provider2 provider22) {
        return new AcceptTermsModule_ProvidesAcceptTermsViewModelFactoryFactory(acceptTermsModule, provider2, provider22);
    }

    /**
     * Lets a caller that already holds an interactor and logger build the factory without
     * providers; get() uses the same path.
     */
    public static AcceptTermsViewModelFactory providesAcceptTermsViewModelFactory(AcceptTermsModule acceptTermsModule, AcceptTermsInteractor acceptTermsInteractor, AnalyticsLogger analyticsLogger) {
        AcceptTermsViewModelFactory providesAcceptTermsViewModelFactory = acceptTermsModule.providesAcceptTermsViewModelFactory(acceptTermsInteractor, analyticsLogger);
        e.l(providesAcceptTermsViewModelFactory);
        return providesAcceptTermsViewModelFactory;
    }

    @Override // inject.Provider2
    public AcceptTermsViewModelFactory get() {
        // The interactor provider is resolved before the logger provider, since Java evaluates
        // arguments left to right.
        return providesAcceptTermsViewModelFactory(this.module, (AcceptTermsInteractor) this.interactorProvider.get(), (AnalyticsLogger) this.analyticsLoggerProvider.get());
    }
}
