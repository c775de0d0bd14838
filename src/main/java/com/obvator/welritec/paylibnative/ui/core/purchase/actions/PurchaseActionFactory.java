/*
 * Builds a PurchaseActionImpl from a purchase result mapper, the purchases and applications
 * network clients and a logger factory. get() reads each of the four fields, casts the values to
 * those types and hands them to newInstance, so each call yields a new action. newInstance takes
 * ready objects directly, and create does the same as the constructor.
 */
package com.obvator.welritec.paylibnative.ui.core.purchase.actions;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibnative.ui.core.purchase.domain.PurchaseResultMapper;
import com.obvator.welritec.paylibpayment.api.network.applications.ApplicationsNetworkClient;
import com.obvator.welritec.paylibpayment.api.network.purchases.PurchasesNetworkClient;

public final class PurchaseActionFactory implements eh.d {

  public final ij.a_2 mapperProvider;

  public final ij.a_2 purchasesClientProvider;

  public final ij.a_2 applicationsClientProvider;

  public final ij.a_2 loggerFactoryProvider;

  public PurchaseActionFactory(ij.a_2 mapperProvider, ij.a_2 purchasesClientProvider, ij.a_2 applicationsClientProvider, ij.a_2 loggerFactoryProvider) {
    this.mapperProvider = mapperProvider;
    this.purchasesClientProvider = purchasesClientProvider;
    this.applicationsClientProvider = applicationsClientProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override public PurchaseActionImpl get() {
    // The field order here matches newInstance's parameter order. A value of the wrong type fails
    // its cast with ClassCastException before any action is built.
    return PurchaseActionFactory.newInstance(
        (PurchaseResultMapper) mapperProvider.get(),
        (PurchasesNetworkClient) purchasesClientProvider.get(),
        (ApplicationsNetworkClient) applicationsClientProvider.get(),
        (WelritecLoggerFactory) loggerFactoryProvider.get()
    );
  }

  /**
   * Passes its arguments unchanged and without null checks to the PurchaseActionImpl constructor.
   */
  public static PurchaseActionImpl newInstance(PurchaseResultMapper mapper, PurchasesNetworkClient purchasesClient, ApplicationsNetworkClient applicationsClient, WelritecLoggerFactory loggerFactory) {
    return new PurchaseActionImpl(mapper, purchasesClient, applicationsClient, loggerFactory);
  }

  public static PurchaseActionFactory create(ij.a_2 mapperProvider, ij.a_2 purchasesClientProvider, ij.a_2 applicationsClientProvider, ij.a_2 loggerFactoryProvider) {
    return new PurchaseActionFactory(mapperProvider, purchasesClientProvider, applicationsClientProvider, loggerFactoryProvider);
  }

}
