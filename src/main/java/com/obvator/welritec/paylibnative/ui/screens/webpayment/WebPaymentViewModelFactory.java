/*
 * Assembles a WebPaymentViewModelKey from eleven injected providers covering the invoice payment
 * interactor, finish-code receiver, analytics, router, payment state checker, error mapper, logger
 * factory, dispatchers, payment method selector, config and launcher state. get() queries every
 * provider, casts each result and passes them in parameter order to newInstance, which calls the
 * constructor; create mirrors the constructor. It implements Factory, whereas the other two view
 * model factories implement Provider2. It caches nothing, so each get() builds a new object.
 */
package com.obvator.welritec.paylibnative.ui.screens.webpayment;

import com.obvator.welritec.paylibdomain.api.invoice.InvoicePaymentInteractor;
import com.obvator.welritec.paylibdomain.api.payment.PaymentMethodSelector;
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener;
import com.obvator.welritec.paylibnative.ui.common.PaymentStateChecker;
import com.obvator.welritec.paylibnative.ui.common.error.ErrorMapper;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder;
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter;
import com.obvator.welritec.paylibplatform.api.coroutines.CoroutineDispatchers;
import di.Factory;
import app.di.ProviderFactory;

public final class WebPaymentViewModelFactory implements Factory {
    public final ProviderFactory interactorProvider;

    public final ProviderFactory receiverProvider;

    public final ProviderFactory analyticsProvider;

    public final ProviderFactory routerProvider;

    /**
     * Supplies the PaymentStateChecker; get() casts its result to that type.
     */
    public final ProviderFactory commonProvider;

    public final ProviderFactory errorMapperProvider;

    public final ProviderFactory loggerFactoryProvider;

    public final ProviderFactory dispatchersProvider;

    public final ProviderFactory selectorProvider;

    public final ProviderFactory configProvider;

    public final ProviderFactory launchStateProvider;

    /**
     * The eleven parameters share one type, so the compiler cannot catch a swapped pair. A wrong
     * order surfaces only when get() casts the provider results.
     */
    public WebPaymentViewModelFactory(ProviderFactory interactorProvider, ProviderFactory receiverProvider, ProviderFactory analyticsProvider, ProviderFactory routerProvider, ProviderFactory commonProvider, ProviderFactory errorMapperProvider, ProviderFactory loggerFactoryProvider, ProviderFactory dispatchersProvider, ProviderFactory selectorProvider, ProviderFactory configProvider, ProviderFactory launchStateProvider) {
        this.interactorProvider = interactorProvider;
        this.receiverProvider = receiverProvider;
        this.analyticsProvider = analyticsProvider;
        this.routerProvider = routerProvider;
        this.commonProvider = commonProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.selectorProvider = selectorProvider;
        this.configProvider = configProvider;
        this.launchStateProvider = launchStateProvider;
    }

    @Override
    public WebPaymentViewModelKey get() {
        // Casts follow the constructor's order: interactor, receiver, analytics, router, state
        // checker, error mapper, logger factory, dispatchers, selector, config, launcher state. A
        // provider that throws stops construction before the key exists.
        return newInstance((InvoicePaymentInteractor) this.interactorProvider.get(), (FinishCodeReceiver) this.receiverProvider.get(), (AnalyticsListener) this.analyticsProvider.get(), (InternalWelritecRouter) this.routerProvider.get(), (PaymentStateChecker) this.commonProvider.get(), (ErrorMapper) this.errorMapperProvider.get(), (WelritecLoggerFactory) this.loggerFactoryProvider.get(), (CoroutineDispatchers) this.dispatchersProvider.get(), (PaymentMethodSelector) this.selectorProvider.get(), (WelritecConfig) this.configProvider.get(), (LauncherStateHolder) this.launchStateProvider.get());
    }

    public static WebPaymentViewModelKey newInstance(InvoicePaymentInteractor invoicePaymentInteractor, FinishCodeReceiver finishCodeReceiver, AnalyticsListener analyticsListener, InternalWelritecRouter internalWelritecRouter, PaymentStateChecker paymentStateChecker, ErrorMapper errorMapper, WelritecLoggerFactory welritecLoggerFactory, CoroutineDispatchers coroutineDispatchers, PaymentMethodSelector paymentMethodSelector, WelritecConfig welritecConfig, LauncherStateHolder launcherStateHolder) {
        // Forwards all eleven arguments unchanged to the WebPaymentViewModelKey constructor.
        return new WebPaymentViewModelKey(invoicePaymentInteractor, finishCodeReceiver, analyticsListener, internalWelritecRouter, paymentStateChecker, errorMapper, welritecLoggerFactory, coroutineDispatchers, paymentMethodSelector, welritecConfig, launcherStateHolder);
    }

    public static WebPaymentViewModelFactory create(ProviderFactory interactorProvider, ProviderFactory receiverProvider, ProviderFactory analyticsProvider, ProviderFactory routerProvider, ProviderFactory commonProvider, ProviderFactory errorMapperProvider, ProviderFactory loggerFactoryProvider, ProviderFactory dispatchersProvider, ProviderFactory selectorProvider, ProviderFactory configProvider, ProviderFactory launchStateProvider) {
        // Equivalent to the constructor, with the same argument order.
        return new WebPaymentViewModelFactory(interactorProvider, receiverProvider, analyticsProvider, routerProvider, commonProvider, errorMapperProvider, loggerFactoryProvider, dispatchersProvider, selectorProvider, configProvider, launchStateProvider);
    }
}
