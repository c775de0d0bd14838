/*
 * Assembles MobileBPaymentViewModel instances from five providers held as fields. get() resolves
 * each provider, casts the result, and passes them to newInstance in constructor order:
 * finish-code receiver, payments interactor, router, analytics listener, config. create() and the
 * constructor take the same five providers in that order, so two swapped arguments of the shared
 * Provider2 type still compile but fail with ClassCastException on the first get().
 */
package com.obvator.welritec.paylibnative.ui.screens.mobileb;

import com.obvator.welritec.paylibdomain.api.mobileb.interactors.MobileBPaymentsInteractor;
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter;
import app.di.ProviderFactory;
import inject.Provider2;

public final class MobileBViewModelFactory implements ProviderFactory {
  /**
   * Stored untyped; the concrete type behind each provider is checked only by the casts in get().
   */
  public final Provider2 finishCodeReceiverProvider;

  public final Provider2 paymentsInteractorProvider;

  public final Provider2 routerProvider;

  public final Provider2 analyticsProvider;

  public final Provider2 configProvider;

  public MobileBViewModelFactory(Provider2 finishCodeReceiverProvider, Provider2 paymentsInteractorProvider, Provider2 routerProvider, Provider2 analyticsProvider, Provider2 configProvider) {
    this.finishCodeReceiverProvider = finishCodeReceiverProvider;
    this.paymentsInteractorProvider = paymentsInteractorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MobileBPaymentViewModel get() {
    // Each call resolves all five providers and returns a new view model.
    return newInstance((FinishCodeReceiver)this.finishCodeReceiverProvider.get(), (MobileBPaymentsInteractor)this.paymentsInteractorProvider.get(), (InternalWelritecRouter)this.routerProvider.get(), (AnalyticsListener)this.analyticsProvider.get(), (WelritecConfig)this.configProvider.get());
  }

  public static MobileBPaymentViewModel newInstance(FinishCodeReceiver finishCodeReceiver, MobileBPaymentsInteractor paymentsInteractor, InternalWelritecRouter router, AnalyticsListener analyticsListener, WelritecConfig config) {
    return new MobileBPaymentViewModel(finishCodeReceiver, paymentsInteractor, router, analyticsListener, config);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MobileBViewModelFactory create(Provider2 finishCodeReceiverProvider, Provider2 paymentsInteractorProvider, Provider2 routerProvider, Provider2 analyticsProvider, Provider2 configProvider) {
    return new MobileBViewModelFactory(finishCodeReceiverProvider, paymentsInteractorProvider, routerProvider, analyticsProvider, configProvider);
  }
}
