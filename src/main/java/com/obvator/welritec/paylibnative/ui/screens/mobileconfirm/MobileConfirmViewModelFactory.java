package com.obvator.welritec.paylibnative.ui.screens.mobileconfirm;

import android.content.Context;

import com.obvator.welritec.paylibdomain.api.mobileb.interactors.MoblieBOtpCodeInteractor;
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter;
import ij.a_2;

/**
 * Holds seven inputs of one declared type. The view model also takes an Android Context and a
 * SmsCodeValidator, so a wrong order surfaces only when get casts.
 */
public final class MobileConfirmViewModelFactory implements eh.d {
  public final a_2 contextProvider;

  public final a_2 otpInteractorProvider;

  public final a_2 finishCodeReceiverProvider;

  public final a_2 routerProvider;

  public final a_2 smsCodeValidatorProvider;

  public final a_2 analyticsProvider;

  public final a_2 configProvider;

  public MobileConfirmViewModelFactory(a_2 contextProvider, a_2 otpInteractorProvider, a_2 finishCodeReceiverProvider, a_2 routerProvider, a_2 smsCodeValidatorProvider, a_2 analyticsProvider, a_2 configProvider) {
    this.contextProvider = contextProvider;
    this.otpInteractorProvider = otpInteractorProvider;
    this.finishCodeReceiverProvider = finishCodeReceiverProvider;
    this.routerProvider = routerProvider;
    this.smsCodeValidatorProvider = smsCodeValidatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MobileConfirmViewModel get() {
    // Each call builds a new MobileConfirmViewModel. The cast list must stay aligned with
    // newInstance's parameters, Context first and WelritecConfig last.
    return newInstance((Context)this.contextProvider.get(), (MoblieBOtpCodeInteractor)this.otpInteractorProvider.get(), (FinishCodeReceiver)this.finishCodeReceiverProvider.get(), (InternalWelritecRouter)this.routerProvider.get(), (SmsCodeValidator)this.smsCodeValidatorProvider.get(), (AnalyticsListener)this.analyticsProvider.get(), (WelritecConfig)this.configProvider.get());
  }

  public static MobileConfirmViewModel newInstance(Context context, MoblieBOtpCodeInteractor otpInteractor, FinishCodeReceiver finishCodeReceiver, InternalWelritecRouter router, SmsCodeValidator smsCodeValidator, AnalyticsListener analyticsListener, WelritecConfig config) {
    return new MobileConfirmViewModel(context, otpInteractor, finishCodeReceiver, router, smsCodeValidator, analyticsListener, config);
  }

  /**
   * Argument order must match the constructor exactly. A swap compiles but throws in get.
   */
  public static MobileConfirmViewModelFactory create(a_2 contextProvider, a_2 otpInteractorProvider, a_2 finishCodeReceiverProvider, a_2 routerProvider, a_2 smsCodeValidatorProvider, a_2 analyticsProvider, a_2 configProvider) {
    return new MobileConfirmViewModelFactory(contextProvider, otpInteractorProvider, finishCodeReceiverProvider, routerProvider, smsCodeValidatorProvider, analyticsProvider, configProvider);
  }
}
