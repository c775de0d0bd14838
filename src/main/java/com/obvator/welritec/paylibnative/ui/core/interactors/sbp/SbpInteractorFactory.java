/*
 * Assembles an SbpInteractorImpl from six dependencies: an invoice payment interactor, a deeplink
 * handler, a deeplink factory, the launcher state holder, a logger factory and a payment method
 * selector. Each get() call asks every field for its current value, casts it to the matching type
 * and passes the six to newInstance in the same order, so each call makes a new interactor.
 * newInstance can also be called with ready objects, and create does the same as the constructor.
 */
package com.obvator.welritec.paylibnative.ui.core.interactors.sbp;

import com.obvator.welritec.paylibdomain.api.deeplink.DeeplinkHandler;
import com.obvator.welritec.paylibdomain.api.deeplink.WelritecDeeplinkFactory;
import com.obvator.welritec.paylibdomain.api.invoice.InvoicePaymentInteractor;
import com.obvator.welritec.paylibdomain.api.payment.PaymentMethodSelector;
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder;

public final class SbpInteractorFactory implements eh.d {

    /**
     * The six fields are read only inside get(), in declaration order. Each value is cast to the
     * type of the newInstance parameter at the same position, so reordering the fields or the
     * parameters must be done in both places.
     */
    public final ij.a_2 invoicePaymentInteractorProvider;

    public final ij.a_2 deeplinkHandlerProvider;

    public final ij.a_2 deeplinkFactoryProvider;

    public final ij.a_2 launcherProvider;

    public final ij.a_2 loggerFactoryProvider;

    public final ij.a_2 paymentMethodSelectorProvider;

    /**
     * Only stores the six sources; nothing is fetched from them until get() is called.
     */
    public SbpInteractorFactory(ij.a_2 invoicePaymentInteractorProvider, ij.a_2 deeplinkHandlerProvider, ij.a_2 deeplinkFactoryProvider, ij.a_2 launcherProvider, ij.a_2 loggerFactoryProvider, ij.a_2 paymentMethodSelectorProvider) {
        this.invoicePaymentInteractorProvider = invoicePaymentInteractorProvider;
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
        this.deeplinkFactoryProvider = deeplinkFactoryProvider;
        this.launcherProvider = launcherProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.paymentMethodSelectorProvider = paymentMethodSelectorProvider;
    }

    @Override public SbpInteractorImpl get() {
        // Arguments are evaluated left to right. If a value is of the wrong type, its cast throws
        // ClassCastException and no interactor is built, even though the earlier fields have
        // already been read.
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
     * Passes the six objects unchanged and without null checks to the SbpInteractorImpl
     * constructor, in the same order as the parameters.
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

    /**
     * Static equivalent of the constructor, taking the same six sources in the same order.
     */
    public static SbpInteractorFactory create(ij.a_2 invoicePaymentInteractorProvider, ij.a_2 deeplinkHandlerProvider, ij.a_2 deeplinkFactoryProvider, ij.a_2 launcherProvider, ij.a_2 loggerFactoryProvider, ij.a_2 paymentMethodSelectorProvider) {
        return new SbpInteractorFactory(invoicePaymentInteractorProvider, deeplinkHandlerProvider, deeplinkFactoryProvider, launcherProvider, loggerFactoryProvider, paymentMethodSelectorProvider);
    }

}
