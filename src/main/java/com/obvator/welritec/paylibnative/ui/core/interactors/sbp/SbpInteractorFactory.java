package com.obvator.welritec.paylibnative.ui.core.interactors.sbp;

import app.di.ProviderFactory;
import inject.Provider2;

import com.obvator.welritec.paylibdomain.api.deeplink.DeeplinkHandler;
import com.obvator.welritec.paylibdomain.api.deeplink.WelritecDeeplinkFactory;
import com.obvator.welritec.paylibdomain.api.invoice.InvoicePaymentInteractor;
import com.obvator.welritec.paylibdomain.api.payment.PaymentMethodSelector;
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder;

/**
 * Builds a new SbpInteractorImpl from six providers on every get() call; nothing is cached between
 * calls.
 */
public final class SbpInteractorFactory implements ProviderFactory {

    public final Provider2 invoicePaymentInteractorProvider;

    public final Provider2 deeplinkHandlerProvider;

    public final Provider2 deeplinkFactoryProvider;

    public final Provider2 launcherProvider;

    public final Provider2 loggerFactoryProvider;

    public final Provider2 paymentMethodSelectorProvider;

    /**
     * Providers are positional and must follow the order of newInstance's parameters. A swapped
     * pair is not caught here; it fails later with ClassCastException in get().
     */
    public SbpInteractorFactory(Provider2 invoicePaymentInteractorProvider, Provider2 deeplinkHandlerProvider, Provider2 deeplinkFactoryProvider, Provider2 launcherProvider, Provider2 loggerFactoryProvider, Provider2 paymentMethodSelectorProvider) {
        this.invoicePaymentInteractorProvider = invoicePaymentInteractorProvider;
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
        this.deeplinkFactoryProvider = deeplinkFactoryProvider;
        this.launcherProvider = launcherProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.paymentMethodSelectorProvider = paymentMethodSelectorProvider;
    }

    /**
     * Each provider is read once per call, in field order, and its value is cast to the type
     * newInstance expects.
     */
    @Override public SbpInteractorImpl get() {
        return SbpInteractorFactory.newInstance(
                (InvoicePaymentInteractor) invoicePaymentInteractorProvider.get(),
                (DeeplinkHandler) deeplinkHandlerProvider.get(),
                (WelritecDeeplinkFactory) deeplinkFactoryProvider.get(),
                (LauncherStateHolder) launcherProvider.get(),
                (WelritecLoggerFactory) loggerFactoryProvider.get(),
                (PaymentMethodSelector) paymentMethodSelectorProvider.get()
        );
    }

    /**
     * Constructs the interactor directly from ready values, bypassing the providers.
     */
    public static SbpInteractorImpl newInstance(InvoicePaymentInteractor invoicePaymentInteractor, DeeplinkHandler deeplinkHandler, WelritecDeeplinkFactory deeplinkFactory, LauncherStateHolder launcher, WelritecLoggerFactory loggerFactory, PaymentMethodSelector paymentMethodSelector) {
        return new SbpInteractorImpl(
                invoicePaymentInteractor,
                deeplinkHandler,
                deeplinkFactory,
                launcher,
                loggerFactory,
                paymentMethodSelector
        );
    }

    public static SbpInteractorFactory create(Provider2 invoicePaymentInteractorProvider, Provider2 deeplinkHandlerProvider, Provider2 deeplinkFactoryProvider, Provider2 launcherProvider, Provider2 loggerFactoryProvider, Provider2 paymentMethodSelectorProvider) {
        return new SbpInteractorFactory(invoicePaymentInteractorProvider, deeplinkHandlerProvider, deeplinkFactoryProvider, launcherProvider, loggerFactoryProvider, paymentMethodSelectorProvider);
    }

}
