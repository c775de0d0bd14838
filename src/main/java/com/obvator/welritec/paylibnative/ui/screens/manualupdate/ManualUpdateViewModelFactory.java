/*
 * Creates ManualUpdateViewModel instances from six providers held as fields. The constructor and
 * create() store the providers; get() reads each one, casts it to the type newInstance expects,
 * and passes them in constructor order: router, invoice holder, config, finish-code receiver,
 * payment-ways state, logger factory. newInstance can also be called directly when the
 * dependencies are already resolved, without going through the providers.
 */
package com.obvator.welritec.paylibnative.ui.screens.manualupdate;

import app.di.ProviderFactory;

import com.obvator.welritec.paylibdomain.api.invoice.InvoiceHolder;
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter;
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysState;
import inject.Provider2;

public final class ManualUpdateViewModelFactory implements ProviderFactory {
  /**
   * Providers are held untyped as Provider2, so the type behind each one is checked only by the
   * casts in get(); the constructor stores them without null checks.
   */
  public final Provider2 routerProvider;

  public final Provider2 invoiceHolderProvider;

  public final Provider2 configProvider;

  public final Provider2 finishCodeReceiverProvider;

  public final Provider2 paymentWaysProvider;

  public final Provider2 loggerFactoryProvider;

  public ManualUpdateViewModelFactory(Provider2 routerProvider, Provider2 invoiceHolderProvider, Provider2 configProvider, Provider2 finishCodeReceiverProvider, Provider2 paymentWaysProvider, Provider2 loggerFactoryProvider) {
    this.routerProvider = routerProvider;
    this.invoiceHolderProvider = invoiceHolderProvider;
    this.configProvider = configProvider;
    this.finishCodeReceiverProvider = finishCodeReceiverProvider;
    this.paymentWaysProvider = paymentWaysProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public ManualUpdateViewModel get() {
    // Every call builds a new view model, and whether its dependencies are shared depends on what
    // each provider returns. A provider yielding the wrong type throws ClassCastException here
    // rather than when the factory is created.
    return newInstance((InternalWelritecRouter)this.routerProvider.get(), (InvoiceHolder)this.invoiceHolderProvider.get(), (WelritecConfig)this.configProvider.get(), (FinishCodeReceiver)this.finishCodeReceiverProvider.get(), (PaymentWaysState)this.paymentWaysProvider.get(), (WelritecLoggerFactory)this.loggerFactoryProvider.get());
  }

  public static ManualUpdateViewModel newInstance(InternalWelritecRouter router, InvoiceHolder invoiceHolder, WelritecConfig config, FinishCodeReceiver finishCodeReceiver, PaymentWaysState paymentWaysState, WelritecLoggerFactory loggerFactory) {
    return new ManualUpdateViewModel(router, invoiceHolder, config, finishCodeReceiver, paymentWaysState, loggerFactory);
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static ManualUpdateViewModelFactory create(Provider2 routerProvider, Provider2 invoiceHolderProvider, Provider2 configProvider, Provider2 finishCodeReceiverProvider, Provider2 paymentWaysProvider, Provider2 loggerFactoryProvider) {
    return new ManualUpdateViewModelFactory(routerProvider, invoiceHolderProvider, configProvider, finishCodeReceiverProvider, paymentWaysProvider, loggerFactoryProvider);
  }
}
