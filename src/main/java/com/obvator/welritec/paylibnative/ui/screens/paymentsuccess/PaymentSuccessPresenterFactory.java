/*
 * Creates PaymentSuccessFragmentKey instances. get() resolves the root container provider and the
 * theme validator provider, casts their results and passes them to newInstance, which just calls
 * the key's constructor; create wraps this factory's constructor.
 */
package com.obvator.welritec.paylibnative.ui.screens.paymentsuccess;

import com.obvator.welritec.paylibnative.ui.common.LayoutInflaterThemeValidator;
import com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi.InternalDiContainer;
import di.Factory;
import app.di.ProviderFactory;

public final class PaymentSuccessPresenterFactory implements Factory {
    public final ProviderFactory rootDiProvider;

    public final ProviderFactory screenDependenciesProvider;

    public PaymentSuccessPresenterFactory(ProviderFactory rootDiProvider, ProviderFactory screenDependenciesProvider) {
        this.rootDiProvider = rootDiProvider;
        this.screenDependenciesProvider = screenDependenciesProvider;
    }

    @Override
    public PaymentSuccessFragmentKey get() {
        // Nothing is cached: each call asks both providers again and builds a separate key, and a
        // wrongly typed provider result fails at its cast.
        return newInstance((InternalDiContainer) this.rootDiProvider.get(), (LayoutInflaterThemeValidator) this.screenDependenciesProvider.get());
    }

    public static PaymentSuccessFragmentKey newInstance(InternalDiContainer internalDiContainer, LayoutInflaterThemeValidator layoutInflaterThemeValidator) {
        return new PaymentSuccessFragmentKey(internalDiContainer, layoutInflaterThemeValidator);
    }

    public static PaymentSuccessPresenterFactory create(ProviderFactory rootDiProvider, ProviderFactory screenDependenciesProvider) {
        return new PaymentSuccessPresenterFactory(rootDiProvider, screenDependenciesProvider);
    }
}
