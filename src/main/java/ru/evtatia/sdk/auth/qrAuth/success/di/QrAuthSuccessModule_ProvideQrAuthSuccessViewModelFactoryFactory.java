/*
 * Dagger factory that yields the QR-auth success view-model factory from QrAuthSuccessModule. Both
 * get() and the static provider call the module method and pass its result to e.l before returning
 * it.
 */
package ru.evtatia.sdk.auth.qrAuth.success.di;

import com.bumptech.glide.e;

import dagger.Factory;

import ru.evtatia.sdk.auth.qrAuth.success.impl.QrAuthSuccessViewModelFactory;

public final class QrAuthSuccessModule_ProvideQrAuthSuccessViewModelFactoryFactory implements Factory {
    private final QrAuthSuccessModule module;

    public QrAuthSuccessModule_ProvideQrAuthSuccessViewModelFactoryFactory(QrAuthSuccessModule module) {
        this.module = module;
    }

    public static QrAuthSuccessModule_ProvideQrAuthSuccessViewModelFactoryFactory create(QrAuthSuccessModule module) {
        return new QrAuthSuccessModule_ProvideQrAuthSuccessViewModelFactoryFactory(module);
    }

    public static QrAuthSuccessViewModelFactory provideQrAuthSuccessViewModelFactory(QrAuthSuccessModule module) {
        QrAuthSuccessViewModelFactory factory = module.provideQrAuthSuccessViewModelFactory();
        e.l(factory);
        return factory;
    }

    @Override
    public QrAuthSuccessViewModelFactory get() {
        // Each call asks the module again, and nothing is cached here.
        return provideQrAuthSuccessViewModelFactory(module);
    }
}
