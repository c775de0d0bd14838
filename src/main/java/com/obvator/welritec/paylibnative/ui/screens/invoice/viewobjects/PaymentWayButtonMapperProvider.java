/*
 * Builds PaymentWayButtonMapper instances from two untyped providers, one for the WelritecConfig
 * and one for the PaymentWaysState. get() resolves both and passes them to newInstance, which
 * calls the mapper's constructor, while create offers a static route to this factory's
 * constructor.
 */
package com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects;

import app.di.ProviderFactory;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysState;
import inject.Provider2;

public final class PaymentWayButtonMapperProvider implements ProviderFactory<PaymentWayButtonMapper> {

    private final Provider2 configProvider;
    private final Provider2 paymentWaysProvider;

    public PaymentWayButtonMapperProvider(
            Provider2 configProvider,
            Provider2 paymentWaysProvider
    ) {
        this.configProvider = configProvider;
        this.paymentWaysProvider = paymentWaysProvider;
    }

    @Override
    public PaymentWayButtonMapper get() {
        // Resolves the config and then the payment-ways state on every call and returns a new
        // mapper; a provider that yields the wrong type fails at the cast here.
        return newInstance(
                (WelritecConfig) configProvider.get(),
                (PaymentWaysState) paymentWaysProvider.get()
        );
    }

    public static PaymentWayButtonMapper newInstance(
            WelritecConfig config,
            PaymentWaysState paymentWays
    ) {
        return new PaymentWayButtonMapper(config, paymentWays);
    }

    public static PaymentWayButtonMapperProvider create(
            Provider2 configProvider,
            Provider2 paymentWaysProvider
    ) {
        return new PaymentWayButtonMapperProvider(configProvider, paymentWaysProvider);
    }
}
