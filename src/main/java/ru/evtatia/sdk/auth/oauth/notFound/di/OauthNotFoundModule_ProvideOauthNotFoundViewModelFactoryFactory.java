/*
 * Supplies an OauthNotFoundViewModelFactory from OauthNotFoundModule, built from an
 * OauthNotFoundInteractor and a Lazy value. get reads both from their providers on each call and
 * hands them to the static provide method, which calls the module and rejects a null result.
 */
package ru.evtatia.sdk.auth.oauth.notFound.di;

import com.bumptech.glide.Preconditions;

import app.di.ProviderFactory;

import ij.Provider2;

import jj.Lazy;

import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundInteractor;
import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundViewModelFactory;

public final class OauthNotFoundModule_ProvideOauthNotFoundViewModelFactoryFactory implements ProviderFactory {
    private final OauthNotFoundModule module;
    private final Provider2 lazyConfigProvider;
    private final Provider2 interactorProvider;

    /**
     * The first provider supplies the interactor and the second the Lazy value, even though the
     * fields are declared in the opposite order. Callers of create must follow the parameter
     * order.
     */
    public OauthNotFoundModule_ProvideOauthNotFoundViewModelFactoryFactory(OauthNotFoundModule oauthNotFoundModule, Provider2 provider, Provider2 provider2) {
        this.module = oauthNotFoundModule;
        this.interactorProvider = provider;
        this.lazyConfigProvider = provider2;
    }

    public static OauthNotFoundModule_ProvideOauthNotFoundViewModelFactoryFactory create(OauthNotFoundModule oauthNotFoundModule, Provider2 provider, Provider2 provider2) {
        return new OauthNotFoundModule_ProvideOauthNotFoundViewModelFactoryFactory(oauthNotFoundModule, provider, provider2);
    }

    public static OauthNotFoundViewModelFactory provideOauthNotFoundViewModelFactory(OauthNotFoundModule oauthNotFoundModule, OauthNotFoundInteractor oauthNotFoundInteractor, Lazy lazyValue) {
        OauthNotFoundViewModelFactory oauthNotFoundViewModelFactory = oauthNotFoundModule.provideOauthNotFoundViewModelFactory(oauthNotFoundInteractor, lazyValue);
        // A null from the module throws NullPointerException here, so get never returns null.
        Preconditions.checkNotNull(oauthNotFoundViewModelFactory);
        return oauthNotFoundViewModelFactory;
    }

    @Override // app.di.ProviderFactory
    public OauthNotFoundViewModelFactory get() {
        // The second provider's value is cast to Lazy and passed on without being unwrapped here.
        // A provider yielding any other type throws ClassCastException.
        return provideOauthNotFoundViewModelFactory(this.module, (OauthNotFoundInteractor) this.interactorProvider.get(), (Lazy) this.lazyConfigProvider.get());
    }
}
