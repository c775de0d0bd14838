/*
 * Builds MobileConfirmViewModel instances from seven providers, including an Android Context and
 * the SmsCodeValidator defined in this package. The constructor and create() store the providers
 * in the order newInstance expects; get() resolves and casts each one, and newInstance passes them
 * straight to the view model constructor. Because every provider has the same Provider2 type, the
 * compiler does not catch two swapped providers, and the mismatch surfaces as a ClassCastException
 * on the first get().
 */
package com.obvator.welritec.paylibnative.ui.screens.mobileconfirm;

import android.content.Context;

import com.obvator.welritec.paylibdomain.api.mobileb.interactors.MoblieBOtpCodeInteractor;
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter;
import app.di.ProviderFactory;
import inject.Provider2;

public final class MobileConfirmViewModelFactory implements ProviderFactory {
  /**
   * Must yield an android.content.Context; it is read on each get(), so each view model receives
   * whatever Context the provider returns at that moment.
   */
  public final Provider2 contextProvider;

  public final Provider2 otpInteractorProvider;

  public final Provider2 finishCodeReceiverProvider;

  public final Provider2 routerProvider;

  /**
   * Must yield a SmsCodeValidator, as the cast in get() requires; SmsCodeValidatorFactory.get()
   * returns a new one per call.
   */
  public final Provider2 smsCodeValidatorProvider;

  public final Provider2 analyticsProvider;

  public final Provider2 configProvider;

  public MobileConfirmViewModelFactory(Provider2 contextProvider, Provider2 otpInteractorProvider, Provider2 finishCodeReceiverProvider, Provider2 routerProvider, Provider2 smsCodeValidatorProvider, Provider2 analyticsProvider, Provider2 configProvider) {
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

  /**
   * Static construction path that skips the providers, for callers that already hold resolved
   * dependencies.
   */
  public static MobileConfirmViewModel newInstance(Context context, MoblieBOtpCodeInteractor otpInteractor, FinishCodeReceiver finishCodeReceiver, InternalWelritecRouter router, SmsCodeValidator smsCodeValidator, AnalyticsListener analyticsListener, WelritecConfig config) {
    return new MobileConfirmViewModel(context, otpInteractor, finishCodeReceiver, router, smsCodeValidator, analyticsListener, config);
  }

  /**
   * Same parameter order as the constructor.
   */
  public static MobileConfirmViewModelFactory create(Provider2 contextProvider, Provider2 otpInteractorProvider, Provider2 finishCodeReceiverProvider, Provider2 routerProvider, Provider2 smsCodeValidatorProvider, Provider2 analyticsProvider, Provider2 configProvider) {
    return new MobileConfirmViewModelFactory(contextProvider, otpInteractorProvider, finishCodeReceiverProvider, routerProvider, smsCodeValidatorProvider, analyticsProvider, configProvider);
  }
}
