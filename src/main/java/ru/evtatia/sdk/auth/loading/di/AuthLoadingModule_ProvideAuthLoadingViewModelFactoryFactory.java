/*
 * Supplies an AuthLoadingViewModelFactory on demand: get() pulls an interactor and a LazyValue
 * from the two stored providers, casts them, and passes them with the stored module to the static
 * helper. The helper asks the module for the factory and passes it to e.l before returning it.
 */
package ru.evtatia.sdk.auth.loading.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import inject.Provider2;

import lazy.LazyValue;

import ru.evtatia.sdk.auth.loading.impl.AuthLoadingInteractor;
import ru.evtatia.sdk.auth.loading.impl.AuthLoadingViewModelFactory;

public final class AuthLoadingModule_ProvideAuthLoadingViewModelFactoryFactory implements ProviderFactory {
    private final AuthLoadingModule module;

    private final Provider2 interactorProvider;

    private final Provider2 lazyConfigProvider;

    public AuthLoadingModule_ProvideAuthLoadingViewModelFactoryFactory(AuthLoadingModule module,
        Provider2 interactorProvider, Provider2 lazyConfigProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.lazyConfigProvider = lazyConfigProvider;
    }

    public static AuthLoadingModule_ProvideAuthLoadingViewModelFactoryFactory create(AuthLoadingModule module,
        Provider2 interactorProvider, Provider2 lazyConfigProvider) {
        return new AuthLoadingModule_ProvideAuthLoadingViewModelFactoryFactory(module, interactorProvider, lazyConfigProvider);
    }

    /**
     * Static, so a caller that already holds the module, the interactor and the lazy config can
     * build the factory without going through providers.
     */
    public static AuthLoadingViewModelFactory provideAuthLoadingViewModelFactory(AuthLoadingModule instance,
        AuthLoadingInteractor interactor, LazyValue lazyConfig) {
        AuthLoadingViewModelFactory factory = instance.provideAuthLoadingViewModelFactory(interactor, lazyConfig);
        e.l(factory);
        return factory;
    }

    @Override
    public AuthLoadingViewModelFactory get() {
        // Each call asks both providers again, interactor first; a provider that returns another
        // type fails with ClassCastException at the cast.
        return provideAuthLoadingViewModelFactory(module, (AuthLoadingInteractor) interactorProvider.get(), (LazyValue) lazyConfigProvider.get());
    }
}
