/*
 * Assembles a PaymentErrorViewModel from six injected providers. get() asks each provider for its
 * object, casts it to the dependency type and passes the six results to newInstance in constructor
 * order. newInstance and create are static shortcuts for the view model's constructor and this
 * factory's constructor. Nothing is cached, so each get() produces a fresh view model.
 */
package com.obvator.welritec.paylibnative.ui.screens.paymenterror;

import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsEvents;
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder;
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter;
import inject.Provider2;
import app.di.ProviderFactory;

public final class PaymentErrorViewModelFactory implements Provider2 {
    public final ProviderFactory analyticsProvider;

    public final ProviderFactory finishCodeReceiverProvider;

    public final ProviderFactory routerProvider;

    public final ProviderFactory analyticsEventsProvider;

    public final ProviderFactory configProvider;

    public final ProviderFactory launchStateProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public PaymentErrorViewModelFactory(ProviderFactory analyticsProvider, ProviderFactory finishCodeReceiverProvider, ProviderFactory routerProvider, ProviderFactory analyticsEventsProvider, ProviderFactory configProvider, ProviderFactory launchStateProvider) {
        this.analyticsProvider = analyticsProvider;
        this.finishCodeReceiverProvider = finishCodeReceiverProvider;
        this.routerProvider = routerProvider;
        this.analyticsEventsProvider = analyticsEventsProvider;
        this.configProvider = configProvider;
        this.launchStateProvider = launchStateProvider;
    }

    @Override
    public PaymentErrorViewModel get() {
        // Providers are called left to right in the order of newInstance's parameters. Because
        // every constructor parameter is a ProviderFactory, two swapped arguments still compile
        // and show up only here as a ClassCastException.
        return newInstance((AnalyticsListener) this.analyticsProvider.get(), (FinishCodeReceiver) this.finishCodeReceiverProvider.get(), (InternalWelritecRouter) this.routerProvider.get(), (AnalyticsEvents) this.analyticsEventsProvider.get(), (WelritecConfig) this.configProvider.get(), (LauncherStateHolder) this.launchStateProvider.get());
    }

    public static PaymentErrorViewModel newInstance(AnalyticsListener analyticsListener, FinishCodeReceiver finishCodeReceiver, InternalWelritecRouter internalWelritecRouter, AnalyticsEvents analyticsEvents, WelritecConfig welritecConfig, LauncherStateHolder launcherStateHolder) {
        // Forwards the six dependencies unchanged to the constructor, with no null checks.
        return new PaymentErrorViewModel(analyticsListener, finishCodeReceiver, internalWelritecRouter, analyticsEvents, welritecConfig, launcherStateHolder);
    }

    public static PaymentErrorViewModelFactory create(ProviderFactory analyticsProvider, ProviderFactory finishCodeReceiverProvider, ProviderFactory routerProvider, ProviderFactory analyticsEventsProvider, ProviderFactory configProvider, ProviderFactory launchStateProvider) {
        return new PaymentErrorViewModelFactory(analyticsProvider, finishCodeReceiverProvider, routerProvider, analyticsEventsProvider, configProvider, launchStateProvider);
    }
}
