/*
 * Builds the QR-auth info view model factory, which depends on an interactor. get() obtains a
 * QrAuthInfoInteractor from interactorProvider, and the static provide method hands it to the
 * module and passes the result through e.l before returning it. Each factory request therefore
 * also triggers a request to interactorProvider.
 */
package ru.evtatia.sdk.auth.qrAuth.info.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import provider.Provider2;

import ru.evtatia.sdk.auth.qrAuth.info.impl.QrAuthInfoInteractor;
import ru.evtatia.sdk.auth.qrAuth.info.impl.QrAuthInfoViewModelFactory;

public final class QrAuthInfoModule_ProvideQrAuthInfoViewModelFactoryFactory implements ProviderFactory {
    private final QrAuthInfoModule module;
    private final Provider2 interactorProvider;

    public QrAuthInfoModule_ProvideQrAuthInfoViewModelFactoryFactory(QrAuthInfoModule module,
                                                               Provider2 interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    public static QrAuthInfoModule_ProvideQrAuthInfoViewModelFactoryFactory create(QrAuthInfoModule module,
                                                                             Provider2 interactorProvider) {
        return new QrAuthInfoModule_ProvideQrAuthInfoViewModelFactoryFactory(module, interactorProvider);
    }

    public static QrAuthInfoViewModelFactory provideQrAuthInfoViewModelFactory(
            QrAuthInfoModule module, QrAuthInfoInteractor interactor) {
        QrAuthInfoViewModelFactory factory = module.provideQrAuthInfoViewModelFactory(interactor);
        e.l(factory);
        return factory;
    }

    @Override // app.di.ProviderFactory
    public QrAuthInfoViewModelFactory get() {
        // The cast assumes interactorProvider yields a QrAuthInfoInteractor; any other object
        // throws ClassCastException here, before the module is called.
        return provideQrAuthInfoViewModelFactory(this.module, (QrAuthInfoInteractor) this.interactorProvider.get());
    }
}
