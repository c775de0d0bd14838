/*
 * Produces PaymentSuccessViewModel instances from eight injected providers covering analytics,
 * coroutine dispatchers, the invoice holder, finish-code handling, routing, config, analytics
 * events and launcher state. get() resolves each provider, casts the result and forwards all eight
 * to newInstance. create and newInstance are static wrappers over the two constructors. No result
 * is cached, so repeated get() calls build separate view models, each from whatever the providers
 * return at that moment.
 */
package com.obvator.welritec.paylibnative.ui.screens.paymentsuccess;

import com.obvator.welritec.paylibdomain.api.invoice.InvoiceHolder;
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsEvents;
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder;
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter;
import com.obvator.welritec.paylibplatform.api.coroutines.CoroutineDispatchers;
import inject.Provider2;
import app.di.ProviderFactory;

public final class PaymentSuccessViewModelFactory implements Provider2 {
    public final ProviderFactory analyticsProvider;

    public final ProviderFactory dispatchersProvider;

    public final ProviderFactory invoiceHolderProvider;

    public final ProviderFactory finishCodeReceiverProvider;

    public final ProviderFactory routerProvider;

    public final ProviderFactory configProvider;

    public final ProviderFactory analyticsEventsProvider;

    public final ProviderFactory launchStateProvider;

    /**
     * The order differs from PaymentErrorViewModelFactory, because here config comes before
     * analytics events. All parameters share one type, so a swapped argument compiles and fails
     * only at the cast in get().
     */
    public PaymentSuccessViewModelFactory(ProviderFactory analyticsProvider, ProviderFactory dispatchersProvider, ProviderFactory invoiceHolderProvider, ProviderFactory finishCodeReceiverProvider, ProviderFactory routerProvider, ProviderFactory configProvider, ProviderFactory analyticsEventsProvider, ProviderFactory launchStateProvider) {
        this.analyticsProvider = analyticsProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.invoiceHolderProvider = invoiceHolderProvider;
        this.finishCodeReceiverProvider = finishCodeReceiverProvider;
        this.routerProvider = routerProvider;
        this.configProvider = configProvider;
        this.analyticsEventsProvider = analyticsEventsProvider;
        this.launchStateProvider = launchStateProvider;
    }

    @Override
    public PaymentSuccessViewModel get() {
        // Providers run left to right, with config resolved before analytics events to match
        // newInstance. An exception from any provider aborts the whole build.
        return newInstance((AnalyticsListener) this.analyticsProvider.get(), (CoroutineDispatchers) this.dispatchersProvider.get(), (InvoiceHolder) this.invoiceHolderProvider.get(), (FinishCodeReceiver) this.finishCodeReceiverProvider.get(), (InternalWelritecRouter) this.routerProvider.get(), (WelritecConfig) this.configProvider.get(), (AnalyticsEvents) this.analyticsEventsProvider.get(), (LauncherStateHolder) this.launchStateProvider.get());
    }

    public static PaymentSuccessViewModel newInstance(AnalyticsListener analyticsListener, CoroutineDispatchers coroutineDispatchers, InvoiceHolder invoiceHolder, FinishCodeReceiver finishCodeReceiver, InternalWelritecRouter internalWelritecRouter, WelritecConfig welritecConfig, AnalyticsEvents analyticsEvents, LauncherStateHolder launcherStateHolder) {
        // Passes the eight dependencies straight to the constructor without checks.
        return new PaymentSuccessViewModel(analyticsListener, coroutineDispatchers, invoiceHolder, finishCodeReceiver, internalWelritecRouter, welritecConfig, analyticsEvents, launcherStateHolder);
    }

    public static PaymentSuccessViewModelFactory create(ProviderFactory analyticsProvider, ProviderFactory dispatchersProvider, ProviderFactory invoiceHolderProvider, ProviderFactory finishCodeReceiverProvider, ProviderFactory routerProvider, ProviderFactory configProvider, ProviderFactory analyticsEventsProvider, ProviderFactory launchStateProvider) {
        // Same as calling the constructor with the same eight providers in the same order.
        return new PaymentSuccessViewModelFactory(analyticsProvider, dispatchersProvider, invoiceHolderProvider, finishCodeReceiverProvider, routerProvider, configProvider, analyticsEventsProvider, launchStateProvider);
    }
}
