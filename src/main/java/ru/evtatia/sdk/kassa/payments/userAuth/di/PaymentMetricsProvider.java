/*
 * Creates a payment metrics factory from the current payment state and payment holder, pulling
 * both from their providers on every get call.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import inject.Provider2;
import app.di.ProviderFactory;
import ru.evtatia.sdk.kassa.payments.metrics.PaymentMetricsFactory;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHolder;
import ru.evtatia.sdk.kassa.payments.payment.PaymentState;

public final class PaymentMetricsProvider implements ProviderFactory {

    public final Provider2 paymentProvider;
    public final Provider2 paymentAuthProvider;

    public PaymentMetricsProvider(UserAuthModule userAuthModule, Provider2 paymentProvider, Provider2 paymentAuthProvider) {
        this.paymentProvider = paymentProvider;
        this.paymentAuthProvider = paymentAuthProvider;
    }

    @Override
    public final Object get() {
        // The state is read before the holder, and each call builds a new factory object.
        PaymentState paymentState = (PaymentState) this.paymentProvider.get();
        PaymentHolder paymentAuth = (PaymentHolder) this.paymentAuthProvider.get();
        return new PaymentMetricsFactory(paymentState, paymentAuth);
    }
}
