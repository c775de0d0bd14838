/*
 * Builds CardPresenterImpl instances for the app.di injection graph from nine dependency
 * providers. The constructor, or the equivalent static create, stores one Provider2 per
 * dependency. Each get() reads every provider once and passes the nine values, in the order
 * newInstance declares, to the CardPresenterImpl constructor. Nothing is cached between get()
 * calls, so whether two presenters share a dependency depends only on what each provider returns.
 */
package com.obvator.welritec.paylibnative.ui.widgets.card;

import com.obvator.welritec.paylibdomain.api.cards.CardsHolder;
import com.obvator.welritec.paylibdomain.api.invoice.InvoiceHolder;
import com.obvator.welritec.paylibdomain.api.payment.PaymentMethodSelector;
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener;
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter;
import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.CardSelectionState;
import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.mappers.CardViewObjectMapper;
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysState;
import com.obvator.welritec.paylibplatform.api.coroutines.CoroutineDispatchers;

import app.di.ProviderFactory;
import inject.Provider2;

public final class CardPresenterFactory implements ProviderFactory<CardPresenterImpl> {
    /**
     * Providers are kept as fields and read only inside get(), so each new presenter receives
     * whatever the providers return at that moment.
     */
    public final Provider2<AnalyticsListener> analyticsProvider;
    public final Provider2<CardViewObjectMapper> cardMapperProvider;
    /**
     * Despite its name, this provider supplies the CardSelectionState flag holder, which becomes
     * the eighth constructor argument.
     */
    public final Provider2<CardSelectionState> cardViewObjectProvider;
    public final Provider2<CardsHolder> cardsHolderProvider;
    public final Provider2<CoroutineDispatchers> dispatchersProvider;
    public final Provider2<InvoiceHolder> invoiceHolderProvider;
    public final Provider2<PaymentMethodSelector> paymentMethodSelectorProvider;
    public final Provider2<PaymentWaysState> paymentWaysProvider;
    public final Provider2<InternalWelritecRouter> routerProvider;

    /**
     * Parameter order differs from the field declaration order but matches newInstance, which is
     * the order DI-generated callers rely on.
     */
    public CardPresenterFactory(Provider2<InvoiceHolder> invoiceHolderProvider, Provider2<PaymentMethodSelector> paymentMethodSelectorProvider, Provider2<InternalWelritecRouter> routerProvider, Provider2<AnalyticsListener> analyticsProvider, Provider2<CoroutineDispatchers> dispatchersProvider, Provider2<CardViewObjectMapper> cardMapperProvider, Provider2<com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysState> paymentWaysProvider, Provider2<CardSelectionState> cardViewObjectProvider, Provider2<CardsHolder> cardsHolderProvider) {
        this.invoiceHolderProvider = invoiceHolderProvider;
        this.paymentMethodSelectorProvider = paymentMethodSelectorProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.cardMapperProvider = cardMapperProvider;
        this.paymentWaysProvider = paymentWaysProvider;
        this.cardViewObjectProvider = cardViewObjectProvider;
        this.cardsHolderProvider = cardsHolderProvider;
    }

    @Override // app.di.ProviderFactory
    public CardPresenterImpl get() {
        // All nine parameter types are distinct, so swapping two arguments fails to compile.
        // Reordering newInstance's parameters still requires updating this call and the create and
        // constructor signatures together.
        return newInstance((InvoiceHolder) this.invoiceHolderProvider.get(), (PaymentMethodSelector) this.paymentMethodSelectorProvider.get(), (InternalWelritecRouter) this.routerProvider.get(), (AnalyticsListener) this.analyticsProvider.get(), (CoroutineDispatchers) this.dispatchersProvider.get(), (CardViewObjectMapper) this.cardMapperProvider.get(), (com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysState) this.paymentWaysProvider.get(), (CardSelectionState) this.cardViewObjectProvider.get(), (CardsHolder) this.cardsHolderProvider.get());
    }

    /**
     * Behaves exactly like the constructor and takes the same argument order.
     */
    public static CardPresenterFactory create(Provider2<InvoiceHolder> invoiceHolderProvider, Provider2<PaymentMethodSelector> paymentMethodSelectorProvider, Provider2<InternalWelritecRouter> routerProvider, Provider2<AnalyticsListener> analyticsProvider, Provider2<CoroutineDispatchers> dispatchersProvider, Provider2<CardViewObjectMapper> cardMapperProvider, Provider2<com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysState> paymentWaysProvider, Provider2<CardSelectionState> cardViewObjectProvider, Provider2<CardsHolder> cardsHolderProvider) {
        return new CardPresenterFactory(invoiceHolderProvider, paymentMethodSelectorProvider, routerProvider, analyticsProvider, dispatchersProvider, cardMapperProvider, paymentWaysProvider, cardViewObjectProvider, cardsHolderProvider);
    }

    /**
     * Lets a caller that already holds the dependencies build a presenter directly, without going
     * through any provider.
     */
    public static CardPresenterImpl newInstance(InvoiceHolder invoiceHolder, PaymentMethodSelector paymentMethodSelector, InternalWelritecRouter internalWelritecRouter, AnalyticsListener analyticsListener, CoroutineDispatchers coroutineDispatchers, CardViewObjectMapper cardViewObjectMapper, com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysState paymentWaysState, CardSelectionState cardSelectionState, CardsHolder cardsHolder) {
        return new CardPresenterImpl(invoiceHolder, paymentMethodSelector, internalWelritecRouter, analyticsListener, coroutineDispatchers, cardViewObjectMapper, paymentWaysState, cardSelectionState, cardsHolder);
    }
}
