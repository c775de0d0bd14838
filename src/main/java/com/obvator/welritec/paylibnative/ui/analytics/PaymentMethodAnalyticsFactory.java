/*
 * Dependency-injection factory that builds PaymentMethodAnalytics from two injected providers.
 * get() asks each provider for its value on every call and constructs a new
 * PaymentMethodAnalytics. create wraps the providers, while newInstance builds directly from ready
 * objects.
 */
package com.obvator.welritec.paylibnative.ui.analytics;

import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder;
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysState;

import app.di.ProviderFactory;

public final class PaymentMethodAnalyticsFactory implements ProviderFactory {
    public final ij.Provider2 launcherStateProvider;
    public final ij.Provider2 paymentWaysProvider;

    public PaymentMethodAnalyticsFactory(ij.Provider2 launcherStateProvider, ij.Provider2 paymentWaysProvider) {
        this.launcherStateProvider = launcherStateProvider;
        this.paymentWaysProvider = paymentWaysProvider;
    }

    @Override
    public PaymentMethodAnalytics get() {
        // The casts assume the first provider yields a LauncherStateHolder and the second a
        // PaymentWaysState; anything else throws ClassCastException.
        return newInstance((LauncherStateHolder) this.launcherStateProvider.get(), (PaymentWaysState) this.paymentWaysProvider.get());
    }

    public static PaymentMethodAnalyticsFactory create(ij.Provider2 launcherStateProvider, ij.Provider2 paymentWaysProvider) {
        return new PaymentMethodAnalyticsFactory(launcherStateProvider, paymentWaysProvider);
    }

    public static PaymentMethodAnalytics newInstance(LauncherStateHolder launcherState, PaymentWaysState paymentWays) {
        return new PaymentMethodAnalytics(launcherState, paymentWays);
    }
}
