/*
 * Bundles eleven dependency handles built by CheckoutComponent so they can move as one object: the
 * options module, payment parameters, client, metrics, contract model, tokenize route, unbind and
 * options-config factories, settings store and wallet. The constructor only stores each argument
 * by reference. It builds nothing and checks nothing, so a null argument simply becomes a null
 * field.
 */
package ru.evtatia.sdk.kassa.payments.di;

import ru.evtatia.sdk.kassa.payments.di.module.DiModule;
import ru.evtatia.sdk.kassa.payments.di.module.OptionsConfigFactory;
import ru.evtatia.sdk.kassa.payments.di.module.UnbindOptionsFactory;

public final class PaymentDependencies {
    public final DiModule diModule;
    public final eh.d paymentParametersProvider;
    public final eh.h clientProvider;
    public final eh.h paymentMetricsProvider;
    public final eh.h metricsTrackerProvider;
    public final eh.h contractModelProvider;
    public final eh.h tokenizeRouteProvider;
    public final UnbindOptionsFactory unbindOptionsFactory;
    public final eh.h settingsStoreProvider;
    public final OptionsConfigFactory optionsConfigFactory;
    public final eh.h walletProvider;

    /**
     * Arguments bind by position and most share type eh.h, so swapping two of them still compiles
     * but wires the wrong handle; callers must keep this exact order.
     */
    public PaymentDependencies(DiModule diModule, eh.d paymentParametersProvider, eh.h clientProvider,
            eh.h paymentMetricsProvider, eh.h metricsTrackerProvider, eh.h contractModelProvider,
            eh.h tokenizeRouteProvider, UnbindOptionsFactory unbindOptionsFactory, eh.h settingsStoreProvider,
            OptionsConfigFactory optionsConfigFactory, eh.h walletProvider) {
        this.diModule = diModule;
        this.paymentParametersProvider = paymentParametersProvider;
        this.clientProvider = clientProvider;
        this.paymentMetricsProvider = paymentMetricsProvider;
        this.metricsTrackerProvider = metricsTrackerProvider;
        this.contractModelProvider = contractModelProvider;
        this.tokenizeRouteProvider = tokenizeRouteProvider;
        this.unbindOptionsFactory = unbindOptionsFactory;
        this.settingsStoreProvider = settingsStoreProvider;
        this.optionsConfigFactory = optionsConfigFactory;
        this.walletProvider = walletProvider;
    }
}
