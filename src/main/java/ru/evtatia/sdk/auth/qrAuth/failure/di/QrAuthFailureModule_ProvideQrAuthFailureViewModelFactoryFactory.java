/*
 * Supplies the QR-auth failure screen's view model factory to the dependency graph. get()
 * delegates to the static provide method, which asks the held QrAuthFailureModule for the factory
 * and passes the result to e.l before returning it, so each call goes back to the module.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import ru.evtatia.sdk.auth.qrAuth.failure.impl.QrAuthFailureViewModelFactory;

public final class QrAuthFailureModule_ProvideQrAuthFailureViewModelFactoryFactory implements ProviderFactory {
    private final QrAuthFailureModule module;

    public QrAuthFailureModule_ProvideQrAuthFailureViewModelFactoryFactory(QrAuthFailureModule module) {
        this.module = module;
    }

    public static QrAuthFailureModule_ProvideQrAuthFailureViewModelFactoryFactory create(QrAuthFailureModule module) {
        return new QrAuthFailureModule_ProvideQrAuthFailureViewModelFactoryFactory(module);
    }

    /**
     * Static, so code that already holds a module can get the factory without creating an instance
     * of this class.
     */
    public static QrAuthFailureViewModelFactory provideQrAuthFailureViewModelFactory(
            QrAuthFailureModule module) {
        QrAuthFailureViewModelFactory factory = module.provideQrAuthFailureViewModelFactory();
        e.l(factory);
        return factory;
    }

    @Override // app.di.ProviderFactory
    public QrAuthFailureViewModelFactory get() {
        return provideQrAuthFailureViewModelFactory(this.module);
    }
}
