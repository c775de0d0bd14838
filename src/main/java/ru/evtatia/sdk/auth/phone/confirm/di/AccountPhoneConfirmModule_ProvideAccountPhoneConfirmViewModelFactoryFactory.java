/*
 * Supplies a PhoneConfirmViewModelFactory for the account phone-confirmation flow. It resolves an
 * AccountPhoneConfirmInteractor and an AnalyticsLogger from two providers and passes them to
 * AccountPhoneConfirmModule. get() resolves and casts both providers, then delegates to the static
 * provideAccountPhoneConfirmViewModelFactory, which can also be called with arguments that are
 * already resolved. Nothing is cached, so every get() queries the providers and calls the module
 * again.
 */
package ru.evtatia.sdk.auth.phone.confirm.di;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import inject.Provider2;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.phone.confirm.impl.AccountPhoneConfirmInteractor;
import ru.evtatia.sdk.auth.phone.confirm.impl.PhoneConfirmViewModelFactory;

public final class AccountPhoneConfirmModule_ProvideAccountPhoneConfirmViewModelFactoryFactory implements ProviderFactory {
  private final AccountPhoneConfirmModule module;

  /**
   * Expected to yield an AccountPhoneConfirmInteractor. get() casts without checking, so a
   * mismatched binding fails with a ClassCastException.
   */
  private final Provider2 interactorProvider;

  private final Provider2 analyticsLoggerProvider;

  public AccountPhoneConfirmModule_ProvideAccountPhoneConfirmViewModelFactoryFactory(
      final AccountPhoneConfirmModule module, final Provider2 interactorProvider,
      final Provider2 analyticsLoggerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static AccountPhoneConfirmModule_ProvideAccountPhoneConfirmViewModelFactoryFactory create(
      final AccountPhoneConfirmModule module,
      final Provider2 interactorProvider,
      final Provider2 analyticsLoggerProvider) {
    return new AccountPhoneConfirmModule_ProvideAccountPhoneConfirmViewModelFactoryFactory(module, interactorProvider, analyticsLoggerProvider);
  }

  public static PhoneConfirmViewModelFactory provideAccountPhoneConfirmViewModelFactory(
      final AccountPhoneConfirmModule module, final AccountPhoneConfirmInteractor interactor,
      final AnalyticsLogger analyticsLogger) {
    // The factory goes through e.l and is then returned unchanged.
    PhoneConfirmViewModelFactory factory = module.provideAccountPhoneConfirmViewModelFactory(interactor, analyticsLogger);
    e.l(factory);
    return factory;
  }

  @Override
  public PhoneConfirmViewModelFactory get() {
    return provideAccountPhoneConfirmViewModelFactory(module,
        (AccountPhoneConfirmInteractor) interactorProvider.get(),
        (AnalyticsLogger) analyticsLoggerProvider.get());
  }
}
