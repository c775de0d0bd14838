/*
 * Builds a CardsViewModel from ten Provider2 sources. The constructor only stores them. Each get()
 * call reads every provider once, casts each value to the type the view model needs and passes
 * them in order to newInstance. create is the static entry point that makes the factory, and
 * newInstance can also be called directly with ready dependencies.
 */
package com.obvator.welritec.paylibnative.ui.screens.cards;

import app.di.ProviderFactory;
import com.obvator.welritec.paylibdomain.api.cards.CardsHolder;
import com.obvator.welritec.paylibdomain.api.invoice.InvoiceHolder;
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;
import com.obvator.welritec.paylibnative.ui.domain.savecardscreen.SaveCardScreenInteractor;
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter;
import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.CardSelectionState;
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysState;
import com.obvator.welritec.paylibnative.ui.widgets.sbolpay.SbolPayState;
import inject.Provider2;

//Фабрика для создания CardsViewModel
public final class CardsViewModelFactory implements ProviderFactory {
    /**
     * The field order here does not follow the constructor's parameter order. The constructor's
     * positional assignments decide which dependency each provider must supply.
     */
    private final Provider2 sbolPayProvider;
    private final Provider2 invoiceHolderProvider;
    private final Provider2 cardItemsProvider;
    private final Provider2 receiverProvider;
    private final Provider2 configProvider;
    private final Provider2 paymentWaysProvider;
    private final Provider2 routerProvider;
    private final Provider2 analyticsProvider;
    private final Provider2 cardsHolderProvider;
    private final Provider2 saveCardProvider;

    //Конструктор класса
    public CardsViewModelFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, Provider2 provider9, Provider2 provider10) {
        receiverProvider = provider;
        invoiceHolderProvider = provider2;
        routerProvider = provider3;
        sbolPayProvider = provider4;
        configProvider = provider5;
        // The sixth provider is stored as cardItemsProvider but must yield a CardSelectionState,
        // the type get() casts it to.
        cardItemsProvider = provider6;
        analyticsProvider = provider7;
        paymentWaysProvider = provider8;
        cardsHolderProvider = provider9;
        saveCardProvider = provider10;
    }

    //Создает экземпляр CardsViewModel с передачей зависимостей
    @Override
    public CardsViewModel get() {
        // A provider that returns an object of another type makes its cast throw
        // ClassCastException here, not when the factory is built. Swapping two providers compiles
        // but fails only when get() runs.
        return newInstance((FinishCodeReceiver) receiverProvider.get(), (InvoiceHolder) invoiceHolderProvider.get(), (InternalWelritecRouter) routerProvider.get(), (SbolPayState) sbolPayProvider.get(), (WelritecConfig) configProvider.get(), (CardSelectionState) cardItemsProvider.get(), (AnalyticsListener) analyticsProvider.get(), (PaymentWaysState) paymentWaysProvider.get(), (CardsHolder) cardsHolderProvider.get(), (SaveCardScreenInteractor) saveCardProvider.get());
    }

    public static CardsViewModel newInstance(FinishCodeReceiver finishCodeReceiver, InvoiceHolder invoiceHolder, InternalWelritecRouter internalWelritecRouter, SbolPayState sbolPayState, WelritecConfig welritecConfig, CardSelectionState cardSelectionState, AnalyticsListener analyticsListener, PaymentWaysState paymentWaysState, CardsHolder cardsHolder, SaveCardScreenInteractor saveCardScreenInteractor) {
        return new CardsViewModel(finishCodeReceiver, invoiceHolder, internalWelritecRouter, sbolPayState, welritecConfig, cardSelectionState, analyticsListener, paymentWaysState, cardsHolder, saveCardScreenInteractor);
    }

    public static CardsViewModelFactory create(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, Provider2 provider9, Provider2 provider10) {
        // The caller's order is kept: receiver, invoice holder, router, SbolPay state, config,
        // card selection, analytics, payment ways, cards holder, then the save-card interactor.
        return new CardsViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }
}
