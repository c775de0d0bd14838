/*
 * Builds a PurchaseStatusActionImpl from a PurchaseDetailsProvider, the purchases and applications
 * network clients and a logger factory, all read fresh from the four fields on each get() call. It
 * differs from PurchaseActionFactory only in its first dependency, which is purchase details
 * rather than a result mapper. newInstance takes ready objects, and create does the same as the
 * constructor.
 */
package com.obvator.welritec.paylibnative.ui.core.purchase.actions;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibnative.ui.core.purchase.domain.PurchaseDetailsProvider;
import com.obvator.welritec.paylibpayment.api.network.applications.ApplicationsNetworkClient;
import com.obvator.welritec.paylibpayment.api.network.purchases.PurchasesNetworkClient;

public final class PurchaseStatusActionFactory implements eh.d {

    /**
     * This field's value is cast to PurchaseDetailsProvider in get(), not to the launcher state
     * holder.
     */
    public final ij.a_2 detailsProvider;

    public final ij.a_2 purchasesClientProvider;

    public final ij.a_2 applicationsClientProvider;

    public final ij.a_2 loggerFactoryProvider;

    public PurchaseStatusActionFactory(ij.a_2 detailsProvider, ij.a_2 purchasesClientProvider, ij.a_2 applicationsClientProvider, ij.a_2 loggerFactoryProvider) {
        this.detailsProvider = detailsProvider;
        this.purchasesClientProvider = purchasesClientProvider;
        this.applicationsClientProvider = applicationsClientProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    @Override public PurchaseStatusActionImpl get() {
        // Values are read left to right in field order and cast to newInstance's parameter types.
        // A mismatch throws ClassCastException before the action exists.
        return newInstance(
                (PurchaseDetailsProvider) detailsProvider.get(),
                (PurchasesNetworkClient) purchasesClientProvider.get(),
                (ApplicationsNetworkClient) applicationsClientProvider.get(),
                (WelritecLoggerFactory) loggerFactoryProvider.get()
        );
    }

    public static PurchaseStatusActionImpl newInstance(PurchaseDetailsProvider detailsProvider, PurchasesNetworkClient purchasesClient, ApplicationsNetworkClient applicationsClient, WelritecLoggerFactory loggerFactory) {
        // Forwards its arguments unchanged to the PurchaseStatusActionImpl constructor.
        return new PurchaseStatusActionImpl(detailsProvider, purchasesClient, applicationsClient, loggerFactory);
    }

    public static PurchaseStatusActionFactory create(ij.a_2 detailsProvider, ij.a_2 purchasesClientProvider, ij.a_2 applicationsClientProvider, ij.a_2 loggerFactoryProvider) {
        return new PurchaseStatusActionFactory(detailsProvider, purchasesClientProvider, applicationsClientProvider, loggerFactoryProvider);
    }
}
