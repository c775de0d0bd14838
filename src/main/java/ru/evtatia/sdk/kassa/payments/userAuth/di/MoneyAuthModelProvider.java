/*
 * Builds the auth view model on each get call. It reads eight dependency sources, including a
 * module that supplies the payment option list, and hands them all to a static factory on the user
 * auth module. Every source is read afresh on each call, so the result reflects whatever each
 * provider currently yields.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import inject.Provider2;
import app.di.ProviderFactory;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.di.module.DiModule;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;
import ru.evtatia.sdk.kassa.payments.payment.PaymentOption;
import ru.evtatia.sdk.kassa.payments.payment.PaymentState;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionList;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;
import ru.evtatia.sdk.kassa.payments.tmx.TmxSession;
import ru.evtatia.sdk.kassa.payments.userAuth.TransferDataHolder;
import ru.evtatia.sdk.march.RuntimeViewModel;

public final class MoneyAuthModelProvider implements ProviderFactory {

    public final Provider2 metricsProvider;
    public final ProviderFactory paymentParametersProvider;
    public final Provider2 tmxProvider;
    public final Provider2 paymentProvider;
    public final Provider2 secureProvider;
    public final DiModule module;
    public final Provider2 transferDataHolderProvider;
    public final Provider2 paymentOptionProvider;

    public MoneyAuthModelProvider(
            UserAuthModule userAuthModule,
            Provider2 metricsProvider,
            ProviderFactory paymentParametersProvider,
            Provider2 tmxProvider,
            Provider2 paymentProvider,
            Provider2 secureProvider,
            DiModule diModule,
            Provider2 transferDataHolderProvider,
            Provider2 paymentOptionProvider
    ) {
        this.metricsProvider = metricsProvider;
        this.paymentParametersProvider = paymentParametersProvider;
        this.tmxProvider = tmxProvider;
        this.paymentProvider = paymentProvider;
        this.secureProvider = secureProvider;
        this.module = diModule;
        this.transferDataHolderProvider = transferDataHolderProvider;
        this.paymentOptionProvider = paymentOptionProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments from left to right, so the sources are read in the listed
        // order, metrics first and payment option last; a source that returns the wrong type fails
        // its cast before the factory runs.
        RuntimeViewModel runtimeViewModel = UserAuthModule.provideViewModel((MetricsReporter) metricsProvider.get(),
                (PaymentParameters) paymentParametersProvider.get(), (TmxSession) tmxProvider.get(),
                (PaymentState) paymentProvider.get(), (SecureStorage) secureProvider.get(),
                (PaymentOptionList) module.get(), (TransferDataHolder) transferDataHolderProvider.get(),
                (PaymentOption) paymentOptionProvider.get());
        com.bumptech.glide.e.l(runtimeViewModel);
        // The same object that the factory built and the preceding call received is returned.
        return runtimeViewModel;
    }
}
