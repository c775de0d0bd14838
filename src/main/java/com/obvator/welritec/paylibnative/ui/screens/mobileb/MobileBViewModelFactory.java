package com.obvator.welritec.paylibnative.ui.screens.mobileb;

import com.obvator.welritec.paylibdomain.api.mobileb.interactors.MobileBPaymentsInteractor;
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter;
import ij.a_2;

/**
 * Its five inputs share one declared type, so their order is enforced only by the casts in get.
 */
public final class MobileBViewModelFactory implements eh.d {
  public final a_2 finishCodeReceiverProvider;

  public final a_2 paymentsInteractorProvider;

  public final a_2 routerProvider;

  public final a_2 analyticsProvider;

  public final a_2 configProvider;

  public MobileBViewModelFactory(a_2 finishCodeReceiverProvider, a_2 paymentsInteractorProvider, a_2 routerProvider, a_2 analyticsProvider, a_2 configProvider) {
    this.finishCodeReceiverProvider = finishCodeReceiverProvider;
    this.paymentsInteractorProvider = paymentsInteractorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MobileBPaymentViewModel get() {
    // Builds a new MobileBPaymentViewModel per call. The finish-code receiver comes first here,
    // unlike the other screens, and each cast must line up with its constructor slot.
    return newInstance((FinishCodeReceiver)this.finishCodeReceiverProvider.get(), (MobileBPaymentsInteractor)this.paymentsInteractorProvider.get(), (InternalWelritecRouter)this.routerProvider.get(), (AnalyticsListener)this.analyticsProvider.get(), (WelritecConfig)this.configProvider.get());
  }

  public static MobileBPaymentViewModel newInstance(FinishCodeReceiver finishCodeReceiver, MobileBPaymentsInteractor paymentsInteractor, InternalWelritecRouter router, AnalyticsListener analyticsListener, WelritecConfig config) {
    return new MobileBPaymentViewModel(finishCodeReceiver, paymentsInteractor, router, analyticsListener, config);
  }

  /**
   * Keep this argument order in step with the constructor, since a swap shows up only at runtime.
   */
  public static MobileBViewModelFactory create(a_2 finishCodeReceiverProvider, a_2 paymentsInteractorProvider, a_2 routerProvider, a_2 analyticsProvider, a_2 configProvider) {
    return new MobileBViewModelFactory(finishCodeReceiverProvider, paymentsInteractorProvider, routerProvider, analyticsProvider, configProvider);
  }
}
