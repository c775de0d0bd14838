/*
 * Produces BanksFragmentKey objects for the injection graph. On each get it reads an
 * InternalDiContainer and a LayoutInflaterThemeValidator from two providers and passes them to
 * newInstance, which calls the constructor; create wires the providers.
 */
package com.obvator.welritec.paylibnative.ui.screens.banks;

import com.obvator.welritec.paylibnative.ui.common.LayoutInflaterThemeValidator;
import com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi.InternalDiContainer;
import app.di.ProviderFactory;
import inject.Provider2;

public final class BanksViewModelFactory implements ProviderFactory {
    /**
     * Must yield an InternalDiContainer, such as LoggingRootContainerFragmentFactory, which
     * extends it; any other type fails the cast in get.
     */
    public final Provider2 rootContainerFragmentFactoryProvider;
    public final Provider2 commonProvider;

    public BanksViewModelFactory(Provider2 rootContainerFragmentFactoryProvider, Provider2 commonProvider) {
        this.rootContainerFragmentFactoryProvider = rootContainerFragmentFactoryProvider;
        this.commonProvider = commonProvider;
    }

    @Override // app.di.ProviderFactory
    public BanksFragmentKey get() {
        // Both providers are queried on every call, so each key receives whatever container and
        // validator they return at that moment.
        return newInstance((InternalDiContainer) this.rootContainerFragmentFactoryProvider.get(), (LayoutInflaterThemeValidator) this.commonProvider.get());
    }

    public static BanksFragmentKey newInstance(InternalDiContainer internalDiContainer, LayoutInflaterThemeValidator layoutInflaterThemeValidator) {
        return new BanksFragmentKey(internalDiContainer, layoutInflaterThemeValidator);
    }

    public static BanksViewModelFactory create(Provider2 rootContainerFragmentFactoryProvider, Provider2 commonProvider) {
        return new BanksViewModelFactory(rootContainerFragmentFactoryProvider, commonProvider);
    }
}
