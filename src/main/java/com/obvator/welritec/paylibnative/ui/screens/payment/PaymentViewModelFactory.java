/*
 * Builds PaymentViewModel instances from eleven providers covering analytics, device
 * authentication, the invoice, payment interaction, routing, configuration, screen state, error
 * mapping and launcher state. create() and the constructor store the providers; get() resolves
 * each one and casts it to the matching parameter type of newInstance, which forwards all eleven
 * to the PaymentViewModel constructor in the same order. Argument position is the only link
 * between a provider and the dependency it feeds, so the order must match across the constructor,
 * create(), get() and newInstance.
 */
package com.obvator.welritec.paylibnative.ui.screens.payment;

import app.di.ProviderFactory;

import com.obvator.welritec.paylibdomain.api.invoice.InvoiceHolder;
import com.obvator.welritec.paylibdomain.api.invoice.InvoicePaymentInteractor;
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsEvents;
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener;
import com.obvator.welritec.paylibnative.ui.common.PaymentStateChecker;
import com.obvator.welritec.paylibnative.ui.common.error.ErrorMapper;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;
import com.obvator.welritec.paylibnative.ui.deviceauth.DeviceAuthController;
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder;
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter;
import inject.Provider2;

public final class PaymentViewModelFactory implements ProviderFactory {
  /**
   * Must yield an AnalyticsListener; analyticsLoggerProvider is a separate provider that must
   * yield AnalyticsEvents, so the two are easy to confuse when wiring.
   */
  public final Provider2 analyticsProvider;

  public final Provider2 deviceAuthProvider;

  public final Provider2 invoiceHolderProvider;

  public final Provider2 paymentInteractorProvider;

  public final Provider2 finishCodeReceiverProvider;

  public final Provider2 routerProvider;

  public final Provider2 configProvider;

  public final Provider2 analyticsLoggerProvider;

  /**
   * Must yield a PaymentStateChecker, the type the cast in get() requires.
   */
  public final Provider2 screenStateProvider;

  public final Provider2 errorMapperProvider;

  /**
   * Must yield a LauncherStateHolder, the last argument passed to the view model.
   */
  public final Provider2 launcherStateProvider;

  public PaymentViewModelFactory(Provider2 analyticsProvider, Provider2 deviceAuthProvider, Provider2 invoiceHolderProvider, Provider2 paymentInteractorProvider, Provider2 finishCodeReceiverProvider, Provider2 routerProvider, Provider2 configProvider, Provider2 analyticsLoggerProvider, Provider2 screenStateProvider, Provider2 errorMapperProvider, Provider2 launcherStateProvider) {
    this.analyticsProvider = analyticsProvider;
    this.deviceAuthProvider = deviceAuthProvider;
    this.invoiceHolderProvider = invoiceHolderProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.finishCodeReceiverProvider = finishCodeReceiverProvider;
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.screenStateProvider = screenStateProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.launcherStateProvider = launcherStateProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Returns a new PaymentViewModel per call; each provider is read once per call, and a provider
    // returning a different type throws ClassCastException before the view model is constructed.
    return newInstance((AnalyticsListener)this.analyticsProvider.get(), (DeviceAuthController)this.deviceAuthProvider.get(), (InvoiceHolder)this.invoiceHolderProvider.get(), (InvoicePaymentInteractor)this.paymentInteractorProvider.get(), (FinishCodeReceiver)this.finishCodeReceiverProvider.get(), (InternalWelritecRouter)this.routerProvider.get(), (WelritecConfig)this.configProvider.get(), (AnalyticsEvents)this.analyticsLoggerProvider.get(), (PaymentStateChecker)this.screenStateProvider.get(), (ErrorMapper)this.errorMapperProvider.get(), (LauncherStateHolder)this.launcherStateProvider.get());
  }

  /**
   * Static path for callers that already hold resolved dependencies; this method itself makes no
   * null checks.
   */
  public static PaymentViewModel newInstance(AnalyticsListener analyticsListener, DeviceAuthController deviceAuthController, InvoiceHolder invoiceHolder, InvoicePaymentInteractor paymentInteractor, FinishCodeReceiver finishCodeReceiver, InternalWelritecRouter router, WelritecConfig config, AnalyticsEvents analyticsEvents, PaymentStateChecker paymentStateChecker, ErrorMapper errorMapper, LauncherStateHolder launcherStateHolder) {
    return new PaymentViewModel(analyticsListener, deviceAuthController, invoiceHolder, paymentInteractor, finishCodeReceiver, router, config, analyticsEvents, paymentStateChecker, errorMapper, launcherStateHolder);
  }

  /**
   * Takes the same eleven providers in the same order as the constructor.
   */
  public static PaymentViewModelFactory create(Provider2 analyticsProvider, Provider2 deviceAuthProvider, Provider2 invoiceHolderProvider, Provider2 paymentInteractorProvider, Provider2 finishCodeReceiverProvider, Provider2 routerProvider, Provider2 configProvider, Provider2 analyticsLoggerProvider, Provider2 screenStateProvider, Provider2 errorMapperProvider, Provider2 launcherStateProvider) {
    return new PaymentViewModelFactory(analyticsProvider, deviceAuthProvider, invoiceHolderProvider, paymentInteractorProvider, finishCodeReceiverProvider, routerProvider, configProvider, analyticsLoggerProvider, screenStateProvider, errorMapperProvider, launcherStateProvider);
  }
}
