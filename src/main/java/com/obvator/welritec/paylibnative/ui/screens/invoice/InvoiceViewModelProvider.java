/*
 * Assembles an InvoiceViewModelKey from twelve collaborators, each held behind an untyped
 * Provider2. create and the constructor only store the providers; get() resolves them, casts each
 * one to its expected type and passes them to newInstance, which forwards them unchanged to the
 * key's constructor. The constructor, create, get and newInstance all use one positional order,
 * grouped in threes, and that order must match the key's constructor.
 */
package com.obvator.welritec.paylibnative.ui.screens.invoice;

import app.di.ProviderFactory;
import com.obvator.welritec.paylibdomain.api.cards.CardsHolder;
import com.obvator.welritec.paylibdomain.api.invoice.InvoiceHolder;
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener;
import com.obvator.welritec.paylibnative.ui.domain.savecardscreen.SaveCardScreenInteractor;
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder;
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter;
import com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewStateUpdater;
import com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects.PaymentWayButtonMapper;
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentMethodsState;
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysState;
import inject.Provider2;

public final class InvoiceViewModelProvider implements ProviderFactory<InvoiceViewModelKey> {

    /**
     * Field names do not always match what they supply: holderProvider yields the InvoiceHolder,
     * receiverProvider the FinishCodeReceiver and analyticsProvider the AnalyticsListener.
     */
    private final Provider2 holderProvider;
    private final Provider2 receiverProvider;
    private final Provider2 analyticsProvider;

    /**
     * launcherDomainProvider yields the LauncherStateHolder, while routerProvider and
     * loggerFactoryProvider yield the router and the logger factory.
     */
    private final Provider2 routerProvider;
    private final Provider2 launcherDomainProvider;
    private final Provider2 loggerFactoryProvider;

    /**
     * viewObjectsProvider yields the InvoiceViewStateUpdater, buttonMapperProvider the
     * PaymentWayButtonMapper and paymentWaysProvider the PaymentWaysState.
     */
    private final Provider2 viewObjectsProvider;
    private final Provider2 buttonMapperProvider;
    private final Provider2 paymentWaysProvider;

    /**
     * saveCardProvider yields the SaveCardScreenInteractor, and the other two yield the
     * PaymentMethodsState and the CardsHolder.
     */
    private final Provider2 paymentMethodsProvider;
    private final Provider2 cardsHolderProvider;
    private final Provider2 saveCardProvider;

    /**
     * All twelve parameters share the type Provider2, so swapping two arguments still compiles;
     * the mistake only surfaces as a ClassCastException the first time get() runs.
     */
    public InvoiceViewModelProvider(
            Provider2 holderProvider,
            Provider2 receiverProvider,
            Provider2 analyticsProvider,

            Provider2 routerProvider,
            Provider2 launcherDomainProvider,
            Provider2 loggerFactoryProvider,

            Provider2 viewObjectsProvider,
            Provider2 buttonMapperProvider,
            Provider2 paymentWaysProvider,

            Provider2 paymentMethodsProvider,
            Provider2 cardsHolderProvider,
            Provider2 saveCardProvider
    ) {
        this.holderProvider = holderProvider;
        this.receiverProvider = receiverProvider;
        this.analyticsProvider = analyticsProvider;
        this.routerProvider = routerProvider;
        this.launcherDomainProvider = launcherDomainProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.viewObjectsProvider = viewObjectsProvider;
        this.buttonMapperProvider = buttonMapperProvider;
        this.paymentWaysProvider = paymentWaysProvider;
        this.paymentMethodsProvider = paymentMethodsProvider;
        this.cardsHolderProvider = cardsHolderProvider;
        this.saveCardProvider = saveCardProvider;
    }

    /**
     * Each call resolves all twelve providers in field order and builds a new key; whether the
     * resolved objects are shared between calls depends on the providers.
     */
    @Override
    public InvoiceViewModelKey get() {
        return newInstance(
                (InvoiceHolder) holderProvider.get(),
                (FinishCodeReceiver) receiverProvider.get(),
                (AnalyticsListener) analyticsProvider.get(),
                (InternalWelritecRouter) routerProvider.get(),
                (LauncherStateHolder) launcherDomainProvider.get(),
                (WelritecLoggerFactory) loggerFactoryProvider.get(),
                (InvoiceViewStateUpdater) viewObjectsProvider.get(),
                (PaymentWayButtonMapper) buttonMapperProvider.get(),
                (PaymentWaysState) paymentWaysProvider.get(),
                (PaymentMethodsState) paymentMethodsProvider.get(),
                (CardsHolder) cardsHolderProvider.get(),
                (SaveCardScreenInteractor) saveCardProvider.get()
        );
    }

    /**
     * Forwards its arguments position for position, so a caller holding already resolved objects
     * can build the key without any providers.
     */
    public static InvoiceViewModelKey newInstance(
            InvoiceHolder invoiceHolder,
            FinishCodeReceiver finishCodeReceiver,
            AnalyticsListener analyticsListener,

            InternalWelritecRouter router,
            LauncherStateHolder launcherStateHolder,
            WelritecLoggerFactory loggerFactory,

            InvoiceViewStateUpdater viewStateUpdater,
            PaymentWayButtonMapper buttonMapper,
            PaymentWaysState paymentWaysState,

            PaymentMethodsState paymentMethodsState,
            CardsHolder cardsHolder,
            SaveCardScreenInteractor saveCardScreenInteractor
    ) {
        // No argument is checked here, so a null returned by a provider reaches the key's
        // constructor as is.
        return new InvoiceViewModelKey(
                invoiceHolder,
                finishCodeReceiver,
                analyticsListener,

                router,
                launcherStateHolder,
                loggerFactory,

                viewStateUpdater,
                buttonMapper,
                paymentWaysState,

                paymentMethodsState,
                cardsHolder,
                saveCardScreenInteractor
        );
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static InvoiceViewModelProvider create(
            Provider2 holderProvider,
            Provider2 receiverProvider,
            Provider2 analyticsProvider,

            Provider2 routerProvider,
            Provider2 launcherDomainProvider,
            Provider2 loggerFactoryProvider,

            Provider2 viewObjectsProvider,
            Provider2 buttonMapperProvider,
            Provider2 paymentWaysProvider,

            Provider2 paymentMethodsProvider,
            Provider2 cardsHolderProvider,
            Provider2 saveCardProvider
    ) {
        // Nothing is resolved at creation; the providers are only called from get(), so a provider
        // that is not ready yet does no harm until then.
        return new InvoiceViewModelProvider(
                holderProvider,
                receiverProvider,
                analyticsProvider,

                routerProvider,
                launcherDomainProvider,
                loggerFactoryProvider,

                viewObjectsProvider,
                buttonMapperProvider,
                paymentWaysProvider,

                paymentMethodsProvider,
                cardsHolderProvider,
                saveCardProvider
        );
    }
}
