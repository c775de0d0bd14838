/*
 * Builds the QR-auth info interactor for the dependency graph. On each call, get() pulls an object
 * from the held Provider2, casts it to SignInRepository and passes it with the module to the
 * static provide method. That method asks the module for the interactor and passes the result to
 * e.l before returning it. If the provider yields any other type, the cast throws
 * ClassCastException before the module is reached.
 */
package ru.evtatia.sdk.auth.qrAuth.info.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import provider.Provider2;

import ru.evtatia.sdk.auth.api.signIn.SignInRepository;
import ru.evtatia.sdk.auth.qrAuth.info.impl.QrAuthInfoInteractor;

public final class QrAuthInfoModule_ProvideQrAuthInfoInteractorFactory implements ProviderFactory {
    private final QrAuthInfoModule module;
    private final Provider2 signInRepositoryProvider;

    public QrAuthInfoModule_ProvideQrAuthInfoInteractorFactory(QrAuthInfoModule module,
                                                         Provider2 signInRepositoryProvider) {
        this.module = module;
        this.signInRepositoryProvider = signInRepositoryProvider;
    }

    public static QrAuthInfoModule_ProvideQrAuthInfoInteractorFactory create(QrAuthInfoModule module,
                                                                       Provider2 signInRepositoryProvider) {
        return new QrAuthInfoModule_ProvideQrAuthInfoInteractorFactory(module, signInRepositoryProvider);
    }

    public static QrAuthInfoInteractor provideQrAuthInfoInteractor(
            QrAuthInfoModule module, SignInRepository signInRepository) {
        QrAuthInfoInteractor interactor = module.provideQrAuthInfoInteractor(signInRepository);
        e.l(interactor);
        return interactor;
    }

    @Override // app.di.ProviderFactory
    public QrAuthInfoInteractor get() {
        // The repository is fetched on each get() call rather than at construction, so the
        // provider is consulted every time an interactor is requested.
        return provideQrAuthInfoInteractor(this.module, (SignInRepository) this.signInRepositoryProvider.get());
    }
}
