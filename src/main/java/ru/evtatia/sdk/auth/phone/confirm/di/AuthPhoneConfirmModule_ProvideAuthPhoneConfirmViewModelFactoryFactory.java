/*
 * Supplies a PhoneConfirmViewModelFactory for the auth phone-confirmation flow. It resolves an
 * AuthPhoneConfirmInteractor and an AnalyticsLogger from two providers and hands them to
 * AuthPhoneConfirmModule. get() casts both provider results and delegates to the static
 * provideAuthPhoneConfirmViewModelFactory. create() and the constructor only store the module and
 * the providers.
 */
package ru.evtatia.sdk.auth.phone.confirm.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import inject.Provider2;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.phone.confirm.impl.AuthPhoneConfirmInteractor;
import ru.evtatia.sdk.auth.phone.confirm.impl.PhoneConfirmViewModelFactory;

public final class AuthPhoneConfirmModule_ProvideAuthPhoneConfirmViewModelFactoryFactory implements ProviderFactory {
  private final AuthPhoneConfirmModule module;

  /**
   * Must yield an AuthPhoneConfirmInteractor, or the unchecked cast in get() throws a
   * ClassCastException. The account flow builds the same factory type from a different interactor.
   */
  private final Provider2 interactorProvider;

  private final Provider2 analyticsLoggerProvider;

  public AuthPhoneConfirmModule_ProvideAuthPhoneConfirmViewModelFactoryFactory(
      final AuthPhoneConfirmModule module, final Provider2 interactorProvider,
      final Provider2 analyticsLoggerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static AuthPhoneConfirmModule_ProvideAuthPhoneConfirmViewModelFactoryFactory create(
      final AuthPhoneConfirmModule module, final Provider2 interactorProvider,
      final Provider2 analyticsLoggerProvider) {
    return new AuthPhoneConfirmModule_ProvideAuthPhoneConfirmViewModelFactoryFactory(module, interactorProvider, analyticsLoggerProvider);
  }

  public static PhoneConfirmViewModelFactory provideAuthPhoneConfirmViewModelFactory(
      final AuthPhoneConfirmModule module, final AuthPhoneConfirmInteractor interactor,
      final AnalyticsLogger analyticsLogger) {
    // Construction happens in the module. The factory passes through e.l and is returned
    // unchanged.
    PhoneConfirmViewModelFactory factory = module.provideAuthPhoneConfirmViewModelFactory(interactor, analyticsLogger);
    e.l(factory);
    return factory;
  }

  @Override
  public PhoneConfirmViewModelFactory get() {
    return provideAuthPhoneConfirmViewModelFactory(module, (AuthPhoneConfirmInteractor) interactorProvider.get(),
        (AnalyticsLogger) analyticsLoggerProvider.get());
  }
}
